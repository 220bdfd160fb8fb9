/*
 * Checks CoreUtil's compress and decompress round trip, its null-safe equals and the format of
 * today's date.
 */
package sc.core.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class CoreUtilTest {

    @Test
    public void compressKeepsNonAsciiText() throws Exception {
        String text = "车险 报价 — ünïcödé 😀\n<a>&amp;</a>";
        String packed = CoreUtil.compress(text);
        // The packed form uses only Base64 characters. CJK text, accented letters, an emoji
        // outside the Basic Multilingual Plane and markup all come back unchanged.
        assertTrue(packed.matches("[A-Za-z0-9+/=]+"));
        assertEquals(text, CoreUtil.decompress(packed));
    }

    @Test(expected = Exception.class)
    public void decompressRejectsText() throws Exception {
        CoreUtil.decompress("not compressed");
    }

    @Test
    public void equalsIsNullSafe() {
        assertTrue(CoreUtil.equals(null, null));
        assertFalse(CoreUtil.equals("a", null));
        assertFalse(CoreUtil.equals(null, "a"));
        // Strings are compared by content, since a separately built copy counts as equal.
        assertTrue(CoreUtil.equals("a", new String("a")));
    }

    @Test
    public void todayHasNoRecordSeparators() {
        // Eight digits with no separators, starting with 20.
        assertTrue(CoreUtil.getTodayYYYYMMDD().matches("20\\d{6}"));
    }
}
