// Stand-in for the host's interface types.
package c5277_interfaces.enums;

public enum EInterfaceType {
    RS232, RS485
}
