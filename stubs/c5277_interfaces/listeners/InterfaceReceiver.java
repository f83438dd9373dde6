// Stand-in for the host's receiver of a connected gateway.
package c5277_interfaces.listeners;

import c5277_interfaces.interfaces.Interface;

public interface InterfaceReceiver {
    Interface get_iface();
}
