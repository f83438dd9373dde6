// Stand-in for the host's controller: the receiver of each connected gateway, by the gateway's uid.
package c5277_interfaces.instances;

import c5277_interfaces.listeners.InterfaceReceiver;

import java.util.HashMap;

public class ControllerInstance extends HashMap<String, InterfaceReceiver> {
}
