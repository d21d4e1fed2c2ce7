package com.ixriza.post.mvp.model.entity;

/**
 * A community (area) of the station. checked is only the local selection in the filter list.
 */
public class CommunityEntity {

    public String areaId;

    /**
     * 小区名称
     */
    public String areaName;

    public boolean checked;

    public String getAreaName() {
        return areaName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
