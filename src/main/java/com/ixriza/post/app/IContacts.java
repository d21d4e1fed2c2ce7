/*
 * Holds the app's shared constants: server addresses, scan request and result codes, user type
 * values, Hawk storage keys, web page addresses and Intent extra keys. Other classes read them
 * directly, and the nested interfaces only group them by use.
 */
package com.ixriza.post.app;

public interface IContacts {

    String VERSION = "1";

    /**
     * The server's addresses are settings (system properties post.base.url and post.update.url),
     * so runs can point them at a server on this machine; the code's addresses are the defaults.
     */
    String BASE_URL = System.getProperty("post.base.url", "https://backend.example/ird/");
    String UPDATE_URL = System.getProperty("post.update.url", "https://portal.example/");

    /**
     * 扫描 相关
     */
    interface SCAN {
        /**
         * 启动扫描二维码的activity 请求码
         */
        int REQUEST_CODE_SCAN_ONE = 0x0001;
        /**
         * 号码包扫描
         */
        int REQUEST_CODE_SCAN_MULTI = 0x0011;
        /**
         * 返回码
         */
        int REQUEST_CODE_DEFINE = 0x0111;

        int MULTIPROCESSOR_ASYN_CODE = 555;

        int MULTIPROCESSOR_SYN_CODE = 444;


        int BITMAP_CODE = 333;

        int DEFINED_CODE = 222;

        int GENERATE_CODE = 666;


        /**
         * Has the same value, 666, as GENERATE_CODE, so a check on the value cannot tell the two
         * apart, and one switch cannot use both as case labels.
         */
        int BITMAP_PHONE_CODE = 666;


        /**
         * 扫描解码
         */
        int DECODE = 1;

        /**
         * 生成条形吗
         */
        int GENERATE = 2;

        int CAMERA_REQ_CODE = 111;

        int BITMAP_NONE = 777;

        /**
         * 条形码扫描类型扫描类型标识
         */
        String DECODE_MODE = "decode_mode";

        String RESULT =  "SCAN_RESULT";

    }

    /**
     * 用户类型相关
     */
    interface USER {
        /**
         * 业主
         */
        int USER_TYPE_OWNER = 1;
        /**
         * 家属
         */
        int USER_TYPE_DEPENDENTS = 2;
        /**
         * 亲友
         */
        int USER_TYPE_RELATIVES = 3;
        /**
         * 服务人员
         */
        int USER_TYPE_SERVICE = 5;
        /**
         * 租客
         */
        int USER_TYPE_TENANT = 7;
        /**
         * 游客
         */
        int USER_TYPE_GUEST = 8;
    }

    /**
     * HAWK 存储KEY相关
     */
    interface HAWK {

        /**
         * Each key's string equals its constant name. Changing a string makes values already saved
         * under the old key unreadable.
         */
        String HAWK_LAST_LOGIN_PHONE = "HAWK_LAST_LOGIN_PHONE";

        String HAWK_LAST_TIME_LOGIN_ACCOUNT = "HAWK_LAST_TIME_LOGIN_ACCOUNT";

        /**
         * Written by MApplication.setUser and read back by getCurrentUser when no user is held in
         * memory; logout deletes it.
         */
        String HAWK_USERINFO = "HAWK_USERINFO";

        /**
         * MApplication.logout deletes this key, but login saves the token under
         * HAWK_AUTHORIZATION, and getToken reads it from there.
         */
        String HAWK_TOKEN = "HAWK_TOKEN";

        /**
         * Holds the login token: it is written by MApplication.login, read lazily by getToken and
         * removed by logout.
         */
        String HAWK_AUTHORIZATION = "HAWK_AUTHORIZATION";

        String HAWK_SELECT_COMMON_BUILD = "HAWK_SELECT_COMMON_BUILD";

        String HAWK_HAS_GUIDE = "HAWK_HAS_GUIDE";

        String HAWK_DEVICE_INFO = "HAWK_DEVICE_INFO";

        String HAWK_SELECT_ROOM_INFO = "HAWK_SELECT_ROOM_INFO";

        /**
         * logout stores null here rather than deleting the key.
         */
        String HAWK_FAMILY_INFO = "HAWK_FAMILY_INFO";

        /**
         * MApplication starts push services at launch only when this holds true; an unset key
         * counts as false.
         */
        String HAWK_AGREE_PRIVACY = "HAWK_AGREE_PRIVACY";

        String HAWK_BAIDU_TOKEN = "HAWK_BAIDU_TOKEN";

        String HAWK_AIOT_INFO = "HAWK_AIOT_INFO";

        String HAWK_FIRST_APPLICATION_AUTHROITY = "HAWK_FIRST_APPLICATION_AUTHROITY";

        String HAWK_FIRST_PRIVACY = "HAWK_FIRST_PRIVACY";

        String HAWK_UMENG_DEVICE_TOKEN = "HAWK_UMENG_DEVICE_TOKEN";

        /**
         * 极光推送，最后接收消息
         */
        String HAWK_JPUSH_MESSAGE_VC = "HAWK_JPUSH_MESSAGE_VC";
        String HAWK_GUIDE_SCAN_CALL = "HAWK_GUIDE_SCAN_CALL";
        String HAWK_GUIDE_IXRIZA_CODE = "HAWK_GUIDE_IXRIZA_CODE";
    }

    /**
     * 网页相关
     */
    interface WEB {
        /**
         * These page addresses are fixed in code; unlike BASE_URL, they cannot be changed through
         * a system property.
         */
        String WEB_PRIVACY_POLICY = "https://backend.example/docs/smallControlPrivacyPolicy.html";
        String WEB_USER_AGREEMENT = "https://backend.example/docs/smallControlUserAgreement.html";
    }

    /**
     * EXTRA 相关
     */
    interface EXTRA {

        /**
         * Keys for Intent extras passed between components; the sending and receiving sides must
         * use the same string.
         */
        String EXTRA_PACKAGE_MOBILE = "EXTRA_PACKAGE_MOBILE";

        String EXTRA_PACKAGE_TYPE = "EXTRA_PACKAGE_TYPE";

        String EXTRA_PACKAGE_ID = "EXTRA_PACKAGE_ID";

        String EXTRA_DELIVER_PACKAGE_STATUS = "EXTRA_DELIVER_PACKAGE_STATUS";

        String EXTRA_MALL_PACKAGE_STATUS = "EXTRA_MALL_PACKAGE_STATUS";

        String EXTRA_PACKAGE_MALL_CODE = "EXTRA_PACKAGE_MALL_CODE";

        String EXTRA_HAS_NEW_VERSION = "EXTRA_HAS_NEW_VERSION";

        String EXTRA_POST_STORAGE = "EXTRA_POST_STORAGE";

        String EXTRA_POST_STORAGE_ID = "EXTRA_POST_STORAGE_ID";

        String EXTRA_STORAGE_UPDATE_PACK = "EXTRA_STORAGE_UPDATE_PACK";

        String EXTRA_PACKAGE_EXPRESS_SN = "EXTRA_PACKAGE_EXPRESS_SN";

        String EXTRA_PACKAGE_IS_UPDATE = "EXTRA_PACKAGE_IS_UPDATE";

        String  EXTRA_POST_TYPE = "EXTRA_POST_TYPE";
        String EXTRA_EXPRESS_COMPANY = "EXTRA_EXPRESS_COMPANY";
    }
}
