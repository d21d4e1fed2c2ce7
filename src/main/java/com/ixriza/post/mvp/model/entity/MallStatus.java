/*
 * Mall package status codes, each pairing an integer with a lowercase text name, and lookup from
 * the text name.
 */
package com.ixriza.post.mvp.model.entity;

/**
 * 商城包裹状态
 */
public enum MallStatus {

    reserved(0, "reserved"),
    distribution(1, "distribution"),
    picked(2, "picked"),
    sent(3, "sent"),
    cancel(4, "cancel"),
    /**
     * cancel and complete share code 4, so the integer cannot distinguish them and lookups go by
     * msg instead.
     */
    complete(4, "complete");

    MallStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * 根据msg获得MallStatus，找不到时返回null
     */
    public static MallStatus getMallStatus(String msg) {
        // Walks every constant in declaration order and compares msg exactly and case-sensitively;
        // a null argument matches nothing and yields null.
        for (MallStatus e : MallStatus.values()) {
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
     * Enum constants are single shared instances, so this changes the code of that constant for
     * every user in the process.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
