package root.ifaces;

import c5277_interfaces.LogHandler;
import c5277_interfaces.Packet;
import c5277_interfaces.enums.EInterfaceType;
import c5277_interfaces.enums.ELogType;
import c5277_interfaces.enums.EParamType;
import c5277_interfaces.enums.EProcResult;
import c5277_interfaces.enums.ESerialParity;
import c5277_interfaces.instances.ControllerInstance;
import c5277_interfaces.interfaces.Interface;
import c5277_interfaces.listeners.InterfaceReceiver;

import java.util.HashMap;

import ru.dipex.lib.bus.enums.EBridgeFunction;
import ru.dipex.lib.network.packets.NetworkPacket;
import ru.dipex.lib.network.packets.SyncCommunicateAckBody;
import ru.dipex.lib.network.packets.SyncCommunicateBody;
import ru.dipex.lib.network.packets.UARTParamsBody;

public class RS485_interface extends CommonInterface {

    public RS485_interface(EInterfaceType l_iface_type, LogHandler l_lh, ControllerInstance l_ci, String l_gw_uid, Interface l_gw_iface, HashMap<Integer, String> l_params) {
        super(l_iface_type, l_lh, l_ci, l_gw_uid, l_gw_iface, l_params);
    }

    @Override
    public Packet communicate(Packet l_reqv_bp, int l_expected_size, long l_timeout, boolean l_silent_mode) {
        // The result stays FAULT unless reply data is copied in, so the gateway-only branch always
        // reports FAULT.
        Packet result = new Packet(EProcResult.FAULT);
        try {
            // An absent or non-numeric stored value throws NumberFormatException, which the catch
            // turns into a logged FAULT.
            int baudrate = Integer.parseInt(params.get(EParamType.SERIAL_BAUDRATE.get_id()));
            int databits = Integer.parseInt(params.get(EParamType.SERIAL_DATABIT_QNT.get_id()));
            int stopbits = Integer.parseInt(params.get(EParamType.SERIAL_STOPBIT_QNT.get_id()));
            // valueOf throws if the stored parity string is null or is not an exact ESerialParity
            // constant name.
            ESerialParity parity = ESerialParity.valueOf(params.get(EParamType.SERIAL_PARITY.get_id()));
            UARTParamsBody iface_param_body = new UARTParamsBody(1, 1, 1000000, baudrate, databits, stopbits, parity);
            SyncCommunicateBody body = new SyncCommunicateBody(iface_param_body, 50, 50, l_reqv_bp.get_data());
            NetworkPacket np = new NetworkPacket(EBridgeFunction.GPRS_SYNC_COMMUNICATE, 0, body);
            np.build_data();

            InterfaceReceiver ir = get_receiver();
            if(null == ir) {
                // The gateway's reply is ignored here.
                gw_iface.communicate(np, -1, false);
            } else {
                Packet resp_packet = ir.get_iface().communicate(np, -1, false);
                // Both OK and PARTIAL replies are decoded; the body is cast to the acknowledgement
                // type, and a mismatch throws into the catch.
                if(EProcResult.PARTIAL == resp_packet.get_result() || EProcResult.OK == resp_packet.get_result()) {
                    NetworkPacket resp_np = new NetworkPacket(resp_packet);
                    byte[] data = ((SyncCommunicateAckBody) resp_np.get_body()).get_data();
                    result.set(data, null == data ? 0 : data.length);
                }
            }
        } catch (Exception ex) {
            // Exceptions are logged with this interface's string form before the result is forced
            // to FAULT.
            lh.log(ELogType.ERR, this.toString(), ex);
            result.set_result(EProcResult.FAULT);
        }
        return result;
    }
}
