/*
 * Handles uncaught exceptions. It formats the exception and its first cause into a text report,
 * then posts itself to the UI thread of the given Activity. There run() opens an email chooser
 * with the report and shows a toast. Finally the exception is passed on to the handler that was
 * the default when this object was created.
 */
package com.obdedex.chexian.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.obdedex.chexian.R;

public class TopExceptionHandler implements Thread.UncaughtExceptionHandler, Runnable {
    private Activity mApp = null;
    private Thread.UncaughtExceptionHandler mDefaultUEH;
    private String mErrReport;

    public TopExceptionHandler(Activity app) {
        // The current default handler is saved so that crashes still reach it after this one has
        // run.
        mDefaultUEH = Thread.getDefaultUncaughtExceptionHandler();
        mApp = app;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The report is built and the UI work queued before delegating, so that both happen before
        // the saved handler takes over.
        submit(e);
        mDefaultUEH.uncaughtException(t, e);
    }

    @Override
    public void run() {
        sendDebugReportToAuthor();
    }

    public void submit(Throwable e) {
        mErrReport = getDebugReport(e);
        // mErrReport carries the report from submit() to run(), which the Activity executes on its
        // UI thread.
        mApp.runOnUiThread(this);
    }

    private void sendDebugReportToAuthor() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        String subject = "yulichexian bug Report";
        StringBuilder body = new StringBuilder("Mail this to reports@mail.example: \n\n");
        body.append(mErrReport).append("\n\n");
        sendIntent.putExtra(Intent.EXTRA_EMAIL,
                new String[]{"dev@mail.example"
                        , "reports@mail.example"
                });
        sendIntent.putExtra(Intent.EXTRA_TEXT, body.toString());
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.setType("plain/text");
        Log.e("TopExceptionHandler", body.toString());
        // The chooser and the toast use MyApplication's main activity, not the Activity given to
        // the constructor.
        MyApplication.getInstance().getMainActivity()
                .startActivity(Intent.createChooser(sendIntent, "Title:"));
        Toast.makeText(MyApplication.getInstance().getMainActivity(),AppUtil.getStringByRid(R.string.SendErrHint),Toast.LENGTH_LONG).show();
    }

    /**
     * The report has the exception line, each stack frame indented four spaces between dividers,
     * and then a cause section. Only one level of cause is included. For example, an exception
     * with two frames and no cause yields its toString, two indented lines, and an empty cause
     * section.
     */
    public String getDebugReport(Throwable e) {
        StackTraceElement[] arr = e.getStackTrace();
        String report = e.toString() + "\n\n";
        report += "--------- Stack trace ---------\n\n";
        int j = arr.length;
        for (int i = 0; i < j; i++)
            report += "    " + arr[i].toString() + "\n";
        report += "-------------------------------\n\n";

        // If the exception was thrown in a background thread inside
        // AsyncTask, then the actual exception can be found with getCause
        report += "--------- Cause ---------\n\n";
        Throwable cause = e.getCause();
        if (cause != null) {
            report += cause.toString() + "\n\n";
            arr = cause.getStackTrace();
            j = arr.length;
            for (int i = 0; i < j; i++)
                report += "    " + arr[i].toString() + "\n";
        }
        report += "-------------------------------\n\n";

        return report;
    }
}
