package app.di.presenter;

import android.text.TextUtils;

import com.ixriza.post.mvp.model.entity.PackTimeEntity;

import java.util.List;

/**
 * Plain holder with public fields. Only getName() changes what was stored.
 */
public class PackInfo {

    public String id;
    public String name;
    public String code;
    public String receiver;
    public String address;
    /**
     * May be null. getPackTimes() returns this same list rather than a copy, so changes made by
     * callers show up here.
     */
    public List<PackTimeEntity> packTimes;
    /**
     * Stays 0 when never set.
     */
    public int count;
    public String status;
    public String weight;
    public String volume;
    public String length;
    public String width;
    public String height;
    public String unit;


    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getWeight() {
        return weight;
    }

    public String getVolume() {
        return volume;
    }

    public String getHeight() {
        return height;
    }

    public String getWidth() {
        return width;
    }

    public String getLength() {
        return length;
    }

    public String getUnit() {
        return unit;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns "" in place of null or empty, so callers need no null check. The other string
     * getters can return null.
     */
    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public List<PackTimeEntity> getPackTimes() {
        return packTimes;
    }

    public String getId() {
        return id;
    }

    public String getReceiver() {
        return receiver;
    }

    public int getCount() {
        return count;
    }
}
