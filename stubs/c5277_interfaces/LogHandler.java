// Stand-in for the host's log: writes each entry to standard error.
package c5277_interfaces;

import c5277_interfaces.enums.ELogType;

public class LogHandler {
    public void log(ELogType l_type, String l_source, Exception l_ex) {
        System.err.println(l_type + " " + l_source + ": " + l_ex);
    }
}
