/*
 * Generic response envelope carrying a numeric code, a nullable success flag, a typed payload and
 * a message text.
 */
package com.ixriza.post.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 实体基类
 *
 */
public class BaseResponse<T> implements Serializable {

    public int code;
    public Boolean status;
    public T data;
    public String msg;

    public int getCode() {
        return code;
    }

    public Boolean getStatus() {
        return status;
    }

    public boolean isSuccess() {
        // Success depends only on status, never on code; a null status counts as failure because
        // Boolean.TRUE.equals(null) is false.
        return Boolean.TRUE.equals(status);
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        // Null and empty messages both come back as an empty string, so callers can display the
        // result without a null check.
        if (TextUtils.isEmpty(msg)) {
            return "";
        }
        return msg;
    }


    public void setStatus(Boolean status) {
        this.status = status;
    }

}
