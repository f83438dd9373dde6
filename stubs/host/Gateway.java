// Stand-in for the GPRS gateway, with a loopback plug on its serial ports.
package host;

import c5277_interfaces.Packet;
import c5277_interfaces.enums.EProcResult;
import c5277_interfaces.interfaces.Interface;

import ru.dipex.lib.network.packets.NetworkPacket;
import ru.dipex.lib.network.packets.SyncCommunicateAckBody;
import ru.dipex.lib.network.packets.SyncCommunicateBody;

public class Gateway extends Interface {
    public String line;

    @Override
    public Packet communicate(Packet l_packet, int l_expected_size, long l_timeout, boolean l_silent_mode) {
        try {
            NetworkPacket np = new NetworkPacket(l_packet);
            SyncCommunicateBody body = (SyncCommunicateBody) np.get_body();
            line = np.get_function() + " " + body + " " + new String(body.get_data());
            System.out.println(line);
            NetworkPacket resp = new NetworkPacket(np.get_function(), 0, new SyncCommunicateAckBody(body.get_data()));
            resp.build_data();
            return resp;
        } catch (Exception ex) {
            return new Packet(EProcResult.FAULT);
        }
    }
}
