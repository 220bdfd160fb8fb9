// Stand-in for the S3 buckets under UrlContant.BASE_S3 and net/S3's client.
package server;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * Stand-in for the S3 buckets (UrlContant.BASE_S3 + "demobucket/...", and net/S3's client with
 * path-style addresses): GET /bucket/key serves an object PUT earlier, else the file
 * stubs/server/s3/bucket/key; PUT stores one in memory. Replies carry the ETag (hex MD5) that
 * S3 clients check.
 */
class S3Store implements HttpHandler {

    private final Path root;
    private final Map<String, byte[]> put = new ConcurrentHashMap<>();

    S3Store(Path root) {
        this.root = root;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String key = StandInServer.decode(ex.getRequestURI().getRawPath().replace("+", "%2B")).replaceFirst("^/+", "");
        String method = ex.getRequestMethod();
        if ("PUT".equals(method)) {
            byte[] body = StandInServer.body(ex);
            if ("STREAMING-AWS4-HMAC-SHA256-PAYLOAD".equals(ex.getRequestHeaders().getFirst("x-amz-content-sha256"))) {
                body = unchunk(body);
            }
            put(key, body);
            exactHeader(ex, "ETag", etag(body));
            StandInServer.log("s3 PUT " + key + " (" + body.length + " bytes)");
            StandInServer.reply(ex, 200, null, new byte[0]);
            return;
        }
        byte[] object = get(key);
        if (object == null) {
            StandInServer.reply(ex, 404, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>NoSuchKey</Code>"
                    + "<Message>The specified key does not exist.</Message><Key>" + key + "</Key></Error>");
            return;
        }
        exactHeader(ex, "ETag", etag(object));
        String type = key.endsWith(".html") ? "text/html; charset=utf-8" : key.endsWith(".txt") || !key.contains(".")
                ? "text/plain; charset=utf-8" : "application/octet-stream";
        StandInServer.reply(ex, 200, type, object);
    }

    void put(String key, byte[] object) {
        put.put(key, object);
    }

    /** The object at bucket/key: PUT in this run, else shipped in stubs/server/s3; null if none. */
    byte[] get(String key) throws IOException {
        byte[] object = put.get(key);
        Path file = root.resolve(key).normalize();
        if (object == null && file.startsWith(root) && Files.isRegularFile(file)) object = Files.readAllBytes(file);
        return object;
    }

    String getText(String key) throws IOException {
        byte[] object = get(key);
        return object == null ? null : new String(object, StandardCharsets.UTF_8).trim();
    }

    /**
     * Sets a response header under exactly this name. HttpServer's Headers would write "Etag",
     * but S3 clients (the AWS SDK of net/S3) look for "ETag" only, case and all.
     */
    private static void exactHeader(HttpExchange ex, String name, String value) {
        Headers headers = ex.getResponseHeaders();
        try {
            Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
            @SuppressWarnings("unchecked")
            Map<String, List<String>> raw = (Map<String, List<String>>) unsafe.getObject(headers,
                    unsafe.objectFieldOffset(Headers.class.getDeclaredField("map")));
            raw.put(name, new ArrayList<>(List.of(value)));
        } catch (ReflectiveOperationException | RuntimeException e) {
            headers.set(name, value);
        }
    }

    /** The payload of an aws-chunked body: chunks of "hex-size;chunk-signature=...\r\n" + data + "\r\n". */
    private static byte[] unchunk(byte[] body) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int eol = at;
            while (eol + 1 < body.length && !(body[eol] == '\r' && body[eol + 1] == '\n')) eol++;
            String header = new String(body, at, eol - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(body, eol + 2, size);
            at = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String etag(byte[] body) {
        try {
            StringBuilder hex = new StringBuilder("\"");
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) hex.append(String.format("%02x", b & 0xff));
            return hex.append('"').toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
