package httpConn;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PwdEncoder {

    /**
     * 32-character lowercase hex MD5 of the UTF-8 bytes, as the app's AppUtil.md5String makes the
     * same LogonMsg.ecryptPwd.
     */
    public static String encode(String pwd) {
        try {
            byte[] mds = MessageDigest.getInstance("MD5").digest(pwd.getBytes(StandardCharsets.UTF_8));
            StringBuilder buf = new StringBuilder();
            for (byte b : mds) {
                buf.append(String.format("%02x", b & 0xff));
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
