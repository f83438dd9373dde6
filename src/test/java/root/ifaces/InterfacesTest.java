/*
 * Checks the RS232 and RS485 interface classes end to end against the Gateway stub, which decodes
 * each request, records it in gw.line and echoes the data back. Each test loads the class by name,
 * passes it gw both as the gateway interface and, through a receiver registered under the uid "gw"
 * in ci, as the connected gateway, then checks the reply and the recorded line.
 */
package root.ifaces;

import static c5277_interfaces.enums.EProcResult.*;
import static org.junit.Assert.*;

import c5277_interfaces.LogHandler;
import c5277_interfaces.Packet;
import c5277_interfaces.enums.EInterfaceType;
import c5277_interfaces.enums.EParamType;
import c5277_interfaces.instances.ControllerInstance;
import c5277_interfaces.interfaces.Interface;

import host.Gateway;

import java.util.HashMap;

import org.junit.Test;

public class InterfacesTest {
    private final Gateway gw = new Gateway();
    private final ControllerInstance ci = new ControllerInstance();

    /**
     * Builds the four settings by EParamType order (9600, 8, 1, parity), then creates the class
     * through its first public constructor with CommonInterface's six arguments and sends the two
     * bytes of "hi".
     */
    private Packet send(EInterfaceType l_type, String l_parity) throws Exception {
        String[] values = {"9600", "8", "1", l_parity};
        HashMap<Integer, String> params = new HashMap<>();
        for(EParamType type : EParamType.values()) {
            params.put(type.get_id(), values[type.ordinal()]);
        }
        Packet reqv = new Packet(OK);
        reqv.set("hi".getBytes(), 2);
        return ((Interface) Class.forName("root.ifaces." + l_type + "_interface").getConstructors()[0]
                .newInstance(l_type, new LogHandler(), ci, "gw", gw, params)).communicate(reqv, -1, 0L, false);
    }

    @Test
    public void rs232_returns_reply() throws Exception {
        // Registering the receiver makes the gateway count as connected for the interface.
        ci.put("gw", () -> gw);
        assertArrayEquals("hi".getBytes(), send(EInterfaceType.RS232, "EVEN").get_data());
        // The recorded line is the function, then the body's settings and timeouts, then the data;
        // 9600 8 1 EVEN are the params given by send.
        assertEquals("GPRS_SYNC_COMMUNICATE 2 1 1000000 9600 8 1 EVEN 150 150 hi", gw.line);
    }

    @Test
    public void rs485_returns_reply() throws Exception {
        ci.put("gw", () -> gw);
        assertArrayEquals("hi".getBytes(), send(EInterfaceType.RS485, "ODD").get_data());
        assertEquals("GPRS_SYNC_COMMUNICATE 1 1 1000000 9600 8 1 ODD 50 50 hi", gw.line);
    }

    @Test
    public void faults() throws Exception {
        for(EInterfaceType type : EInterfaceType.values()) {
            // Iterations share gw and ci, and the previous one left a faulting receiver in ci, so
            // both are reset here.
            ci.clear();
            gw.line = null;
            // Lowercase "none" must fail before anything reaches the gateway, which leaves gw.line
            // null.
            assertEquals(FAULT, send(type, "none").get_result());
            assertNull(gw.line);
            // With no receiver in ci, the request still reaches gw, but the result must be FAULT.
            assertEquals(FAULT, send(type, "NONE").get_result());
            assertNotNull(gw.line);
            // This receiver's interface returns the echoed reply marked FAULT, so the interface
            // must pass on the gateway's result rather than judge by the data.
            ci.put("gw", () -> new Interface() {
                public Packet communicate(Packet l_packet, int l_size, long l_timeout, boolean l_silent) {
                    Packet resp = gw.communicate(l_packet, l_size, l_timeout, l_silent);
                    resp.set_result(FAULT);
                    return resp;
                }
            });
            assertEquals(FAULT, send(type, "NONE").get_result());
        }
    }
}
