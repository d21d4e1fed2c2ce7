/*
 * Maps a string to a non-negative int. It takes an MD5 digest, keeps one hex digit per digest
 * byte, then runs an SDBM-style hash over those 16 characters.
 */
package com.ixriza.post.app.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import timber.log.Timber;

public class UUIDUtils {

    public static String TAG = UUIDUtils.class.getSimpleName();

    public static int SDBMHash(char[] charArray) {
        int hash = 0;
        for (char ch : charArray) {
            // The shifts equal hash*65599 + ch, since 64 + 65536 - 1 = 65599, and overflow wraps
            // silently.
            hash = ch + (hash << 6) + (hash << 16) - hash;
        }
        // Clearing the sign bit keeps the result in 0..Integer.MAX_VALUE.
        return (hash & 0x7FFFFFFF);
    }

    public static int generateUUID(String str) {
        MessageDigest mDigest = null;
        try {
            mDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // getBytes uses the platform default charset, and MD5 always yields 16 bytes, so 16 hex
        // characters reach the hash.
        byte[] buffer = mDigest.digest(str.toString().getBytes());
        StringBuffer sb = new StringBuffer();
        // only the low nibble of each digest byte is used
        for (byte b : buffer) {
            int i = b & 0x0f;
            sb.append(Integer.toHexString(i));
        }
        Timber.tag(TAG).d("MD5 " + sb.toString());
        return SDBMHash(sb.toString().toCharArray());
    }
}
