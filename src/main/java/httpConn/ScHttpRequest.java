/*
 * Sends one object to a server URL as a form POST and turns the reply body back into an object,
 * using the JSON codec or ScObjUtil's own encoding as useGson says. sendScLogonMsg fills a
 * LogonMsg and hands it to sendScObject, which blocks until the reply is read.
 */
package httpConn;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import settings.AcctType;
import settings.GenResponse;
import settings.LogonMsg;
import settings.ScObjUtil;

/**
 * Synchronous client of the server's servlets: one form POST of SCOBJ (plus CTAG, the request's
 * class name, for the JSON servlet), one encoded object back. Every failure gives null.
 */
public class ScHttpRequest {

    /**
     * Logs acct on with the already encoded password; isBuyer picks the account type.
     */
    public static Object sendScLogonMsg(String url, String acct, String encPwd, String deviceId, boolean isBuyer, boolean useGson) {
        LogonMsg msg = new LogonMsg();
        msg.scAcct = acct;
        msg.ecryptPwd = encPwd;
        msg.m_deviceId = deviceId;
        msg.m_acctType = isBuyer ? AcctType.BUYER : AcctType.SUPPLIER;
        // In JSON mode the reply is read as a GenResponse.
        return sendScObject(url, msg, LogonMsg.class, GenResponse.class, useGson);
    }

    public static Object sendScObject(String url, Object req, Class<?> reqCls, Class<?> respCls, boolean useGson) {
        try {
            // In JSON mode the form becomes CTAG=settings.LogonMsg&SCOBJ= followed by the
            // URL-encoded object.
            String form = "SCOBJ=" + URLEncoder.encode(ScObjUtil.encode(req, false, useGson), "UTF-8");
            if (useGson) {
                form = "CTAG=" + URLEncoder.encode(reqCls.getName(), "UTF-8") + "&" + form;
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // Closing the stream finishes the request body before the response is read.
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // Any status but 200 is printed and turned into null.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                System.out.println("http " + conn.getResponseCode() + " from " + url);
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                // InputStream.transferTo needs Java 9 or later.
                in.transferTo(body);
            }
            String reply = body.toString(StandardCharsets.UTF_8);
            // respCls is used only in JSON mode.
            return useGson ? ScObjUtil.GSON.fromJson(reply, respCls) : ScObjUtil.decode(reply, false);
        } catch (Exception e) {
            System.out.println("failed request to " + url + " " + e);
            return null;
        }
    }
}
