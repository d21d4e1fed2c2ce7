package com.ixriza.post.mvp.model.entity;

import e.d.a.a.a.j.b.a_2;
import e.d.a.a.a.j.b.b_2;

import java.util.List;

/**
 * A node that holds a caller-supplied child list.
 */
public class FirstNode extends a_2  implements e.e.b.a_2{

    public List<b_2> childNode;
    public String title,dateTime,storageTimeId;
    public int number;
    public boolean isChecked;

    @Override
    public String getPickerViewText() {
        return dateTime;
    }

    /**
     * Only this constructor calls setExpanded(false); the no-argument constructor does not call
     * it, and it leaves childNode and title null.
     */
    public FirstNode(List<b_2> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
        setExpanded(false);
    }
    public FirstNode() {
    }
    @Override
    public List<b_2> getChildNode() {
        // Returns the stored list itself, not a copy.
        return childNode;
    }

    public void setChildNode(List<b_2> childNode) {
        this.childNode = childNode;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getStorageTimeId() {
        return storageTimeId;
    }

    public void setStorageTimeId(String storageTimeId) {
        this.storageTimeId = storageTimeId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
