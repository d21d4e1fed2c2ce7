/*
 * Describes one storage shelf or one layer of a shelf, and feeds a multi-type list through
 * getItemType and a picker through getPickerViewText. Its open state lives in two places, the
 * isOpen flag and the shelfStatus text. setOpen writes both, while isOpen() lets a status of
 * "open" win over the flag.
 */
package com.ixriza.post.mvp.model.entity;

import android.text.TextUtils;

import com.ixriza.post.app.utils.StringUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.contrarywind.interfaces.IPickerViewData;

public class ShelfEntity implements MultiItemEntity, IPickerViewData {

    public static final int ITEM_TYPE_HEAD = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public boolean isOpen;
    /**
     * Defaults to ITEM_TYPE_HEAD, so an entity shows as a head row until setItemType is called,
     * for example with ITEM_TYPE_CONTENT.
     */
    public int itemType = ITEM_TYPE_HEAD;


    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int type) {
        this.itemType = type;
    }

    public String layersCode;
    public String layersName;
    public String layersNumber;
    public String shelfCode;
    public String shelfName;
    public int shelfNumber;
    public String shelfStatus;

    public String getLayersCode() {
        return layersCode;
    }

    public void setLayersCode(String layersCode) {
        this.layersCode = layersCode;
    }

    public String getLayersName() {
        return layersName;
    }

    public void setLayersName(String layersName) {
        this.layersName = layersName;
    }

    public String getLayersNumber() {
        return layersNumber;
    }

    public void setLayersNumber(String layersNumber) {
        this.layersNumber = layersNumber;
    }

    public String getShelfCode() {
        return shelfCode;
    }

    public void setShelfCode(String shelfCode) {
        this.shelfCode = shelfCode;
    }

    public String getShelfName() {
        return shelfName;
    }

    public void setShelfName(String shelfName) {
        this.shelfName = shelfName;
    }

    public int getShelfNumber() {
        return shelfNumber;
    }

    public void setShelfNumber(int shelfNumber) {
        this.shelfNumber = shelfNumber;
    }

    public String getShelfStatus() {
        return shelfStatus;
    }

    public void setShelfStatus(String shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    /**
     * Example: shelfStatus "open" with the flag false returns true. A shelfStatus of "close" or an
     * empty one falls through and returns the flag.
     */
    public boolean isOpen() {
        if (!TextUtils.isEmpty(shelfStatus) && StringUtils.equals(shelfStatus, "open")) {
            return true;
        }
        return this.isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
        if (isOpen) {
            setShelfStatus("open");
        } else {
            setShelfStatus("close");
        }
    }

    /**
     * With layersName empty, the text is the shelf name plus a suffix, so shelfName "3" shows as
     * "3号货架". Any non-empty layer name is shown as is.
     */
    @Override
    public String getPickerViewText() {
        if (TextUtils.isEmpty(layersName)) {
            return shelfName + "号货架";
        } else {
            return layersName;
        }
    }
}
