/*
 * Package status codes, each pairing an integer with a lowercase text name, and lookup from that
 * text name.
 */
package com.ixriza.post.mvp.model.entity;

/**
 * 包裹状态
 */
public enum PackStatus {

    pickup(0, "pickup"),
    reserved(0, "reserved"),
    delivered(1, "delivered"),
    completed(2, "completed"),
    extraction(3, "extraction"),
    rejected(4, "rejected"),
    /**
     * pickup and reserved both use code 0, so the integer cannot tell them apart; getPackStatus
     * looks up by msg.
     */
    dispatch(5, "dispatch");

    PackStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * 根据msg获得PackStatus，找不到时返回null
     */
    public static PackStatus getPackStatus(String msg) {
        // Scans constants in declaration order with an exact, case-sensitive compare; passing null
        // matches nothing and gives null.
        for (PackStatus e : PackStatus.values()) {
            if (e.getMsg().equals(msg)) {
                return e;
            }
        }
        return null;
    }

    public int code;

    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Enum constants are shared singletons, so this changes the code for every user of that
     * constant in the process.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
