/*
 * Detailed view of one package: address, delivery and storage times, courier name and number, a
 * link, mobile, package code and status, storage id, a mark string, and a log of PackTimeEntity
 * entries. Times and status are kept as raw strings, so callers parse or map them.
 * PackStatus.getPackStatus can convert the status text, returning null for unknown values. The log
 * list reference is stored and returned as is.
 */
package com.ixriza.post.mvp.model.entity;

import java.util.List;

public class PackDetailEntity {

    public String address;
    /**
     * Kept as an unparsed string; no date format is enforced here.
     */
    public String deliveryTime;
    public String expressName;
    public String expressSn;
    /**
     * Stored as a plain string and not checked for being a valid link.
     */
    public String expressUrl;
    public String mobile;
    public String packageCode;
    /**
     * Text form of the status; PackStatus.getPackStatus maps it exactly and case-sensitively,
     * giving null for anything else.
     */
    public String packageStatus;
    public String storageId;
    public String storageTime;
    /**
     * 是否已标记
     */
    public String symbol;
    /**
     * Log entries for this package, held in the order the source gives; the class never sorts
     * them.
     */
    public List<PackTimeEntity> storagePackageLogList;

    public String getAddress() {
        return address;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressSn() {
        return expressSn;
    }

    public String getExpressUrl() {
        return expressUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPackageStatus() {
        return packageStatus;
    }

    public String getStorageId() {
        return storageId;
    }

    public String getStorageTime() {
        return storageTime;
    }

    public String getSymbol() {
        return symbol;
    }

    public List<PackTimeEntity> getStoragePackageLogList() {
        return storagePackageLogList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressSn(String expressSn) {
        this.expressSn = expressSn;
    }

    public void setExpressUrl(String expressUrl) {
        this.expressUrl = expressUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPackageStatus(String packageStatus) {
        this.packageStatus = packageStatus;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public void setStorageTime(String storageTime) {
        this.storageTime = storageTime;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setStoragePackageLogList(List<PackTimeEntity> storagePackageLogList) {
        // Stores the given reference, so a null list stays null and getStoragePackageLogList
        // returns null.
        this.storagePackageLogList = storagePackageLogList;
    }


}
