/*
 * Carries one push message about a device call or intercom request. It records who asked
 * (pushType, isUser, userId, comUser), which device and place (deviceId, deviceType, buildId,
 * roomId, regionId, specificAddress), a call room id, a record id and time values. It also holds
 * mall, package and warehouse ids. Because it is Serializable with a fixed serialVersionUID, the
 * whole message, including the nested ComUserBean, can go through Java serialization. Most getters
 * return fields as stored, but getDeviceName and getBuildName turn null into an empty string.
 */
package com.ixriza.post.mvp.model.entity;

import java.io.Serializable;

/**
 * 推送消息
 */
public class VCMessage implements Serializable{
    /**
     * A fixed id keeps streams written before a compatible field change readable. Without it, the
     * JVM would compute an id from the class shape and reject older data after such a change.
     */
    public static final long serialVersionUID = 5081070500502505938L;

    public String deviceName;//故障设备名称
    public String tencentRoomId;//腾讯ID
    public int pushType;//1快递员设备请求，2代表智慧邮箱设备请求，3代表管理员请求，4代表门卫请求
    public boolean isUser;//true代表快递员请求，false代表智慧邮箱设备请求
    public String userId;//快递员id，当pushType=4的时候，传入的是门卫code
    public String userPhone;
    public String feature;
    public String deviceId;//设备ID
    public int deviceType;//设备类型
    public String buildId;//楼栋ID
    public String roomId;//房间ID
    public String regionId;//区域ID
    public String recordId;//对讲记录表id
    public ComUserBean comUser;//邮箱小区用户信息 ，当pushType=2的时候，传 ，pushType=1的时候，不传
    /**
     * endTime, currentTime and startTime are plain longs, and the class neither checks their order
     * nor converts units.
     */
    public long endTime;//截至时间
    public String specificAddress;//具体地址
    public String devicePosition;//门号名称
    public long currentTime;//服务器时间
    public String mallCode;//商城编号
    public String packageId;//快件编号
    public String storageId;//仓库ID
    public long startTime;
    public String buildName;

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public String getStorageId() {
        return storageId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Null becomes "", so callers can show or concatenate the name without a null check.
     */
    public String getDeviceName() {
        return deviceName == null ? "" : deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }


    public String getMallCode() {
        return mallCode;
    }

    public void setMallCode(String mallCode) {
        this.mallCode = mallCode;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }



    public String getTencentRoomId() {
        return tencentRoomId;
    }

    public void setTencentRoomId(String tencentRoomId) {
        this.tencentRoomId = tencentRoomId;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    /**
     * isUser is a separate field from pushType. Nothing here keeps the two in agreement, so the
     * sender must set both.
     */
    public boolean isUser() {
        return isUser;
    }

    public void setUser(boolean user) {
        isUser = user;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Returned as stored, so it is null whenever the message came without user info. Read its
     * fields only after a null check.
     */
    public ComUserBean getComUser() {
        return comUser;
    }

    public void setComUser(ComUserBean comUser) {
        this.comUser = comUser;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getSpecificAddress() {
        return specificAddress;
    }

    public void setSpecificAddress(String specificAddress) {
        this.specificAddress = specificAddress;
    }



    /**
     * Being static, it holds no reference to an outer VCMessage and serializes on its own. It must
     * stay Serializable, because VCMessage serializes its comUser field and a non-serializable
     * value there would make writing the message fail.
     */
    public static class ComUserBean implements Serializable{
        /**
         * This class has its own fixed id, versioned apart from the outer class.
         */
        public static final long serialVersionUID = -597168012352412702L;
        public String userId;
        public String realName;
        public String userFaceUrl;
        public String userPhone;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getUserFaceUrl() {
            return userFaceUrl;
        }

        public void setUserFaceUrl(String userFaceUrl) {
            this.userFaceUrl = userFaceUrl;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        /**
         * Fields appear in the order realName, userFaceUrl, userId, userPhone rather than in
         * declaration order, and nulls print as null.
         */
        @Override
        public String toString() {
            return "ComUserBean{" +
                    "realName='" + realName + '\'' +
                    ", userFaceUrl='" + userFaceUrl + '\'' +
                    ", userId='" + userId + '\'' +
                    ", userPhone='" + userPhone + '\'' +
                    '}';
        }
    }

    /**
     * Follows the same null-to-empty rule as getDeviceName, so a missing building name shows as
     * "".
     */
    public String getBuildName() {
        return buildName == null ? "" : buildName;
    }

    /**
     * Lists the fields from deviceName to devicePosition. currentTime, mallCode, packageId,
     * storageId, startTime and buildName are not printed. comUser is rendered through
     * ComUserBean.toString, or as null.
     */
    @Override
    public String toString() {
        return "VCMessage{" +
                "deviceName='" + deviceName + '\'' +
                ", tencentRoomId='" + tencentRoomId + '\'' +
                ", pushType=" + pushType +
                ", isUser=" + isUser +
                ", userId='" + userId + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", feature='" + feature + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceType=" + deviceType +
                ", buildId='" + buildId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", regionId='" + regionId + '\'' +
                ", recordId='" + recordId + '\'' +
                ", comUser=" + comUser +
                ", endTime=" + endTime +
                ", specificAddress='" + specificAddress + '\'' +
                ", devicePosition='" + devicePosition + '\'' +
                '}';
    }

}
