// Stand-in for the gateway library's serial port settings, carried in a packet.
package ru.dipex.lib.network.packets;

import c5277_interfaces.enums.ESerialParity;

import java.io.Serializable;

public class UARTParamsBody implements Serializable {
    private final String text;

    public UARTParamsBody(int l_port, int l_mode, int l_timeout, int l_baudrate, int l_databits, int l_stopbits, ESerialParity l_parity) {
        text = l_port + " " + l_mode + " " + l_timeout + " " + l_baudrate + " " + l_databits + " " + l_stopbits + " " + l_parity;
    }

    @Override
    public String toString() {
        return text;
    }
}
