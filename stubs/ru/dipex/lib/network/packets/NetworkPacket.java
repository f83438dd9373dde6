// Stand-in for the gateway library's packet: function, id and body, serialized into the data.
package ru.dipex.lib.network.packets;

import c5277_interfaces.Packet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import ru.dipex.lib.bus.enums.EBridgeFunction;

public class NetworkPacket extends Packet {
    private Object[] fields;

    public NetworkPacket(EBridgeFunction l_function, int l_id, Object l_body) {
        super(null);
        fields = new Object[] {l_function, l_id, l_body};
    }

    public NetworkPacket(Packet l_packet) throws Exception {
        super(l_packet.get_result());
        fields = (Object[]) new ObjectInputStream(new ByteArrayInputStream(l_packet.get_data())).readObject();
    }

    public void build_data() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(fields);
        out.close();
        set(bytes.toByteArray(), bytes.size());
    }

    public EBridgeFunction get_function() {
        return (EBridgeFunction) fields[0];
    }

    public Object get_body() {
        return fields[2];
    }
}
