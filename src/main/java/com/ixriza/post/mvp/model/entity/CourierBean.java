/*
 * Courier entry shown in a picker: a display name, a user id and a selection flag that the UI can
 * toggle.
 */
package com.ixriza.post.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class CourierBean implements IPickerViewData {

    /**
     * The picker row text is the courier name, so any change to expressName changes what the
     * picker shows.
     */
    @Override
    public String getPickerViewText() {
        return expressName;
    }

    public String expressName;
    public String expressUserId;
    /**
     * Starts false; only setSelected changes it, and nothing here clears the flag on other
     * couriers when one is selected.
     */
    public boolean isSelected =false;

    /**
     * This constructor is the only one, so every instance is created with both name and id
     * supplied.
     */
    public CourierBean(String expressName, String expressUserId) {
        this.expressName = expressName;
        this.expressUserId = expressUserId;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressUserId() {
        return expressUserId;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressUserId(String expressUserId) {
        this.expressUserId = expressUserId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
