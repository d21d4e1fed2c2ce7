/*
 * Groups a user's name and phone with the list of StoragePackEntity warehouses tied to that user.
 */
package com.ixriza.post.mvp.model.entity;

import java.util.List;

public class StorageUserInfo {
    /**
     * 用户姓名
     */
    public String username;

    /**
     * 用户联系方式
     */
    public String phone;

    /**
     * 仓库实体类
     */
    public List<StoragePackEntity> homeInformationVOList;

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the stored list itself, so edits made through it show up in this object. It stays
     * null until it is set.
     */
    public List<StoragePackEntity> getHomeInformationVOList() {
        return homeInformationVOList;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setHomeInformationVOList(List<StoragePackEntity> homeInformationVOList) {
        this.homeInformationVOList = homeInformationVOList;
    }
}
