package com.ixriza.post.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in user from user/info, kept in Hawk. The role flags decide what the screens show.
 */
public class UserInfo implements Serializable {

    public String userId;

    /**
     * 用户名
     */
    public String username;

    /**
     * 联系方式
     */
    public String phone;

    /**
     * 上级分拣员（管理者）
     */
    public boolean upSorter;

    /**
     * 驿站管理员
     */
    public boolean sorter;

    /**
     * 主任，可切换当前驿站
     */
    public boolean director;

    /**
     * 可管理的驿站
     */
    public List<StorageBean> storageSiteInfoVOS;

    public String getUserId() {
        return userId;
    }

    public boolean isUpSorter() {
        return upSorter;
    }

    public boolean isSorter() {
        return sorter;
    }

    public boolean isDirector() {
        return director;
    }

    /**
     * The same list setStorageSiteInfoVOS replaces.
     */
    public List<StorageBean> getStorageInfoList() {
        return storageSiteInfoVOS;
    }

    public void setStorageSiteInfoVOS(List<StorageBean> storageSiteInfoVOS) {
        this.storageSiteInfoVOS = storageSiteInfoVOS;
    }
}
