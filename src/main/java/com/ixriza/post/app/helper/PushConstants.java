/*
 * Holds the app key, master secret, channel name and message secret that the push SDK setup code
 * reads.
 */
package com.ixriza.post.app.helper;

public class PushConstants {

    /**
     * 友盟参数
     */

    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String APP_MASTER_SECRET = "YOUR_UMENG_MASTER_SECRET";
    public static final String CHANNEL = "Umeng";
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";



}
