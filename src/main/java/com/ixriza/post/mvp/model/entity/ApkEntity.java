/*
 * Plain data holder for an app update record: package size, download address, version strings,
 * update text, upload time and two integer codes. Each field is public and also has a matching
 * getter and setter, so it can be filled either by direct field access or through bean accessors.
 * No method checks, converts or defaults anything: unset numbers stay 0 and unset strings stay
 * null.
 */
package com.ixriza.post.mvp.model.entity;

public class ApkEntity {

    /**
     * Kept as a long, so sizes beyond the int range still fit.
     */
    public long apkSize;
    public String apkUrl;
    public String minVersionVo;
    public String updateDescription;
    /**
     * Integer code with no meaning defined in this class; an absent value reads as 0.
     */
    public int updateType;
    /**
     * Raw long with no date conversion here, so its unit is whatever the source supplies.
     */
    public long uploadTime;
    public String version;
    public String versionBoard;
    /**
     * Like updateType, a bare integer that nothing here interprets.
     */
    public int versionStatus;

    public long getApkSize() {
        return apkSize;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getMinVersionVo() {
        return minVersionVo;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }

    public int getUpdateType() {
        return updateType;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionBoard() {
        return versionBoard;
    }

    public int getVersionStatus() {
        return versionStatus;
    }

    public void setApkSize(long apkSize) {
        this.apkSize = apkSize;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }


    public void setMinVersionVo(String minVersionVo) {
        this.minVersionVo = minVersionVo;
    }

    public void setUpdateDescription(String updateDescription) {
        this.updateDescription = updateDescription;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionBoard(String versionBoard) {
        this.versionBoard = versionBoard;
    }

    public void setVersionStatus(int versionStatus) {
        this.versionStatus = versionStatus;
    }


}
