/*
 * Runs the httpConn client programs and LindaOperation against StandInServer on its default port.
 * Results are checked by asking the server through operator commands or by reading what the
 * clients print. An operator session from operatorKey is the key for the num_logon, num_order,
 * order_info and supplier_resp queries. BuyerClientTest.USE_GSON is shared static state that picks
 * JSON or XML for several calls, so it is reset after each test.
 */
package httpConn;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.StandInServer;
import settings.ControlMsg;
import settings.GenResponse;
import settings.OrderMsg;

/**
 * Each httpConn client, through its own code and ScHttpRequest, against the server stand-in
 * started in this JVM on the port the clients name (localhost:8080).
 */
public class ClientsAgainstStandInTest {

    @Before
    public void start() throws Exception {
        startOn8080();
    }

    /** The clients name port 8080; another run may still hold it for a moment. */
    private static void startOn8080() throws Exception {
        // Retries the bind once a second and rethrows the BindException after 60 waits (61
        // attempts); any other exception passes straight through.
        for (int tries = 0; ; tries++) {
            try {
                StandInServer.start(StandInServer.DEFAULT_PORT);
                return;
            } catch (java.net.BindException e) {
                if (tries == 60) throw e;
                Thread.sleep(1000);
            }
        }
    }

    @After
    public void stop() {
        // The buyer test sets this to false, and later tests' calls read it, so it goes back to
        // the JSON setting.
        BuyerClientTest.USE_GSON = true;
        StandInServer.stop();
    }

    /**
     * Returns what run printed to System.out, decoded as UTF-8 so non-ASCII output survives. The
     * original stream is put back in the finally block even if run throws.
     */
    private static String printed(Runnable run) {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
        try {
            run.run();
        } finally {
            System.setOut(out);
        }
        return buf.toString(StandardCharsets.UTF_8);
    }

    /** An operator session: supplier2 logged on, its session id as LindaOperation's key. */
    private static String operatorKey() {
        // The fifth argument is false here, while the buyer logons pass true. If the logon gets no
        // reply, reading sessionId throws a NullPointerException.
        return ((GenResponse) ScHttpRequest.sendScLogonMsg(BuyerClientTest.getUrl(), "supplier2",
                PwdEncoder.encode("PASSWORD_PLACEHOLDER"), "test", false, BuyerClientTest.USE_GSON)).sessionId;
    }

    private static ControlMsg command(String key, ControlMsg.CMD_TYPE cmd, String arg) {
        // The int argument is 0 in every call through this helper, and the reply is cast to
        // ControlMsg.
        return (ControlMsg) new LindaOperation().sendOperationCommand(BuyerClientTest.getUrl(), key, cmd, 0, arg);
    }

    @Test
    public void buyerLogsOnOrdersAndLogsOffOverJsonAndXml() throws Exception {
        // The same flow runs once over JSON and once over XML, and each pass calls startOn8080
        // again before the buyer runs.
        for (boolean gson : new boolean[] {true, false}) {
            startOn8080();
            BuyerClientTest.USE_GSON = gson;
            new BuyerClientTest().sendLoginRequest(BuyerClientTest.getUrl(), "testbuyer", "testbuyer", true);
            String key = operatorKey();
            // The buyer's order is looked up as testbuyer:11 and must be confirmed.
            assertEquals(OrderMsg.OrderStatus.ORDER_CONFIRM, command(key, ControlMsg.CMD_TYPE.order_info, "testbuyer:11").m_liveOrd.m_status);
            // The buyer logged off: only the operator's session is left.
            assertEquals(1, command(key, ControlMsg.CMD_TYPE.num_logon, null).m_retNum);

            // Running the client's main with cancel must move that same order to BUYER_CANCEL.
            BuyerClientTest.main(new String[] {"cancel"});
            assertEquals(OrderMsg.OrderStatus.BUYER_CANCEL, command(key, ControlMsg.CMD_TYPE.order_info, "testbuyer:11").m_liveOrd.m_status);
        }
    }

    @Test
    public void wrongPasswordIsRefusedAndPlacesNoOrder() {
        // A wrong password gets INVALID_PWD and no session id. The full client run with it must
        // then leave the server with no orders.
        GenResponse r = (GenResponse) ScHttpRequest.sendScLogonMsg(BuyerClientTest.getUrl(), "testbuyer",
                PwdEncoder.encode("nottheone"), "test", true, true);
        assertEquals(GenResponse.Status.INVALID_PWD, r.status);
        assertNull(r.sessionId);

        new BuyerClientTest().sendLoginRequest(BuyerClientTest.getUrl(), "testbuyer", "nottheone", true);
        assertEquals(0, command(operatorKey(), ControlMsg.CMD_TYPE.num_order, null).m_retNum);
    }

    @Test
    public void supplierLogsOn() {
        // SupplierClientTest prints the JSON reply. The check looks for its status and supplier
        // fields, and requires the failed-login message to be absent.
        String out = printed(() -> SupplierClientTest.main(new String[0]));
        assertFalse(out, out.contains("failed login"));
        assertTrue(out, out.contains("\"status\": \"SUCCESS\"") && out.contains("\"supplier\": \"supplier2\""));
    }

    @Test
    public void supplierLogsOnAndPlacesTwoAds() {
        String out = printed(() -> CombinedClientsTest.main(new String[0]));
        assertTrue(out, out.contains("\"m_type\": \"NO_ERROR\"") && out.contains("\"m_someNum\": 2"));
        // The two ads must show both in the printed reply count and in the server's supplier_resp
        // count for supplier1.
        assertEquals(2, command(operatorKey(), ControlMsg.CMD_TYPE.supplier_resp, "supplier1").m_retNum);
    }

    @Test
    public void operationNeedsALiveSessionKey() {
        String key = operatorKey();
        // With a live key the num_logon reply is 1, the operator session itself; an unknown key
        // gets -1.
        String out = printed(() -> LindaOperation.main(new String[] {key, "num_logon", "0"}));
        assertTrue(out, out.contains("\"m_retNum\": 1"));
        out = printed(() -> LindaOperation.main(new String[] {"no-such-session", "num_logon", "0"}));
        assertTrue(out, out.contains("\"m_retNum\": -1"));
    }
}
