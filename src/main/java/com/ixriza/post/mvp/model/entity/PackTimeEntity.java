/*
 * One package log entry: action, adder id and type, add time, numeric id, package id, result and
 * type. Only id is numeric; the others are unparsed strings, so the time text is never turned into
 * a date here. PackDetailEntity holds a list of these.
 */
package com.ixriza.post.mvp.model.entity;

public class PackTimeEntity {

    public String action;
    public String addId;
    /**
     * Time as text with no format enforced; sorting by it is a plain string sort unless callers
     * parse it.
     */
    public String addTime;
    public String addType;
    /**
     * Primitive int, so a missing id reads as 0 and cannot be told apart from a real 0.
     */
    public int id;
    /**
     * Plain string back to the owning package; nothing checks it against the parent
     * PackDetailEntity.
     */
    public String packageId;
    public String result;
    public String type;

    public String getAction() {
        return action;
    }

    public String getAddId() {
        return addId;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getAddType() {
        return addType;
    }

    public int getId() {
        return id;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getResult() {
        return result;
    }

    public String getType() {
        return type;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAddId(String addId) {
        this.addId = addId;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAddType(String addType) {
        this.addType = addType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setType(String type) {
        this.type = type;
    }
}
