package com.obdedex.chexian.net;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Test;

public class UrlContantTest {

    @Test
    public void pointAtMovesEveryAddressAndS3ToTheOriginAgainAndAgain() throws Exception {
        UrlContant.pointAt("http://localhost:18080");
        UrlContant.pointAt("http://127.0.0.1:9");
        for (Field f : UrlContant.class.getFields()) {
            Object v = f.get(null);
            if (v instanceof String && ((String) v).contains("://")) {
                assertTrue(f.getName() + " = " + v, ((String) v).startsWith("http://127.0.0.1:9"));
            }
        }
        assertEquals("http://127.0.0.1:9/portal/OnlyOne", UrlContant.MyUrl);
        assertEquals("http://127.0.0.1:9/vchl-channel/upay/upayWap.htm?", UrlContant.PAYURL);
        assertEquals("http://127.0.0.1:9/demobucket/ainsurance/repairRate/rate.txt", UrlContant.S3_REPAR_RATE);
        assertEquals("http://127.0.0.1:9/api/CarInsurance/getreinfo", UrlContant.GET_REINFO);
        assertEquals("http://127.0.0.1:9", UrlContant.S3_ENDPOINT);
    }
}
