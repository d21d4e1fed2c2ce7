/*
 * Gson fills these fields from a reply using the keys in the @SerializedName annotations, so the
 * key, not the field name, decides what lands where. Renaming a field leaves parsing unchanged,
 * while editing an annotation changes it.
 */
package app.di.presenter;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ixriza.post.mvp.model.entity.PackTimeEntity;

import java.util.List;

/**
 * Plain holder with public fields. Only getName() changes what was stored. The field names do not
 * tell what they hold: each takes the reply key (getMallDetails) of what the detail screen reads
 * from it.
 */
public class PackInfo {

    @SerializedName("pickupTime")
    public String id;
    @SerializedName("storageId")
    public String name;
    @SerializedName("mallStatus")
    public String code;
    @SerializedName("symbol")
    public String receiver;
    @SerializedName("senderName")
    public String address;
    /**
     * Left null when the key is missing from the reply, so callers of getPackTimes() must handle
     * null as well as an empty list.
     */
    @SerializedName("mallLogList")
    public List<PackTimeEntity> packTimes;
    /**
     * This field is an int, so a missing key leaves it at 0, and callers cannot tell an absent
     * value from a real zero.
     */
    @SerializedName("weight")
    public int count;
    @SerializedName("goods")
    public String status;
    /**
     * String fields stay null when their key is absent, and their getters hand that null straight
     * back.
     */
    @SerializedName("recipientAddress")
    public String weight;
    @SerializedName("recipientMobile")
    public String volume;
    @SerializedName("senderAddress")
    public String length;
    @SerializedName("senderRegion")
    public String width;
    @SerializedName("recipientName")
    public String height;
    @SerializedName("senderMobile")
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
     * TextUtils.isEmpty treats null and "" alike, so a missing or empty storageId value reads as
     * "" here, while the other String getters can return null.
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
