/*
 * Checks ScHttpRequest, LindaOperation and PwdEncoder against a JDK HttpServer started on a free
 * local port for each test. The OnlyOne context decodes the posted form and rebuilds the request
 * from JSON when CTAG is present, or from XML otherwise. It echoes the request back in the same
 * format, except that a LogonMsg is answered with a GenResponse whose session id spells out the
 * account, encoded password and account type received. The Broken context always fails with status
 * 500.
 */
package httpConn;

import static org.junit.Assert.*;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import settings.ControlMsg;
import settings.GenResponse;
import settings.LogonMsg;
import settings.ScObjUtil;

public class ScHttpRequestTest {
    private HttpServer server;
    /**
     * Holds the form fields of the latest request, so a test can see what the client sent after
     * its call returns; it is cleared at the start of each request.
     */
    private final Map<String, String> form = new HashMap<>();
    private String url;

    // Answers a LogonMsg with a GenResponse naming its account, any other object with itself.
    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when url is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/lindasrv/OnlyOne", ex -> {
            form.clear();
            // The body is split on & and each pair on its first =, and only the value is
            // URL-decoded.
            for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
            // CTAG names the request's class when the client sends JSON; without it, SCOBJ is read
            // as XML.
            String ctag = form.get("CTAG");
            Object req;
            try {
                req = ctag == null ? ScObjUtil.decode(form.get("SCOBJ"), false)
                        : ScObjUtil.GSON.fromJson(form.get("SCOBJ"), Class.forName(ctag));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            Object reply = req;
            if (req instanceof LogonMsg) {
                LogonMsg logon = (LogonMsg) req;
                GenResponse r = new GenResponse();
                r.sessionId = logon.scAcct + "/" + logon.ecryptPwd + "/" + logon.m_acctType;
                reply = r;
            }
            // The third encode argument asks for JSON exactly when the request came as JSON, so
            // each client reads its reply in the format it sent.
            byte[] body = ScObjUtil.encode(reply, false, ctag != null).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/lindasrv/Broken", ex -> {
            // A length of -1 sends the 500 status with no response body.
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/lindasrv/";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void logonOverXmlAndJson() {
        for (boolean gson : new boolean[] {false, true}) {
            GenResponse r = (GenResponse) ScHttpRequest.sendScLogonMsg(url + "OnlyOne", "买家1", PwdEncoder.encode("pw"), "test", true, gson);
            assertEquals("买家1/" + PwdEncoder.encode("pw") + "/BUYER", r.sessionId);
            // The non-ASCII account name must survive both formats. CTAG is sent only with JSON,
            // where it names LogonMsg.
            assertEquals(gson ? "settings.LogonMsg" : null, form.get("CTAG"));
        }
    }

    @Test
    public void operationCommandGetsItsReply() {
        ControlMsg reply = (ControlMsg) new LindaOperation().sendOperationCommand(url + "OnlyOne", "k", ControlMsg.CMD_TYPE.num_order, 7, "x");
        // The echoed ControlMsg shows where the arguments went: the int 7 into m_intVal and the
        // command into m_key.
        assertEquals(Integer.valueOf(7), reply.m_intVal);
        assertEquals(ControlMsg.CMD_TYPE.num_order, reply.m_key);
    }

    @Test
    public void failuresGiveNull() {
        // A 500 reply, and a refused connection once the server is stopped, must both give null
        // rather than an exception.
        assertNull(ScHttpRequest.sendScObject(url + "Broken", new LogonMsg(), LogonMsg.class, GenResponse.class, false));
        server.stop(0);
        assertNull(ScHttpRequest.sendScLogonMsg(url + "OnlyOne", "a", "b", "test", false, true));
    }

    @Test
    public void passwordIsLowercaseHexMd5() {
        // The expected value is the standard MD5 digest of abc, written as lowercase hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", PwdEncoder.encode("abc"));
    }
}
