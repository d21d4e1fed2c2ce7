/*
 * Carries two ShelfEntity lists, one of shelf layers and one of shelves. Both fields are public,
 * and the getters return them as stored.
 */
package com.ixriza.post.mvp.model.entity;

import java.util.List;

public class ShelfBean {

    public List<ShelfEntity> storageShelfLayers;
    public List<ShelfEntity> storageShelfList;

    public List<ShelfEntity> getStorageShelfLayers() {
        return storageShelfLayers;
    }

    public List<ShelfEntity> getStorageShelfList() {
        return storageShelfList;
    }

    public void setStorageShelfList(List<ShelfEntity> list) {
        this.storageShelfList = list;
    }
}
