package root.ifaces;

import c5277_interfaces.LogHandler;
import c5277_interfaces.enums.EInterfaceType;
import c5277_interfaces.instances.ControllerInstance;
import c5277_interfaces.interfaces.Interface;
import c5277_interfaces.listeners.InterfaceReceiver;

import java.util.HashMap;

/** Base of the interfaces that reach their line through a gateway. */
public abstract class CommonInterface extends Interface {
    protected final LogHandler lh;
    protected final ControllerInstance ci;
    protected final String gw_uid;
    protected final Interface gw_iface;
    protected final HashMap<Integer, String> params;

    public CommonInterface(EInterfaceType l_iface_type, LogHandler l_lh, ControllerInstance l_ci, String l_gw_uid, Interface l_gw_iface, HashMap<Integer, String> l_params) {
        lh = l_lh;
        ci = l_ci;
        gw_uid = l_gw_uid;
        gw_iface = l_gw_iface;
        params = l_params;
    }

    // The receiver of the connected gateway, or null while it has not connected.
    protected InterfaceReceiver get_receiver() {
        return ci.get(gw_uid);
    }
}
