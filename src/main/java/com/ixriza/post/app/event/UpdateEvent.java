/*
 * Event payload that carries either a device token or a StorageBean, depending on which
 * constructor built it, and the other field stays null. Both fields are public and are also
 * reachable through getters and setters.
 */
package com.ixriza.post.app.event;

import com.ixriza.post.mvp.model.entity.StorageBean;

public class UpdateEvent {
    public UpdateEvent() {
    }

    public UpdateEvent(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public UpdateEvent(StorageBean storageBean) {
        this.storageBean = storageBean;
    }

    public StorageBean getStorageBean() {
        return storageBean;
    }

    public void setStorageBean(StorageBean storageBean) {
        this.storageBean = storageBean;
    }

    public StorageBean storageBean;

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String deviceToken;

}
