/*
 * Leaf node for the expandable tree list, carrying the same package and mall fields as PostEntity
 * plus a title. getChildNode returns null, so the node has no children of its own. isMark gives a
 * boolean view of symbol through the app's StringUtils.isEmpty, while symbol itself is read and
 * written as text. All values are plain Strings without validation.
 */
package com.ixriza.post.mvp.model.entity;

import com.ixriza.post.app.utils.StringUtils;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class SecondDeliverNode extends BaseExpandNode {
    /**
     * Leaves every field null; values are filled afterwards by setters or direct field access.
     */
    public SecondDeliverNode() {
    }

    public String address;
    public String mallCode;
    public String mallStatus;
    public String packageExpressSn;
    public String packageId;
    /**
     * Public field with a getter; it is filled by direct assignment, as this class offers no
     * setter for it.
     */
    public String packageMobile;
    public String packageStatus;
    public String senderAddress;
    public String senderMobile;
    public String symbol;//是否包裹是否已标记
    /**
     * Display title kept with the package data; nothing here derives it from the other fields.
     */
    public String title;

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

    public String getSymbol() {
        return symbol;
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

    public void setPackageStatus(String packageStatus) {
        this.packageStatus = packageStatus;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * 是否已标记
     */
    public boolean isMark() {
        // Marked means symbol is not empty according to StringUtils.isEmpty; unlike PostEntity,
        // this class has no setMark, so the mark changes only through setSymbol.
        return !StringUtils.isEmpty(symbol);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returns null rather than an empty list, which makes this node a leaf with no child
        // collection.
        return null;
    }

}
