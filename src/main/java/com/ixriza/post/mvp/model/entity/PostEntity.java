/*
 * Package row that combines regular package fields with mall fields, sender details and a mark.
 * The mark is kept as the symbol string, and isMark and setMark turn it into a boolean view: any
 * non-empty text means marked. Other fields are plain Strings exposed directly and through
 * accessors.
 */
package com.ixriza.post.mvp.model.entity;

import android.text.TextUtils;

public class PostEntity {

    public String address;
    public String mallCode;
    /**
     * Mall status text, convertible with MallStatus.getMallStatus, which returns null when no name
     * matches.
     */
    public String mallStatus;
    public String packageExpressSn;
    public String packageId;
    public String packageMobile;
    /**
     * Package status text, convertible with PackStatus.getPackStatus, which returns null when no
     * name matches.
     */
    public String packageStatus;
    public String senderAddress;
    public String senderMobile;
    /**
     * 是否已标记
     */
    public String symbol;

    /**
     * Leaves every field null, so isMark is false until symbol is set.
     */
    public PostEntity() {
    }

    // 参数未被使用
    public PostEntity(String s) {
    }

    public String getAddress() {
        return address;
    }

    public String getMallCode() {
        return mallCode;
    }

    public String getMallStatus() {
        return mallStatus;
    }

    public String getPackageExpressSn() {
        return packageExpressSn;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageMobile() {
        return packageMobile;
    }

    public String getPackageStatus() {
        return packageStatus;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMallCode(String mallCode) {
        this.mallCode = mallCode;
    }

    public void setMallStatus(String mallStatus) {
        this.mallStatus = mallStatus;
    }

    public void setPackageExpressSn(String packageExpressSn) {
        this.packageExpressSn = packageExpressSn;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageMobile(String packageMobile) {
        this.packageMobile = packageMobile;
    }

    public void setPackageStatus(String packageStatus) {
        this.packageStatus = packageStatus;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }
    /**
     * 是否已标记
     */
    public boolean isMark() {
        // Null and an empty string both mean unmarked; any other text, including whatever the
        // source sends, counts as marked.
        return !TextUtils.isEmpty(symbol);
    }
    /**
     * Writes a fixed non-empty word for true and an empty string for false, so a later isMark call
     * returns the same boolean, while the earlier symbol text is lost.
     */
    public void setMark(boolean mark) {
        if (mark){
            this.symbol = "symbol";
        }else {
            this.symbol = "";
        }
    }

}
