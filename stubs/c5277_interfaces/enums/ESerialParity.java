// Stand-in for the host's serial parities.
package c5277_interfaces.enums;

public enum ESerialParity {
    NONE, ODD, EVEN, MARK, SPACE
}
