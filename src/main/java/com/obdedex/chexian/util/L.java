package com.obdedex.chexian.util;

import com.obdedex.chexian.util.logger.LoggerPrinter;
import com.obdedex.chexian.util.logger.Printer;

/**
 * The app's debug log: static calls handed on to util/logger's Printer.
 */
public class L {

    private static final Printer printer = new LoggerPrinter();

    static {
        printer.init("chexian");
    }

    public static void e(String msg) {
        printer.e(msg);
    }

    public static void d(String tag, String msg) {
        printer.t(tag, 0).d(msg);
    }

    public static void i(String msg) {
        printer.i(msg);
    }
}
