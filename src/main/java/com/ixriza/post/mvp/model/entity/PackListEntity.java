/*
 * Row data for a package list: code, express number and its link, id and status text, each a plain
 * String with a field and accessors. Status text can be converted with PackStatus.getPackStatus,
 * which returns null for unknown text.
 */
package com.ixriza.post.mvp.model.entity;

public class PackListEntity {
    public String packageCode;
    /**
     * Field names here carry a package prefix, unlike expressSn in PackDetailEntity, so mappers
     * keyed on names fill them from differently named source keys.
     */
    public String packageExpressSn;
    public String packageExpressSnUrl;
    public String packageId;
    /**
     * Raw status text; nothing here checks that it matches a PackStatus msg.
     */
    public String packageStatus;

    public String getPackageCode() {
        return packageCode;
    }

    public String getPackageExpressSn() {
        return packageExpressSn;
    }

    public String getPackageExpressSnUrl() {
        return packageExpressSnUrl;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageStatus() {
        return packageStatus;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPackageExpressSn(String packageExpressSn) {
        this.packageExpressSn = packageExpressSn;
    }

    public void setPackageExpressSnUrl(String packageExpressSnUrl) {
        this.packageExpressSnUrl = packageExpressSnUrl;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageStatus(String packageStatus) {
        this.packageStatus = packageStatus;
    }



}
