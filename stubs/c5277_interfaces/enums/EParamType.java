// Stand-in for the host's setting types; get_id() is the key of a setting in the params map.
package c5277_interfaces.enums;

public enum EParamType {
    SERIAL_BAUDRATE, SERIAL_DATABIT_QNT, SERIAL_STOPBIT_QNT, SERIAL_PARITY;

    public int get_id() {
        return ordinal();
    }
}
