/*
 * Pairs a storage id with its list of CourierBean couriers; the setter stores the list reference
 * itself, so later changes to that list show through the getter.
 */
package com.ixriza.post.mvp.model.entity;

import java.util.List;

public class DispatcherBean {

    public String storageId;
    public List<CourierBean> expressUserList;

    public List<CourierBean> getExpressUserList() {
        return expressUserList;
    }

    public String getStorageId() {
        return storageId;
    }

    public void setExpressUserList(List<CourierBean> expressUserList) {
        this.expressUserList = expressUserList;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }



}
