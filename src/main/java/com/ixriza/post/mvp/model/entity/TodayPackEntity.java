/*
 * Holds the day's package statistics: delivery, collection, receipt and sent counts, overtime
 * counts, and three rates. Counts are ints that default to 0. The rates pickRate, deliveryRate and
 * proportionOvertime are Strings, so any formatting arrives with the value and is not computed
 * here. No count is derived from another, so keeping them consistent, for example numberReceipt
 * against numberDelivery, is up to whoever fills the object.
 */
package com.ixriza.post.mvp.model.entity;

public class TodayPackEntity {
    /**
     * 已派送数量
     */
    public int assignedDelivery;

    /**
     * 已分配商城数量
     */
    public int assignedMall;

    /**
     * 包裹揽收率
     */
    public String pickRate;

    /**
     * 已揽收数量
     */
    public int numberCollect;

    /**
     * 包裹配送率
     */
    public String deliveryRate;

    /**
     * 今日已配送件数
     */
    public int numberDelivery;

    /**
     * 已签收数量
     */
    public int numberReceipt;

    /**
     * 今日已发件数
     */
    public int numberSent;

    /**
     * 超时待分配数量
     */
    public int overtimeAssigned;

    /**
     * 超时未揽收件数
     */
    public int overtimeNumberCollect;

    /**
     * 超时待分发邮件
     */
    public int overtimeNumberMail;

    /**
     * 超时邮件占比
     */
    public String proportionOvertime;

    /**
     * 超时包裹数量
     */
    public int timeoutPackage;

    public int getAssignedDelivery() {
        return assignedDelivery;
    }

    public int getAssignedMall() {
        return assignedMall;
    }

    /**
     * Returns the rate text unchanged and stays null until set, whereas an int count that was
     * never set reads 0.
     */
    public String getDeliveryRate() {
        return deliveryRate;
    }

    public int getNumberCollect() {
        return numberCollect;
    }

    public int getNumberDelivery() {
        return numberDelivery;
    }

    public int getNumberReceipt() {
        return numberReceipt;
    }

    public int getNumberSent() {
        return numberSent;
    }

    public int getOvertimeAssigned() {
        return overtimeAssigned;
    }

    public int getOvertimeNumberCollect() {
        return overtimeNumberCollect;
    }

    public int getOvertimeNumberMail() {
        return overtimeNumberMail;
    }

    public String getPickRate() {
        return pickRate;
    }

    public String getProportionOvertime() {
        return proportionOvertime;
    }

    public int getTimeoutPackage() {
        return timeoutPackage;
    }

    /**
     * Each setter overwrites its field with no range check, so a negative count, or a rate string
     * in any format, is kept as given.
     */
    public void setAssignedDelivery(int assignedDelivery) {
        this.assignedDelivery = assignedDelivery;
    }

    public void setAssignedMall(int assignedMall) {
        this.assignedMall = assignedMall;
    }

    public void setDeliveryRate(String deliveryRate) {
        this.deliveryRate = deliveryRate;
    }

    public void setNumberCollect(int numberCollect) {
        this.numberCollect = numberCollect;
    }

    public void setNumberDelivery(int numberDelivery) {
        this.numberDelivery = numberDelivery;
    }

    public void setNumberReceipt(int numberReceipt) {
        this.numberReceipt = numberReceipt;
    }

    public void setNumberSent(int numberSent) {
        this.numberSent = numberSent;
    }

    public void setOvertimeAssigned(int overtimeAssigned) {
        this.overtimeAssigned = overtimeAssigned;
    }

    public void setPickRate(String pickRate) {
        this.pickRate = pickRate;
    }

    public void setProportionOvertime(String proportionOvertime) {
        this.proportionOvertime = proportionOvertime;
    }

    /**
     * timeoutPackage is kept apart from the overtime counts, and nothing here ties it to their
     * sum.
     */
    public void setTimeoutPackage(int timeoutPackage) {
        this.timeoutPackage = timeoutPackage;
    }

}
