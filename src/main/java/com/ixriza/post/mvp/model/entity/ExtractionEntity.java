/*
 * Holds an express number, a flag saying whether an express item exists, a package id and a mobile
 * number, each reachable by field or accessor.
 */
package com.ixriza.post.mvp.model.entity;

public class ExtractionEntity {

    public String expressSn;
    /**
     * Primitive boolean, so an absent value reads as false; its getter is named isHasExpress and
     * pairs with setHasExpress.
     */
    public boolean hasExpress;
    public String packageId;
    public String packageMobile;

    public String getExpressSn() {
        return expressSn;
    }

    public boolean isHasExpress() {
        return hasExpress;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageMobile() {
        return packageMobile;
    }

    public void setExpressSn(String expressSn) {
        this.expressSn = expressSn;
    }

    public void setHasExpress(boolean hasExpress) {
        this.hasExpress = hasExpress;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageMobile(String packageMobile) {
        this.packageMobile = packageMobile;
    }
}
