/*
 * Package record for management screens: delivery address with a contact name and phone, express
 * number and link, package id, mobile, status text and a mark string. Each value is a plain String
 * exposed as a public field with a getter and setter. No method here validates input, converts the
 * status or interprets the mark.
 */
package com.ixriza.post.mvp.model.entity;

public class PackManageEntity {

    public String address;
    public String addressName;
    /**
     * A contact phone for the address, kept separate from packageMobile below; the class does not
     * link the two.
     */
    public String addressPhone;
    public String packageExpressSn;
    public String packageExpressUrl;
    public String packageId;
    public String packageMobile;
    /**
     * Status text, convertible through PackStatus.getPackStatus, which yields null when nothing
     * matches.
     */
    public String packageStatus;
    /**
     * 是否已标记
     */
    public String symbol;

    public String getAddress() {
        return address;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getAddressPhone() {
        return addressPhone;
    }

    public String getPackageExpressSn() {
        return packageExpressSn;
    }

    public String getPackageExpressUrl() {
        return packageExpressUrl;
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

    public String getSymbol() {
        return symbol;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setAddressPhone(String addressPhone) {
        this.addressPhone = addressPhone;
    }

    public void setPackageExpressSn(String packageExpressSn) {
        this.packageExpressSn = packageExpressSn;
    }

    public void setPackageExpressUrl(String packageExpressUrl) {
        this.packageExpressUrl = packageExpressUrl;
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

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
