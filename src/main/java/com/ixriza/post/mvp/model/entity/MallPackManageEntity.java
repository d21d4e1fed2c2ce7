/*
 * Holds a mall package record: a mall code and status word, the recipient's name, mobile and
 * two-part address, and the sender's name, mobile, area and two-part address, plus a symbol
 * string. Values are plain Strings exposed as public fields with accessors, and none is validated
 * or converted. The status text can be turned into the enum with MallStatus.getMallStatus, which
 * gives null for unknown text.
 */
package com.ixriza.post.mvp.model.entity;

public class MallPackManageEntity {

    public String mallCode;
    /**
     * Stored as text; getMallStatus on MallStatus matches it exactly and case-sensitively, so a
     * value such as "Sent" yields null.
     */
    public String mallStatus;
    /**
     * Address comes in two parts, a general address here and recipientDetailedAddress below;
     * nothing joins them.
     */
    public String recipientAddress;
    public String recipientDetailedAddress;
    public String recipientMobile;
    public String recipientName;
    public String senderAddress;
    /**
     * Sender location has three parts here (area, address and detailed address), while the
     * recipient has only two.
     */
    public String senderArea;
    public String senderDetailedAddress;
    public String senderMobile;
    public String senderName;
    /**
     * Public string read through getSymbol; this class treats it as opaque text and gives it no
     * boolean meaning.
     */
    public String symbol;

    public String getMallCode() {
        return mallCode;
    }

    public String getMallStatus() {
        return mallStatus;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public String getRecipientDetailedAddress() {
        return recipientDetailedAddress;
    }

    public String getRecipientMobile() {
        return recipientMobile;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public String getSenderArea() {
        return senderArea;
    }

    public String getSenderDetailedAddress() {
        return senderDetailedAddress;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setMallCode(String mallCode) {
        this.mallCode = mallCode;
    }

    public void setMallStatus(String mallStatus) {
        this.mallStatus = mallStatus;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public void setRecipientDetailedAddress(String recipientDetailedAddress) {
        this.recipientDetailedAddress = recipientDetailedAddress;
    }

    public void setRecipientMobile(String recipientMobile) {
        this.recipientMobile = recipientMobile;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public void setSenderArea(String senderArea) {
        this.senderArea = senderArea;
    }

    public void setSenderDetailedAddress(String senderDetailedAddress) {
        this.senderDetailedAddress = senderDetailedAddress;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

}
