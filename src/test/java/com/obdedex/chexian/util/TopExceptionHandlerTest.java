/*
 * Checks what happens when a background thread dies after two activities have been set up. The
 * exception must still reach the default handler set before them. A report of it must be offered
 * from the first activity through an ACTION_SEND chooser, while the later activity starts nothing
 * and a toast is shown.
 */
package com.obdedex.chexian.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obdedex.chexian.R;
import com.obdedex.chexian.activity.MyWalletActivity;
import com.obdedex.chexian.activity.TeamIntroductionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TopExceptionHandlerTest {

    @After
    public void uninstall() {
        // The default handler is process-wide, so it is cleared to keep later tests from
        // inheriting this one.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void aCrashIsOfferedAsAReportThroughTheMainActivityThenHandedOn() throws Exception {
        Throwable[] handedOn = new Throwable[1];
        // The one-element array lets the lambda store the throwable it receives, so the test can
        // read it after join.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn[0] = e);
        Activity main = Robolectric.setupActivity(TeamIntroductionActivity.class);
        Activity top = Robolectric.setupActivity(MyWalletActivity.class);

        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom", new ArithmeticException("/ by zero"));
        });
        worker.start();
        // The uncaught-exception handler runs on the dying thread before it ends, so after join
        // handedOn can be read at once.
        worker.join();
        assertEquals("boom", handedOn[0].getMessage());
        // The report and toast are asserted only after the main looper has run its pending work.
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The chooser wraps the send intent in EXTRA_INTENT; its text must name both the exception
        // and its cause.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String report = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(report, report.contains("IllegalStateException: boom") && report.contains("ArithmeticException: / by zero"));
        assertNull(shadowOf(top).getNextStartedActivity());
        assertEquals(main.getString(R.string.SendErrHint), ShadowToast.getTextOfLatestToast());
    }
}
