/*
 * Holds one shipment waiting to be sent: its mall code and status, sender and recipient cities and
 * detailed addresses, a sender address and a symbol. It shares mallCode, mallStatus, senderAddress
 * and symbol with SecondTakeNode, but it is a plain object, neither a list node nor Serializable.
 */
package com.ixriza.post.mvp.model.entity;

public class WaitSendEntity  {

    public String mallCode;
    public String mallStatus;
    /**
     * City and detailed address are kept in separate fields for both sender and recipient, so the
     * caller has to join them to get a full address.
     */
    public String recipientCity;
    public String recipientDetailedAddress;
    public String senderAddress;
    public String senderCity;
    public String senderDetailedAddress;
    public String symbol;

    public String getMallCode() {
        return mallCode;
    }

    public void setMallCode(String mallCode) {
        this.mallCode = mallCode;
    }

    public String getMallStatus() {
        return mallStatus;
    }

    public void setMallStatus(String mallStatus) {
        this.mallStatus = mallStatus;
    }

    public String getRecipientCity() {
        return recipientCity;
    }

    public void setRecipientCity(String recipientCity) {
        this.recipientCity = recipientCity;
    }

    public String getRecipientDetailedAddress() {
        return recipientDetailedAddress;
    }

    public void setRecipientDetailedAddress(String recipientDetailedAddress) {
        this.recipientDetailedAddress = recipientDetailedAddress;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getSenderCity() {
        return senderCity;
    }

    public void setSenderCity(String senderCity) {
        this.senderCity = senderCity;
    }

    public String getSenderDetailedAddress() {
        return senderDetailedAddress;
    }

    public void setSenderDetailedAddress(String senderDetailedAddress) {
        this.senderDetailedAddress = senderDetailedAddress;
    }

    /**
     * Unlike SecondTakeNode, there is no isMark helper here, so callers decide for themselves what
     * an empty or null symbol means.
     */
    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
