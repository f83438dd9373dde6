/*
 * Sends a request over a serial link through a gateway bridge and returns the reply bytes.
 * communicate packs the stored serial settings and the request bytes into a
 * synchronous-communicate network packet. It sends that packet through the registered receiver's
 * interface, or through the gateway interface when no receiver is registered. Only the receiver
 * path decodes a reply.
 */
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

public class RS232_interface extends CommonInterface {
    private static final long TIMEOUT = 200L;

    public RS232_interface(EInterfaceType l_iface_type, LogHandler l_lh, ControllerInstance l_ci, String l_gw_uid, Interface l_gw_iface, HashMap<Integer, String> l_params) {
        super(l_iface_type, l_lh, l_ci, l_gw_uid, l_gw_iface, l_params);
    }

    @Override
    public Packet communicate(Packet l_reqv_bp, int l_expected_size, long l_timeout, boolean l_silent_mode) {
        // The result starts as FAULT, so any path that copies no reply data returns FAULT,
        // including the gateway-only send.
        Packet result = new Packet(EProcResult.FAULT);
        try {
            // Settings are strings keyed by parameter id, so a missing or non-numeric value makes
            // parseInt throw into the catch below.
            int baudrate = Integer.parseInt(params.get(EParamType.SERIAL_BAUDRATE.get_id()));
            int databits = Integer.parseInt(params.get(EParamType.SERIAL_DATABIT_QNT.get_id()));
            int stopbits = Integer.parseInt(params.get(EParamType.SERIAL_STOPBIT_QNT.get_id()));
            // The parity text must match an ESerialParity constant name exactly, or valueOf
            // throws.
            ESerialParity parity = ESerialParity.valueOf(params.get(EParamType.SERIAL_PARITY.get_id()));
            UARTParamsBody iface_param_body = new UARTParamsBody(2, 1, 1000000, baudrate, databits, stopbits, parity);
            SyncCommunicateBody body = new SyncCommunicateBody(iface_param_body, 150, 150, l_reqv_bp.get_data());
            NetworkPacket np = new NetworkPacket(EBridgeFunction.GPRS_SYNC_COMMUNICATE, 0, body);
            np.build_data();

            InterfaceReceiver ir = get_receiver();
            // Without a receiver, the gateway's reply is discarded.
            if(null == ir) {
                gw_iface.communicate(np, -1, false);
            } else {
                Packet resp_packet = ir.get_iface().communicate(np, -1, false);
                // PARTIAL replies are decoded just like OK ones; a reply body that is not an
                // acknowledgement fails the cast and is caught below.
                if(EProcResult.PARTIAL == resp_packet.get_result() || EProcResult.OK == resp_packet.get_result()) {
                    NetworkPacket resp_np = new NetworkPacket(resp_packet);
                    byte[] data = ((SyncCommunicateAckBody) resp_np.get_body()).get_data();
                    // A null data array is stored with length 0.
                    result.set(data, null == data ? 0 : data.length);
                }
            }
        } catch (Exception ex) {
            lh.log(ELogType.ERR, this.toString(), ex);
            result.set_result(EProcResult.FAULT);
        }
        return result;
    }
}
