// Stand-in for the host's interface: a line that sends a packet and returns the reply.
package c5277_interfaces.interfaces;

import c5277_interfaces.Packet;

public abstract class Interface {
    public abstract Packet communicate(Packet l_packet, int l_expected_size, long l_timeout, boolean l_silent_mode);

    public Packet communicate(Packet l_packet, int l_expected_size, boolean l_silent_mode) {
        return communicate(l_packet, l_expected_size, 1000L, l_silent_mode);
    }
}
