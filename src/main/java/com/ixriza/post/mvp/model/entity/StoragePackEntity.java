/*
 * Holds one warehouse's name and id together with its package counts: stock, mall, to-sign, sent
 * and the total figures. Implementing Serializable lets a whole entity be written with Java object
 * serialization, and since every field is a String or an int, nothing else has to be serializable.
 * The class does no arithmetic. Totals such as allMallPackageNumber and allSendPackageNumber are
 * stored as given, not summed from the other counts.
 */
package com.ixriza.post.mvp.model.entity;

import java.io.Serializable;

public class StoragePackEntity implements Serializable{
    /**
     * 仓库名称
     */
    public String storageName;

    /**
     * 仓库id
     */
    public String storageId;

    /**
     * 库存商城包裹数量
     */
    public int stockMallNumber;

    /**
     * 商城包裹数量
     */
    public int mallPackageNumber;

    /**
     * 总商城包裹数量
     */
    public int allMallPackageNumber;

    /**
     * 待签收数量
     */
    public int signMallNumber;

    /**
     * 库存包裹数量
     */
    public int stockPackageNumber;

    /**
     * 已发包裹数量
     */
    public int sendPackageNumber;

    /**
     * 总已发包裹数量
     */
    public int allSendPackageNumber;

    /**
     * Only the name and id are set here. Every count starts at 0 until its setter or public field
     * is assigned, so a freshly built entity reads as empty.
     */
    public StoragePackEntity(String storageName, String storageId) {
        this.storageName = storageName;

        this.storageId = storageId;
    }

    public String getStorageName() {
        return storageName;
    }

    public int getStockMallNumber() {
        return stockMallNumber;
    }

    public int getMallPackageNumber() {
        return mallPackageNumber;
    }

    public int getSignMallNumber() {
        return signMallNumber;
    }

    public int getStockPackageNumber() {
        return stockPackageNumber;
    }

    public int getSendPackageNumber() {
        return sendPackageNumber;
    }

    public int getAllMallPackageNumber() {
        return allMallPackageNumber;
    }

    public int getAllSendPackageNumber() {
        return allSendPackageNumber;
    }

    public String getStorageId() {
        return storageId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }

    /**
     * Each setter stores the value without a check, so a negative count is accepted as is.
     */
    public void setStockMallNumber(int stockMallNumber) {
        this.stockMallNumber = stockMallNumber;
    }

    public void setMallPackageNumber(int mallPackageNumber) {
        this.mallPackageNumber = mallPackageNumber;
    }

    public void setSignMallNumber(int signMallNumber) {
        this.signMallNumber = signMallNumber;
    }

    public void setStockPackageNumber(int stockPackageNumber) {
        this.stockPackageNumber = stockPackageNumber;
    }

    public void setSendPackageNumber(int sendPackageNumber) {
        this.sendPackageNumber = sendPackageNumber;
    }

    public void setAllMallPackageNumber(int allMallPackageNumber) {
        this.allMallPackageNumber = allMallPackageNumber;
    }

    public void setAllSendPackageNumber(int allSendPackageNumber) {
        this.allSendPackageNumber = allSendPackageNumber;
    }
}
