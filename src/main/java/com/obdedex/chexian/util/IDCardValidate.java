/*
 * Checks in a fixed order: shape and birth slice, the check character for 18-character numbers,
 * the province prefix, then a strict birth-date parse against now; the first failure returns
 * false.
 */
package com.obdedex.chexian.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Checks a mainland resident identity number: 18 characters (17 digits and a check character
 * computed by ISO 7064 MOD 11-2, "X" for 10) or the old 15-digit form, a known province code and
 * a real birth date not in the future.
 */
public class IDCardValidate {

    /**
     * Weight of each of the first 17 digits; the weighted sum mod 11 picks the expected entry of
     * CHECK_CODES.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final List<String> PROVINCES = Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64",
            "65", "71", "81", "82", "91");

    public static boolean validate_effective(String idCard) {
        if (idCard == null) {
            return false;
        }
        // Upper-casing lets a lower-case x check character match.
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        String birth;
        if (id.matches("\\d{15}")) {
            // The old form holds a two-digit year, read as 19xx: digits 800101 become 19800101.
            birth = "19" + id.substring(6, 12);
        } else if (id.matches("\\d{17}[\\dX]")) {
            birth = id.substring(6, 14);
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            // If the weighted sum is 35, then 35 % 11 = 2 and the last character must be X.
            if (CHECK_CODES[sum % 11] != id.charAt(17)) {
                return false;
            }
        } else {
            return false;
        }
        if (!PROVINCES.contains(id.substring(0, 2))) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Strict parsing rejects impossible dates such as 19990231 instead of rolling them into
        // March.
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            return !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
