/*
 * Persists the selected storage as Gson JSON in a private SharedPreferences file, under a key of
 * "currentStorage_" plus the current user's id, so each user keeps a separate choice.
 * StorageManager calls it to load and save that choice. When nothing is saved, the first storage
 * in the user's list is used instead.
 */
package com.ixriza.post.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixriza.post.app.MApplication;
import com.ixriza.post.mvp.model.entity.StorageBean;
import com.ixriza.post.mvp.model.entity.UserInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class StorageSpHelper {
    public SharedPreferences mPreferences;

    public static final String TAG = StorageSpHelper.class.getSimpleName();
    public static final String PREFERENCE_NAME = "Ixriza_Storage";
    public static final String CURRENT_FAMILY_SUFFIX = "currentStorage_";

    public StorageSpHelper() {
        mPreferences = MApplication.getInstance().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public void clearSp() {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.clear();
        // commit writes synchronously, and clear removes every user's saved storage in this file.
        editor.commit();
    }

    /**
     * 查询当前 站点，未缓存时返回用户的第一个站点
     *
     * @return StorageBean
     */
    public StorageBean getCurrentStorage() {
        String userId = null;
        UserInfo mUser = MApplication.getCurrentUser();
        if (mUser != null) {
            userId = mUser.getUserId();
        }
        // For example, user id "42" gives the key "currentStorage_42". With no user, string
        // concatenation makes the key "currentStorage_null".
        String currentStorageJson = mPreferences.getString(CURRENT_FAMILY_SUFFIX + userId, "");
        if (TextUtils.isEmpty(currentStorageJson)) {
            // The fallback reads element 0 of the user's storage list; with no logged-in user
            // or no storages there is nothing to return.
            if (mUser == null || mUser.getStorageInfoList() == null || mUser.getStorageInfoList().isEmpty()) {
                return null;
            }
            return mUser.getStorageInfoList().get(0);
        }
        // The saved JSON turns back into a new StorageBean instance each call.
        return new Gson().fromJson(currentStorageJson, new TypeToken<StorageBean>() {
        }.getType());
    }

    /**
     * 缓存当前站点
     *
     * @param mCurrentStorage StorageBean
     */
    public void putCurrentStorage(StorageBean mCurrentStorage) {
        if (mCurrentStorage == null) {
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        String userId = null;
        UserInfo mUser = MApplication.getCurrentUser();
        if (mUser != null) {
            userId = mUser.getUserId();
        }
        String currentStorageJson = new Gson().toJson(mCurrentStorage);
        // Same key rule as the read, so a save made without a user is read back only while there
        // is no user.
        editor.putString(CURRENT_FAMILY_SUFFIX + userId, currentStorageJson);
        editor.commit();
    }
}
