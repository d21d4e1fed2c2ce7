/*
 * Pairs an express number with a package id; the constructor sets both, and it is the only
 * constructor.
 */
package com.ixriza.post.mvp.model.entity;

public class PackageEntity {
    /**
     * Takes the express number first and the package id second; swapping them compiles but stores
     * each value in the wrong field.
     */
    public PackageEntity(String expressSn, String packageId) {
        this.expressSn = expressSn;
        this.packageId = packageId;
    }

    public String expressSn;//快递单号
    public String packageId;//包裹ID

    public String getExpressSn() {
        return expressSn;
    }

    public void setExpressSn(String expressSn) {
        this.expressSn = expressSn;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }
}
