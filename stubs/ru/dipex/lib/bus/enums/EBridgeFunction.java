// Stand-in for the gateway library's bridge functions.
package ru.dipex.lib.bus.enums;

public enum EBridgeFunction {
    GPRS_SYNC_COMMUNICATE
}
