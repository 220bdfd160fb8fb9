/*
 * Sends each message to android.util.Log at the level of the method called. d, e, w, i, v and wtf
 * hand their text straight to log, while json, xml and object first turn their input into indented
 * or printable text and then log it at debug level. A call to t stores a tag and a frame count in
 * thread locals that log reads and clears, so they shape only the next message written on the same
 * thread. log formats the message, adds any throwable's stack trace, then appends caller frames
 * found by callerIndex, counted by the override or by the shared Settings.
 */
package com.obdedex.chexian.util.logger;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Printer over android.util.Log. Each message goes out under the tag given to init, or the one
 * given to t for the next message only, followed by the caller's frames as Settings asks.
 */
public class LoggerPrinter implements Printer {

    private static final int JSON_INDENT = 2;

    /**
     * Used for every message unless t set a tag on the calling thread; init replaces it.
     */
    private String tag = "LoggerPrinter";
    private final ThreadLocal<String> localTag = new ThreadLocal<>();
    /**
     * Held as an Integer so that no override (null) can be told apart from a count of 0, which
     * prints no frames.
     */
    private final ThreadLocal<Integer> localMethodCount = new ThreadLocal<>();
    /**
     * One instance for the printer's life; init and getSettings both return this same object, and
     * log reads its frame count.
     */
    private final Settings settings = new Settings();

    @Override
    public Settings init(String tag) {
        this.tag = tag;
        return settings;
    }

    @Override
    public Settings getSettings() {
        return settings;
    }

    @Override
    public Printer t(String tag, int methodCount) {
        // A null tag keeps whatever tag is already pending, or the default, but the frame count is
        // still set for the next message.
        if (tag != null) {
            localTag.set(tag);
        }
        localMethodCount.set(methodCount);
        return this;
    }

    @Override
    public void d(String message, Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    @Override
    public void e(String message, Object... args) {
        log(Log.ERROR, null, message, args);
    }

    @Override
    public void e(Throwable throwable, String message, Object... args) {
        log(Log.ERROR, throwable, message, args);
    }

    @Override
    public void w(String message, Object... args) {
        log(Log.WARN, null, message, args);
    }

    @Override
    public void i(String message, Object... args) {
        log(Log.INFO, null, message, args);
    }

    @Override
    public void v(String message, Object... args) {
        log(Log.VERBOSE, null, message, args);
    }

    @Override
    public void wtf(String message, Object... args) {
        log(Log.ASSERT, null, message, args);
    }

    @Override
    public void json(String json) {
        // Blank text such as "  " is logged as a notice rather than parsed.
        if (json == null || json.trim().length() == 0) {
            d("Empty/Null json content");
            return;
        }
        try {
            String text = json.trim();
            // Only a leading "[" selects array parsing; anything else is parsed as an object, so
            // text that is neither goes to the error branch.
            if (text.startsWith("[")) {
                d(new JSONArray(text).toString(JSON_INDENT));
            } else {
                d(new JSONObject(text).toString(JSON_INDENT));
            }
        } catch (JSONException e) {
            // Logs the exception's cause and the raw input at error level, so bad JSON still shows
            // what was received.
            e(e.getCause() + "\n" + json);
        }
    }

    @Override
    public void xml(String xml) {
        if (xml == null || xml.trim().length() == 0) {
            d("Empty/Null xml content");
            return;
        }
        try {
            StringWriter out = new StringWriter();
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // Sets the indent width for transformers that read this Apache property;
            // OutputKeys.INDENT alone turns on line breaks without fixing the width.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            transformer.transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
            // Breaks the line after the first ">" of the output, so whatever follows the first tag
            // starts on a new line.
            d(out.toString().replaceFirst(">", ">\n"));
        } catch (TransformerException e) {
            e(e.getCause() + "\n" + xml);
        }
    }

    @Override
    public void object(Object obj) {
        String text;
        if (obj == null) {
            text = "null";
        } else if (obj instanceof Object[]) {
            // deepToString also prints the contents of nested object arrays.
            text = Arrays.deepToString((Object[]) obj);
        } else {
            text = obj.toString();
        }
        d(text);
    }

    private synchronized void log(int priority, Throwable throwable, String message, Object... args) {
        // The per-thread overrides are read and cleared at once, before the message is formatted,
        // so even a format call that throws leaves nothing for the next message.
        String useTag = localTag.get() != null ? localTag.get() : tag;
        Integer count = localMethodCount.get();
        localTag.remove();
        localMethodCount.remove();
        // With no args the message is used as is, so a "%" in it needs no escaping; with args it
        // goes through String.format.
        String text = message == null ? "null" : (args == null || args.length == 0 ? message : String.format(message, args));
        if (throwable != null) {
            text += " : " + Log.getStackTraceString(throwable);
        }
        // Example: with the default setting of 1 and no override, one "at" line follows the text;
        // t(tag, 3) gives three for that message only.
        int methodCount = count != null ? count : settings.getMethodCount();
        StringBuilder sb = new StringBuilder(text);
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        int first = callerIndex(trace);
        // Stops at the end of the trace or after methodCount frames; when callerIndex returns -1
        // the i >= 0 test ends the loop at once, so no frames are added.
        for (int i = first; i >= 0 && i < trace.length && i < first + methodCount; i++) {
            sb.append("\n    at ").append(trace[i].toString());
        }
        Log.println(priority, useTag, sb.toString());
    }

    /**
     * The first frame outside the logger classes, or -1.
     */
    private static int callerIndex(StackTraceElement[] trace) {
        // Skips java and dalvik frames, Thread itself, every class whose name starts with this
        // class's name (so nested ones too) and the util class L, so the first frame left is the
        // code that asked to log.
        for (int i = 0; i < trace.length; i++) {
            String name = trace[i].getClassName();
            if (!name.startsWith("java.") && !name.startsWith("dalvik.") && !name.equals(Thread.class.getName())
                    && !name.startsWith(LoggerPrinter.class.getName()) && !name.equals("com.obdedex.chexian.util.L")) {
                return i;
            }
        }
        return -1;
    }
}
