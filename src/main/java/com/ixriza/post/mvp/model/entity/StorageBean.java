package com.ixriza.post.mvp.model.entity;

import java.io.Serializable;

/**
 * 驿站: id and name. Stored as JSON by StorageSpHelper.
 */
public class StorageBean implements Serializable {

    /**
     * 驿站id
     */
    public String storageId;

    /**
     * 驿站名称
     */
    public String storageName;

    public StorageBean(String storageId, String storageName) {
        this.storageId = storageId;
        this.storageName = storageName;
    }

    public String getStorageId() {
        return storageId;
    }

    public String getStorageName() {
        return storageName;
    }
}
