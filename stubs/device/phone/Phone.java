/*
 * Stand-in for the phone (the Android device) that the app runs on. Not part of the app.
 * The app runs under Robolectric on the JVM; this main() starts the server stand-in (when its
 * class is on the class path) and then the app's launcher activity, and takes typed commands
 * from standard input. The commands are listed in PhoneSession.
 */
package phone;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.lang.reflect.Method;
import java.net.URL;

public class Phone {

    /** The server stand-in in stubs/server, started in this JVM when present. */
    static final String SERVER_CLASS = "server.StandInServer";

    public static void main(String[] args) throws Exception {
        if (System.getProperty("chexian.server") == null) {
            System.setProperty("chexian.server", "http://localhost:8080");
        }
        startServer();
        Result result = new JUnitCore().run(PhoneSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("phone stopped: " + failure.getMessage());
            failure.getException().printStackTrace(System.out);
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static void startServer() throws Exception {
        Class<?> server;
        try {
            server = Class.forName(SERVER_CLASS);
        } catch (ClassNotFoundException e) {
            System.out.println("(no server stand-in on the class path; the app talks to " + System.getProperty("chexian.server") + ")");
            return;
        }
        // It listens on the port of the address the app is pointed at.
        int port = new URL(System.getProperty("chexian.server")).getPort();
        Method start = server.getMethod("start", int.class);
        start.invoke(null, port < 0 ? 80 : port);
    }
}
