// Stand-in for the gateway library's reply from a serial line.
package ru.dipex.lib.network.packets;

import java.io.Serializable;

public class SyncCommunicateAckBody implements Serializable {
    private final byte[] data;

    public SyncCommunicateAckBody(byte[] l_data) {
        data = l_data;
    }

    public byte[] get_data() {
        return data;
    }
}
