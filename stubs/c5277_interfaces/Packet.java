// Stand-in for the host's packet: data and a processing result.
package c5277_interfaces;

import c5277_interfaces.enums.EProcResult;

public class Packet {
    private byte[] data;
    private EProcResult result;

    public Packet(EProcResult l_result) {
        result = l_result;
    }

    public byte[] get_data() {
        return data;
    }

    // Stores the data and makes the result OK.
    public void set(byte[] l_data, int l_length) {
        data = l_data;
        result = EProcResult.OK;
    }

    public EProcResult get_result() {
        return result;
    }

    public void set_result(EProcResult l_result) {
        result = l_result;
    }
}
