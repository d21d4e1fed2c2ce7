/*
 * Top-level group node for an expandable tree list that also serves as a picker entry. It owns a
 * list of child nodes returned by getChildNode, a title, a date text, a storage time id, a count
 * and a check flag. The picker shows dateTime, whereas the title is kept separately for display
 * elsewhere.
 */
package com.ixriza.post.mvp.model.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class FirstNode extends BaseExpandNode  implements IPickerViewData{

    /**
     * Returned directly by getChildNode, so the list passed in is the one the tree uses, with no
     * copy taken.
     */
    public List<BaseNode> childNode;
    /**
     * Three separate strings declared together; only dateTime feeds the picker text.
     */
    public String title,dateTime,storageTimeId;
    public int number;
    public boolean isChecked;

    /**
     * Picker rows show dateTime, so a node built with only a title has null picker text until
     * setDateTime is called.
     */
    @Override
    public String getPickerViewText() {
        return dateTime;
    }

    /**
     * Starts collapsed because setExpanded(false) is called here.
     */
    public FirstNode(List<BaseNode> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
        setExpanded(false);
    }
    /**
     * Leaves childNode null and sets no expanded state, so setChildNode must be called before the
     * node is used as a parent.
     */
    public FirstNode() {
    }
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public void setChildNode(List<BaseNode> childNode) {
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
