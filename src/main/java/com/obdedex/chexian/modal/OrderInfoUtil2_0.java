package com.obdedex.chexian.modal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serial numbers for requests: the time to the millisecond and a running counter, so two calls
 * never give the same number.
 */
public class OrderInfoUtil2_0 {

    private static final AtomicInteger COUNTER = new AtomicInteger();

    public static String getOutTradeNo() {
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(new Date());
        return time + String.format(Locale.ROOT, "%04d", COUNTER.getAndIncrement() % 10000);
    }
}
