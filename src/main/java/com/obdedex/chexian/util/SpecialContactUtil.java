package com.obdedex.chexian.util;

import java.util.ArrayList;

/**
 * Keeps one static list of strings with no duplicates, reached through a singleton. initInstance()
 * must run before getInstance(), which returns null until then. Calling initInstance() again
 * replaces both the instance and the list.
 */
public class SpecialContactUtil {
    private static SpecialContactUtil m_Instance = null;
    private static ArrayList<String> SpeDateList = null;

    public static void initInstance() {
        m_Instance = new SpecialContactUtil();
        SpeDateList = new ArrayList<String>();
    }

    public static SpecialContactUtil getInstance() {
        return m_Instance;
    }

    public ArrayList<String> getDataList() {
        return SpeDateList;
    }

    public void clear() {
        SpeDateList.clear();
    }

    public void put(String value) {
        // The contains check keeps each string at most once, at the cost of a linear scan.
        if (!SpeDateList.contains(value)) {
            SpeDateList.add(value);

        }
    }

    public void delete(String value) {
        SpeDateList.remove(value);

    }
}
