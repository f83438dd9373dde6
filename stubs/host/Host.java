// Stand-in for the host program: loads one interface, hands it the gateway and sends one request.
package host;

import c5277_interfaces.LogHandler;
import c5277_interfaces.Packet;
import c5277_interfaces.enums.EInterfaceType;
import c5277_interfaces.enums.EParamType;
import c5277_interfaces.enums.EProcResult;
import c5277_interfaces.instances.ControllerInstance;
import c5277_interfaces.interfaces.Interface;

import java.util.HashMap;

public class Host {
    public static void main(String[] l_args) throws Exception {
        Gateway gw = new Gateway();
        ControllerInstance ci = new ControllerInstance();
        if(6 == l_args.length) {
            ci.put("gw", () -> gw);
        }
        HashMap<Integer, String> params = new HashMap<>();
        for(EParamType type : EParamType.values()) {
            params.put(type.get_id(), l_args[type.ordinal() + 1]);
        }
        Interface iface = (Interface) Class.forName("root.ifaces." + l_args[0] + "_interface").getConstructors()[0]
                .newInstance(EInterfaceType.valueOf(l_args[0]), new LogHandler(), ci, "gw", gw, params);
        Packet reqv = new Packet(EProcResult.OK);
        byte[] text = l_args[5].getBytes();
        reqv.set(text, text.length);
        Packet resp = iface.communicate(reqv, -1, 1000L, false);
        System.out.println(resp.get_result() + (null == resp.get_data() ? "" : " " + new String(resp.get_data())));
    }
}
