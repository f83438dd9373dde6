// Stand-in for the gateway library's request to a serial line: its settings, two timeouts and the data.
package ru.dipex.lib.network.packets;

import java.io.Serializable;

public class SyncCommunicateBody implements Serializable {
    private final String text;
    private final byte[] data;

    public SyncCommunicateBody(UARTParamsBody l_params, int l_answer_timeout, int l_byte_timeout, byte[] l_data) {
        text = l_params + " " + l_answer_timeout + " " + l_byte_timeout;
        data = l_data;
    }

    public byte[] get_data() {
        return data;
    }

    @Override
    public String toString() {
        return text;
    }
}
