/*
 * Stand-in for the phone (the Android device) that the app runs on. Not part of the app.
 * Started by Phone.main through JUnit, so that Robolectric hosts the app: it opens the launcher
 * activity that AndroidManifest.xml declares, plays the part of the system's activity stack
 * (starts the activities the app asks for, hands results back, closes finished ones) and reads
 * one command a line from standard input:
 *
 *   show                  the current screen: windows (activity, dialogs, pop-ups) and their
 *                         visible views with class, #id, "text", [list items]
 *   tap TARGET            touch a view; TARGET is an id name (parent/child for an id inside
 *                         another), or a visible text, or a hint
 *   type TARGET TEXT...   put TEXT into the field TARGET (id name, hint or current text)
 *   pick N [LIST]         choose item N (from 0) of a list, grid or spinner (the first one
 *                         on screen, or the one with id LIST)
 *   drag TARGET X,Y X,Y...  move a finger over a view through points given in percent of
 *                         its width and height (a pattern lock, a wheel)
 *   back                  press the back key
 *   wait [SECONDS]        let the given time pass (default 1): pending work and network
 *                         replies run on the main looper
 *   shot [FILE]           save a screenshot PNG (default screenshot-N.png)
 *   quit                  stop
 *
 * After each command it prints new toasts and the top screen's name. Permissions the manifest
 * requests are granted, as if the user had allowed them.
 */
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plays the device's part for the app. The list of Screen records serves as one task's back stack,
 * with the top at the end. Lifecycle calls go through pause, stop and resume, whose resumed and
 * stopped flags make each transition happen once. settle lets Robolectric's main looper run, then
 * takes the activities the app started or finished and turns them into launch and close calls.
 * windows and find resolve what each command targets, and tap, drag, pick and back feed input to
 * the topmost window. Where the system would do more, this does less: there is one task, no other
 * app, and no user choices except the typed commands.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhoneSession {

    /** One activity on the stack, with what is needed to hand its result back. */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity activity;
        final Activity requester;
        final Intent requestIntent;
        final int requestCode;
        boolean resumed;
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, Activity requester, Intent requestIntent, int requestCode) {
            this.controller = controller;
            this.activity = controller.get();
            this.requester = requester;
            this.requestIntent = requestIntent;
            this.requestCode = requestCode;
        }
    }

    private final List<Screen> stack = new ArrayList<Screen>();
    private final PrintStream out = System.out;
    private Application app;
    private int toastsSeen;
    private int shots;
    private int pictures;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        grantRequestedPermissions();
        // A phone with a touch screen: views act as they do after a finger has touched it.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        if (found.isEmpty()) {
            out.println("no MAIN/LAUNCHER activity in AndroidManifest.xml");
            return;
        }
        ActivityInfo info = found.get(0).activityInfo;
        launcher.setComponent(new ComponentName(info.packageName, info.name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch(launcher, null, -1);
        settle(Duration.ofMillis(100));
        report();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        out.print(stack.isEmpty() ? "" : "> ");
        out.flush();
        for (String line; !stack.isEmpty() && (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.equals("quit") || line.equals("exit")) {
                break;
            }
            if (!line.isEmpty()) {
                try {
                    command(line);
                } catch (Throwable t) {
                    crash(t);
                }
            }
            out.print(stack.isEmpty() ? "" : "> ");
            out.flush();
        }
        if (stack.isEmpty()) {
            out.println("(the app has no open screen)");
        }
    }

    private void command(String line) throws Exception {
        String[] words = line.split("\\s+");
        String verb = words[0];
        if (verb.equals("show")) {
            show();
            return;
        }
        if (verb.equals("wait")) {
            double seconds = words.length > 1 ? Double.parseDouble(words[1]) : 1;
            long end = System.currentTimeMillis() + (long) (seconds * 1000);
            do {
                Thread.sleep(100);
                settle(Duration.ofMillis(100));
            } while (System.currentTimeMillis() < end && !stack.isEmpty());
        } else if (verb.equals("tap") && words.length > 1) {
            View view = find(line.substring(4).trim());
            if (view == null) {
                return;
            }
            tap(view);
        } else if (verb.equals("type") && words.length > 1) {
            View view = find(words[1]);
            if (view == null) {
                return;
            }
            if (!(view instanceof TextView)) {
                out.println(words[1] + " is a " + view.getClass().getSimpleName() + ", not a text field");
                return;
            }
            String text = line.substring(verb.length()).trim().substring(words[1].length()).trim();
            view.requestFocus();
            ((TextView) view).setText(text);
            if (view instanceof EditText) {
                ((EditText) view).setSelection(((EditText) view).getText().length());
            }
        } else if (verb.equals("pick") && words.length > 1) {
            pick(Integer.parseInt(words[1]), words.length > 2 ? words[2] : null);
        } else if (verb.equals("drag") && words.length > 2) {
            View view = find(words[1]);
            if (view == null) {
                return;
            }
            drag(view, Arrays.copyOfRange(words, 2, words.length));
        } else if (verb.equals("back")) {
            back();
        } else if (verb.equals("shot")) {
            shot(words.length > 1 ? words[1] : "screenshot-" + (++shots) + ".png");
            return;
        } else {
            out.println("commands: show | tap TARGET | type TARGET TEXT | pick N [LIST] | drag TARGET X,Y X,Y... | back | wait [SECONDS] | shot [FILE] | quit");
            return;
        }
        // Half a second passes, as between two touches of a hand: pressed states end and the
        // clicks that views post after a touch run.
        settle(Duration.ofMillis(500));
        report();
    }

    // ---------------------------------------------------------------- the activity stack

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity;
    }

    private void launch(Intent intent, Activity requester, int requestCode) throws IOException {
        ComponentName component = intent.getComponent();
        if (component == null) {
            if (gallery(intent, requester, requestCode)) {
                return;
            }
            ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
            // An intent that resolves to nothing, or to another package, is only printed. Nothing
            // starts, so a requester waiting for a result never receives one, where the system
            // would open the other app or show an error.
            if (resolved == null || !app.getPackageName().equals(resolved.activityInfo.packageName)) {
                out.println("(leaves the app: " + intent + ")");
                return;
            }
            component = new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name);
        }
        if (!app.getPackageName().equals(component.getPackageName())) {
            out.println("(leaves the app: " + intent + ")");
            return;
        }
        Class<? extends Activity> type;
        int launchMode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            launchMode = app.getPackageManager().getActivityInfo(component, 0).launchMode;
        } catch (ClassNotFoundException e) {
            out.println("crash: the activity " + component.getClassName() + " does not exist");
            return;
        } catch (PackageManager.NameNotFoundException e) {
            out.println("crash: " + component.getClassName() + " is not declared in AndroidManifest.xml");
            return;
        }
        int flags = intent.getFlags();
        // There is only one task here, so FLAG_ACTIVITY_CLEAR_TASK empties this stack, and
        // FLAG_ACTIVITY_NEW_TASK and task affinity have no effect.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(stack.get(stack.size() - 1), false);
            }
        }
        // singleTask is handled as clear-top plus reuse within this one stack. singleInstance only
        // gets reuse: its instance is reused when it is on top, or under FLAG_ACTIVITY_CLEAR_TOP.
        // The system would instead give a singleInstance activity a task of its own.
        boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        boolean reuse = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || launchMode != ActivityInfo.LAUNCH_MULTIPLE;
        for (int i = stack.size() - 1; i >= 0 && clearTop; i--) {
            if (stack.get(i).activity.getClass() == type) {
                while (stack.size() > i + 1) {
                    close(stack.get(stack.size() - 1), false);
                }
                if (reuse) {
                    resume(stack.get(i));
                    stack.get(i).controller.newIntent(intent);
                    return;
                }
                close(stack.get(i), false);
                break;
            }
        }
        Screen below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && below.activity.getClass() == type && reuse) {
            below.controller.newIntent(intent);
            return;
        }
        if (below != null) {
            pause(below);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        Screen screen = new Screen(controller, requester, intent, requestCode);
        stack.add(screen);
        try {
            controller.setup();
            screen.resumed = true;
        } catch (RuntimeException e) {
            stack.remove(screen);
            if (below != null) {
                resume(below);
            }
            throw e;
        }
        if (below != null) {
            stop(below);
        }
    }

    /**
     * The phone's gallery: it answers a request for an image (GET_CONTENT or PICK of image/*)
     * with a picture of its own, a solid-colour PNG in the app's cache, by a file:// Uri.
     */
    private boolean gallery(Intent intent, Activity requester, int requestCode) throws IOException {
        String action = intent.getAction();
        if (requester == null || requestCode < 0 || intent.getType() == null || !intent.getType().startsWith("image/")
                || !(Intent.ACTION_GET_CONTENT.equals(action) || Intent.ACTION_PICK.equals(action))) {
            return false;
        }
        File file = new File(app.getCacheDir(), "gallery-" + (++pictures) + ".png");
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        // The system would show a picker and wait for the user. This answers at once, always with
        // RESULT_OK, so the user cannot cancel. The picture is a new 640x480 image whose hue is
        // pictures times 67 modulo 360: 67 for the first, 134 for the second, and 42 for the
        // sixth.
        bitmap.eraseColor(Color.HSVToColor(new float[]{pictures * 67 % 360, 0.6f, 0.9f}));
        OutputStream stream = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        stream.close();
        out.println("(gallery: picks " + file.getName() + ")");
        // The gallery covers the screen while the user chooses; the screen then gets the result.
        Screen screen = stack.get(stack.size() - 1);
        stop(screen);
        shadowOf(requester).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        resume(screen);
        return true;
    }

    /**
     * Takes a finished screen off the stack; when it was the top one, the one below comes back,
     * with the result when it asked for one.
     */
    private void close(Screen screen, boolean deliver) {
        boolean wasTop = top() == screen.activity;
        stack.remove(screen);
        pause(screen);
        Screen below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (deliver && screen.requestCode >= 0 && screen.requester != null && !screen.requester.isDestroyed()) {
            ShadowActivity finished = shadowOf(screen.activity);
            shadowOf(screen.requester).receiveResult(screen.requestIntent, finished.getResultCode(), finished.getResultIntent());
        }
        if (wasTop && below != null) {
            resume(below);
        }
        stop(screen);
        screen.controller.destroy();
    }

    private void pause(Screen screen) {
        if (screen.resumed) {
            screen.resumed = false;
            screen.controller.pause();
        }
    }

    private void stop(Screen screen) {
        pause(screen);
        if (!screen.stopped) {
            screen.stopped = true;
            screen.controller.stop();
        }
    }

    private void resume(Screen screen) {
        if (screen.stopped) {
            screen.stopped = false;
            screen.controller.restart();
        }
        if (!screen.resumed) {
            screen.resumed = true;
            screen.controller.resume();
        }
    }

    /**
     * Runs the main looper for the given time of the app's clock, starting the activities the
     * app asked for and closing those that finished, until nothing more happens.
     */
    private void settle(Duration time) {
        ShadowLooper looper = ShadowLooper.shadowMainLooper();
        idle(looper, time);
        // At most 20 rounds of starts and finishes are handled per call. Activities started or
        // finished after that wait until the next settle, which is the next command's.
        for (int round = 0; round < 20; round++) {
            boolean changed = false;
            ShadowActivity.IntentForResult next;
            while (!stack.isEmpty() && (next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
                changed = true;
                try {
                    launch(next.intent, top(), next.requestCode);
                } catch (Throwable t) {
                    crash(t);
                }
                idle(looper, Duration.ZERO);
            }
            for (Screen screen : new ArrayList<Screen>(stack)) {
                if (screen.activity.isFinishing()) {
                    changed = true;
                    try {
                        close(screen, true);
                    } catch (Throwable t) {
                        crash(t);
                    }
                    idle(looper, Duration.ZERO);
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    private void idle(ShadowLooper looper, Duration time) {
        // An exception thrown while the main looper runs is printed by crash and the session goes
        // on. On a device, an uncaught exception on the main thread would end the app's process.
        try {
            if (time.isZero()) {
                looper.idle();
            } else {
                looper.idleFor(time);
            }
        } catch (Throwable t) {
            crash(t);
        }
    }

    private void crash(Throwable t) {
        out.println("crash: " + t);
        Throwable cause = t;
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
            out.println("  caused by: " + cause);
        }
        int shown = 0;
        for (StackTraceElement frame : cause.getStackTrace()) {
            if (frame.getClassName().startsWith("com.obdedex") || shown < 3) {
                out.println("    at " + frame);
                if (++shown >= 12) {
                    break;
                }
            }
        }
    }

    private void grantRequestedPermissions() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
    }

    // ---------------------------------------------------------------- windows and views

    /** The windows of the top screen, bottom first: its activity, then its dialogs and pop-ups. */
    private List<View> windows() {
        List<View> result = new ArrayList<View>();
        Activity top = top();
        if (top == null) {
            return result;
        }
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.getVisibility() != View.VISIBLE || !root.isAttachedToWindow()) {
                continue;
            }
            Activity owner = owner(root);
            if (owner == top || (owner == null && !isOtherActivityDecor(root))) {
                result.add(root);
            }
        }
        // Its own window lies below them, though a dialog shown in onCreate was added before it.
        View decor = top.getWindow().peekDecorView();
        if (decor != null) {
            result.remove(decor);
            result.add(0, decor);
        }
        return result;
    }

    private Activity owner(View root) {
        for (Screen screen : stack) {
            if (screen.activity.getWindow().peekDecorView() == root) {
                return screen.activity;
            }
        }
        Context context = root.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private boolean isOtherActivityDecor(View root) {
        return root.getClass().getSimpleName().equals("DecorView") && root.getContext() instanceof Application == false
                && root.getLayoutParams() instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    }

    private String windowName(View root) {
        Activity top = top();
        if (top != null && root == top.getWindow().peekDecorView()) {
            return "screen " + top.getClass().getSimpleName();
        }
        if (root.getClass().getName().contains("PopupWindow") || root.getClass().getSimpleName().equals("PopupDecorView")) {
            return "pop-up";
        }
        return "dialog";
    }

    private void report() {
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (int i = toastsSeen; i < toasts.size(); i++) {
            Object text = org.robolectric.util.ReflectionHelpers.getField(Shadow.extract(toasts.get(i)), "text");
            out.println("toast: " + text);
        }
        toastsSeen = toasts.size();
        StringBuilder line = new StringBuilder();
        for (View root : windows()) {
            line.append(line.length() == 0 ? "" : " + ").append(windowName(root));
        }
        out.println("[" + line + "]");
    }

    private void show() {
        for (View root : windows()) {
            out.println("== " + windowName(root));
            print(root, 1, null);
        }
    }

    private void print(View view, int depth, String item) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        StringBuilder line = new StringBuilder();
        if (item != null) {
            line.append(item).append(' ');
        }
        boolean worth = item != null || (id != null && !id.startsWith("android:")) || view.hasOnClickListeners()
                || view instanceof TextView || view instanceof AdapterView || !(view instanceof ViewGroup);
        String type = view.getClass().getName();
        if (view instanceof ViewGroup && !view.hasOnClickListeners() && item == null
                && (type.startsWith("com.android.internal.") || type.startsWith("android.support.v7.widget.") || type.endsWith(".DecorView"))) {
            worth = false; // the window's own frames
        }
        if (worth) {
            line.append(view.getClass().getSimpleName());
            if (id != null && !id.startsWith("android:")) {
                line.append(" #").append(id);
            }
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                line.append(" \"").append(text.getText().toString().replace("\n", "\\n")).append('"');
                if (text.getText().length() == 0 && text.getHint() != null) {
                    line.append(" hint=\"").append(text.getHint()).append('"');
                }
            }
            if (view instanceof WebView) {
                line.append(" url=").append(((WebView) view).getUrl());
            }
            if (view instanceof Checkable) {
                line.append(((Checkable) view).isChecked() ? " [checked]" : " [unchecked]");
            }
            if (!view.isEnabled()) {
                line.append(" [disabled]");
            }
            if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
                line.append(" (").append(((AdapterView<?>) view).getAdapter().getCount()).append(" items)");
            }
            out.println(indent(depth) + line);
            depth++;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String childItem = null;
                if (view instanceof AdapterView) {
                    childItem = "[" + (((AdapterView<?>) view).getFirstVisiblePosition() + i) + "]";
                }
                print(group.getChildAt(i), depth, childItem);
            }
        }
    }

    private static String indent(int depth) {
        char[] spaces = new char[depth * 2];
        Arrays.fill(spaces, ' ');
        return new String(spaces);
    }

    private String idName(View view) {
        int id = view.getId();
        if (id == View.NO_ID || (id >>> 24) == 0) {
            return null;
        }
        try {
            String name = view.getResources().getResourceEntryName(id);
            String pkg = view.getResources().getResourcePackageName(id);
            return pkg.equals("android") ? "android:" + name : name;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Finds a visible view, topmost window first: by id name (or parent/child id names), then by
     * its text or hint or class name, exactly, then by a part of its text or hint.
     */
    private View find(String target) {
        List<View> windows = windows();
        for (int pass = 0; pass < 3; pass++) {
            for (int w = windows.size() - 1; w >= 0; w--) {
                View found = find(windows.get(w), target, pass, pass == 0 && target.contains("/"));
                if (found != null) {
                    return found;
                }
            }
        }
        out.println("nothing on screen matches \"" + target + "\"");
        return null;
    }

    private View find(View view, String target, int pass, boolean path) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (pass == 0) {
            String id = idName(view);
            if (path) {
                int slash = target.indexOf('/');
                if (target.substring(0, slash).equals(id)) {
                    View inner = find(view, target.substring(slash + 1), 0, target.indexOf('/', slash + 1) > 0);
                    if (inner != null && inner != view) {
                        return inner;
                    }
                }
            } else if (target.equals(id) || ("android:" + target).equals(id)) {
                return view;
            }
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString().trim();
            String hint = text.getHint() == null ? "" : text.getHint().toString().trim();
            if (pass == 1 && (shown.equals(target) || (shown.isEmpty() && hint.equals(target)))) {
                return view;
            }
            if (pass == 2 && (shown.contains(target) || (shown.isEmpty() && hint.contains(target)))) {
                return view;
            }
        }
        if (pass == 1 && (view.getClass().getSimpleName().equals(target)
                || (view.getContentDescription() != null && view.getContentDescription().toString().equals(target)))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), target, pass, path);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- input

    private void tap(View view) {
        int[] point = onScreen(view, 50, 50);
        if (point == null) {
            view.performClick();
            return;
        }
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, point[0], point[1]);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
        touch(root, down, MotionEvent.ACTION_UP, point[0], point[1]);
    }

    private void drag(View view, String[] points) {
        View root = view.getRootView();
        if (onScreen(view, 50, 50) == null) {
            out.println("the view is not on screen");
            return;
        }
        long down = SystemClock.uptimeMillis();
        int[] last = null;
        for (int i = 0; i < points.length; i++) {
            String[] xy = points[i].split(",");
            int[] p = onScreen(view, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            if (i == 0) {
                touch(root, down, MotionEvent.ACTION_DOWN, p[0], p[1]);
            } else {
                // Intermediate moves, as a finger reports them on the way.
                for (int step = 1; step <= 10; step++) {
                    touch(root, down, MotionEvent.ACTION_MOVE,
                            last[0] + (p[0] - last[0]) * step / 10, last[1] + (p[1] - last[1]) * step / 10);
                }
            }
            last = p;
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(16));
        }
        touch(root, down, MotionEvent.ACTION_UP, last[0], last[1]);
    }

    /**
     * The point at the given percent of the view in its window, after scrolling it into view;
     * null when it is still outside its window.
     */
    private int[] onScreen(View view, float xPercent, float yPercent) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.shadowMainLooper().idle();
        int[] location = new int[2];
        view.getLocationInWindow(location);
        View root = view.getRootView();
        int x = location[0] + Math.round(view.getWidth() * xPercent / 100f);
        int y = location[1] + Math.round(view.getHeight() * yPercent / 100f);
        x = Math.min(x, location[0] + view.getWidth() - 1);
        y = Math.min(y, location[1] + view.getHeight() - 1);
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            return null;
        }
        return new int[]{x, y};
    }

    private void touch(View root, long downTime, int action, int x, int y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    private void pick(int n, String listId) {
        AdapterView<?> list = null;
        if (listId != null) {
            View view = find(listId);
            if (view == null) {
                return;
            }
            if (!(view instanceof AdapterView)) {
                out.println(listId + " is not a list");
                return;
            }
            list = (AdapterView<?>) view;
        } else {
            List<View> windows = windows();
            for (int w = windows.size() - 1; w >= 0 && list == null; w--) {
                list = firstList(windows.get(w));
            }
            if (list == null) {
                out.println("no list on screen");
                return;
            }
        }
        if (list.getAdapter() == null || n < 0 || n >= list.getAdapter().getCount()) {
            out.println("the list has " + (list.getAdapter() == null ? 0 : list.getAdapter().getCount()) + " items");
            return;
        }
        if (list instanceof AbsSpinner) {
            // A spinner gets its selection set directly, with no pop-up list opened and no item
            // touched, where a user would open the list and tap the item.
            list.setSelection(n);
            return;
        }
        if (n < list.getFirstVisiblePosition() || n > list.getLastVisiblePosition()) {
            list.setSelection(n);
            ShadowLooper.shadowMainLooper().idle();
        }
        View child = list.getChildAt(n - list.getFirstVisiblePosition());
        if (child != null && onScreen(child, 50, 50) != null) {
            tap(child);
        } else {
            // An item that cannot be brought on screen is clicked through the adapter view itself,
            // with no touch events, which a finger could not do.
            list.performItemClick(child, n, list.getItemIdAtPosition(n));
        }
    }

    private AdapterView<?> firstList(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null
                && (view instanceof AbsListView || view instanceof AbsSpinner)) {
            return (AdapterView<?>) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdapterView<?> found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void back() {
        List<View> windows = windows();
        if (windows.isEmpty()) {
            return;
        }
        View root = windows.get(windows.size() - 1);
        long now = SystemClock.uptimeMillis();
        boolean handled = root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        handled |= root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        if (!handled && root == top().getWindow().peekDecorView()) {
            top().onBackPressed();
        }
    }

    // ---------------------------------------------------------------- screenshot

    private void shot(String file) throws Exception {
        List<View> windows = windows();
        if (windows.isEmpty()) {
            out.println("nothing to draw");
            return;
        }
        View base = windows.get(0);
        int width = Math.max(1, base.getWidth());
        int height = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        base.draw(canvas);
        for (View root : windows.subList(1, windows.size())) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            }
            // Windows are placed as the window manager would: by gravity (none means centred) and
            // offset within the screen.
            Rect frame = new Rect();
            int gravity = lp.gravity == 0 ? Gravity.CENTER : lp.gravity;
            Gravity.apply(gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, width, height), lp.x, lp.y, frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            root.draw(canvas);
            canvas.restore();
        }
        File target = new File(file).getAbsoluteFile();
        OutputStream stream = new FileOutputStream(target);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        stream.close();
        out.println("saved " + target + " (" + width + "x" + height + ")");
    }
}
