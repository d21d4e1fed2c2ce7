package com.ixriza.post.app.utils;

/**
 * String helpers that accept null.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null and "". Whitespace is not trimmed.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Two nulls are equal; null and a string are not.
     */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
