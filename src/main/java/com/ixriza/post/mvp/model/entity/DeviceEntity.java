/*
 * Plain holder for a device record: maker, extension identity, MAC, name and status, the maker's
 * address, a board identifier and a push id. Every value is a String with a public field plus a
 * getter and setter. Nothing is parsed or validated, so a missing value stays null.
 */
package com.ixriza.post.mvp.model.entity;

public class DeviceEntity {

    public String deviceFactory;
    public String extensionId;
    /**
     * Stored exactly as given, with no format check or normalisation of the address.
     */
    public String extensionMac;
    public String extensionName;
    /**
     * Status is a free string rather than a number or enum, and no code here restricts its values.
     */
    public String extensionStatus;
    public String factoryAddress;
    public String motherBoard;
    /**
     * Held as a plain string; this class neither creates nor checks it.
     */
    public String pushId;

    public String getDeviceFactory() {
        return deviceFactory;
    }

    public String getExtensionId() {
        return extensionId;
    }

    public String getExtensionMac() {
        return extensionMac;
    }

    public String getExtensionName() {
        return extensionName;
    }

    public String getExtensionStatus() {
        return extensionStatus;
    }

    public String getFactoryAddress() {
        return factoryAddress;
    }

    public String getMotherBoard() {
        return motherBoard;
    }

    public String getPushId() {
        return pushId;
    }

    public void setDeviceFactory(String deviceFactory) {
        this.deviceFactory = deviceFactory;
    }

    public void setExtensionId(String extensionId) {
        this.extensionId = extensionId;
    }

    public void setExtensionMac(String extensionMac) {
        this.extensionMac = extensionMac;
    }

    public void setExtensionName(String extensionName) {
        this.extensionName = extensionName;
    }

    public void setExtensionStatus(String extensionStatus) {
        this.extensionStatus = extensionStatus;
    }

    public void setFactoryAddress(String factoryAddress) {
        this.factoryAddress = factoryAddress;
    }

    public void setMotherBoard(String motherBoard) {
        this.motherBoard = motherBoard;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
