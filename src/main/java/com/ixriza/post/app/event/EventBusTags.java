/*
 * Holds the string constants used as event bus tags. Each value is exactly its own field name, so
 * posting and receiving code can share one named constant instead of repeating literals.
 */
package com.ixriza.post.app.event;

/**
 * Fields in an interface are implicitly public, static and final. These are therefore compile-time
 * constants and can be used in annotation attributes.
 */
public interface EventBusTags {
    /**
     * Keep the value equal to the field name when adding a tag. Field names in one interface are
     * unique, so this rule keeps every tag value distinct.
     */
    String TAG_UPDATE_USER_INFO = "TAG_UPDATE_USER_INFO";

    String TAG_UPDATE_SELECT_STORAGE = "TAG_UPDATE_SELECT_STORAGE";
    String TAG_UPDATE_DEVICE_TOKEN = "TAG_UPDATE_DEVICE_TOKEN";
    String TAG_UPDATE_USER_LOGIN_STATUS = "TAG_UPDATE_USER_LOGIN_STATUS";
    String TAG_UPDATE_SELECTED_FAMILY_INFO = "TAG_UPDATE_SELECTED_FAMILY_INFO";

    // 更新扫码后的数据
    String TAG_UPDATE_POST_PACK_DATA = "TAG_UPDATE_POST_PACK_DATA";

    // 更新当前的所有的订单状态
    String TAG_UPDATE_ALL_PACK_STATUS = "TAG_UPDATE_ALL_PACK_STATUS";
    // 更新当前配送的订单状态
    String TAG_UPDATE_DELIVER_PACKAGE_STATUS = "TAG_UPDATE_DELIVER_PACKAGE_STATUS";

    String TAG_UPDATE_MALL_PACKAGE_STATUS = "TAG_UPDATE_MALL_PACKAGE_STATUS";

    // 更新今日商城包裹数
    String TAG_UPDATE_TODAY_MALL_NUM = "TAG_UPDATE_TODAY_MALL_NUM";
    // 更新今日包裹数
    String TAG_UPDATE_TODAY_PACK_NUM = "TAG_UPDATE_TODAY_PACK_NUM";

    // 更新人脸识别数据列表
    String TAG_UPDATE_FACE_INFO = "TAG_UPDATE_FACE_INFO";
    // 更新楼栋单元列表
    String TAG_UPDATE_BUILD_DATA = "TAG_UPDATE_BUILD_DATA";
    // 更新关联家人
    String TAG_UPDATE_FAMILY_INFO = "TAG_UPDATE_FAMILY_INFO";
    // 更新选中的房间
    String TAG_UPDATE_SELECT_ROOM = "TAG_UPDATE_SELECT_ROOM";

    // 添加人脸成功后的操作
    String TAG_ADD_FACE_SUCCESS_USER_INFO = "TAG_ADD_FACE_SUCCESS_USER_INFO";
    // 检查人脸成功后的操作
    String TAG_CHECK_SUCCESS_USER_INFO = "TAG_CHECK_SUCCESS_USER_INFO";

    // 获取当前城市
    String TAG_LOCATION_CITY = "TAG_LOCATION_CITY";

    // 删除房间
    String TAG_DELETE_ROOM = "TAG_DELETE_ROOM";
    // 更新地址
    String TAG_UPDATE_ADDRESS = "TAG_UPDATE_ADDRESS";

    // 选择社区后的操作
    String TAG_UPDATE_COMMUNITY = "TAG_UPDATE_COMMUNITY";

    // 用户退出
    String TAG_USER_LOGOUT = "TAG_USER_LOGOUT";
    // 更新通话时长
    String TAG_EVENT_UPDATE_CALL_DURATION = "TAG_EVENT_UPDATE_CALL_DURATION";
    // 显示通话状态
    String TAG_EVENT_CALL_STATUS = "TAG_EVENT_CALL_STATUS";
    // 提示未设置密码
    String TAG_PROMPT_NO_PASSWORD = "TAG_PROMPT_NO_PASSWORD";

    // 更新用户头像
    String TAG_UPDATE_HEAD_IMG = "TAG_UPDATE_HEAD_IMG";

    // 更新用户昵称
    String TAG_UPDATE_NICKNAME = "TAG_UPDATE_NICKNAME";

    String TAG_MAIN_POSITION = "TAG_MAIN_POSITION";

    // 接收声网的消息
    String TAG_RECEIVE_AGORA = "TAG_RECEIVE_AGORA";
    // 更新是否免打扰
    String TAG_UPDATE_NO_DISTURB = "TAG_UPDATE_NO_DISTURB";

    // 添加免打扰
    String TAG_UPDATE_ADD_NO_DISTURB = "TAG_UPDATE_ADD_NO_DISTURB";
    // 更新预约配送的商城包裹
    String TAG_UPDATE_APPOINT_DELIVER_MALL = "TAG_UPDATE_APPOINT_DELIVER_MALL";
}
