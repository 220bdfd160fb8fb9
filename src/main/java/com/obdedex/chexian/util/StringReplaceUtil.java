package com.obdedex.chexian.util;

/**
 * Masks personal data for display. Text too short to mask, or null, comes back as given.
 */
public class StringReplaceUtil {

    /**
     * Keeps the first 3 and last 4 characters: "110***********0015".
     */
    public static String idCardReplaceWithStar(String idCard) {
        return replaceWithStar(idCard, 3, 4);
    }

    /**
     * Keeps the first character: "张**".
     */
    public static String userNameReplaceWithStar(String userName) {
        return replaceWithStar(userName, 1, 0);
    }

    /**
     * Keeps the first 4 and last 4 digits.
     */
    public static String bankCardReplaceWithStar(String bankCard) {
        return replaceWithStar(bankCard, 4, 4);
    }

    /**
     * Hides the middle four digits of a mobile number: "138****5678".
     */
    public static String setTingPhone(String phone) {
        return replaceWithStar(phone, 3, 4);
    }

    private static String replaceWithStar(String text, int head, int tail) {
        if (text == null || text.length() <= head + tail) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(text.length() - tail)).toString();
    }
}
