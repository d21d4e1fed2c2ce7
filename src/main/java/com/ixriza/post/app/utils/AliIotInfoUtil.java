/*
 * Declares a utility class with no fields or methods.
 */
package com.ixriza.post.app.utils;

public class AliIotInfoUtil {
}
