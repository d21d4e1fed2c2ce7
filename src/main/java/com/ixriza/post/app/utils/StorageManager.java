/*
 * Holds the app's currently selected storage in one shared instance, loads it from
 * StorageSpHelper's preferences on first read and writes it back there on every set. Reads go
 * through getCurrentStorage, which fills the in-memory field through setCurrentStorage. Because
 * that field starts null, the first load posts no event. A later set with a different storage id
 * posts an UpdateEvent on EventBus under the tag "TAG_UPDATE_SELECT_STORAGE". clearCache wipes
 * both memory and preferences, while destroyCache wipes only memory, so the next read reloads the
 * saved choice.
 */
package com.ixriza.post.app.utils;

import android.util.Log;

import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.mvp.model.entity.StorageBean;

import timber.log.Timber;

import org.simple.eventbus.EventBus;

public class StorageManager {
    public static final String TAG = "StorageManager";

    public static volatile StorageManager instance = null;

    public StorageSpHelper mFamilySpHelper;
    public StorageBean currentStorageBean;

    /**
     * Double-checked locking on the volatile field, so concurrent first calls create only one
     * instance.
     */
    public static StorageManager getInstance() {
        if (instance == null) {
            synchronized (StorageManager.class) {
                if (instance == null) {
                    instance = new StorageManager();
                }
            }
        }
        return instance;
    }

    public StorageManager() {
        mFamilySpHelper = new StorageSpHelper();
    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        currentStorageBean = null;
        if (mFamilySpHelper != null) {
            mFamilySpHelper.clearSp();
        }
    }

    /**
     * 清除内存中的站点缓存
     */
    public void destroyCache() {
        // Only the in-memory copy is dropped, so the next getCurrentStorage reads the saved value
        // or the first-storage fallback again.
        currentStorageBean = null;
    }

    /**
     * 拿到当前用户选择的站点,如果当前用户没有选择过,返回第一个站点
     *
     * @return StorageBean
     */
    public StorageBean getCurrentStorage() {
        if (currentStorageBean == null) {
            // A null result, for example with no user or no storages, is ignored by
            // setCurrentStorage, so the field stays null.
            setCurrentStorage(mFamilySpHelper.getCurrentStorage());
        }
        if (currentStorageBean != null) {
            Timber.tag(TAG).d("当前站点： " + currentStorageBean.getStorageName() + " ,站点id: " + currentStorageBean.getStorageId());
        }
        return currentStorageBean;
    }

    public String getCurrentStorageId() {
        getCurrentStorage();
        if (currentStorageBean == null) {
            // The empty string stands for "no storage" to callers.
            return "";
        }
        return currentStorageBean.getStorageId();
    }

    /**
     * 设置当前站点，并缓存在SP中
     */
    public void setCurrentStorage(StorageBean mCurrentStorage) {
        if (mCurrentStorage == null) {
            return;
        }

        boolean notifyChange = false;
        // With nothing held yet, as on the lazy load, the change is stored silently.
        if (currentStorageBean == null) {
            Log.i(TAG, "setCurrentHome  currentHome is null so push current home change event");
            notifyChange = false;
        } else {
            String currentStorageBeanStorageId = currentStorageBean.getStorageId();
            String mCurrentStorageStorageId = mCurrentStorage.getStorageId();
            Log.i(TAG, "setCurrentBuild: currentBuildId=" + currentStorageBeanStorageId + " targetBuildId=" + mCurrentStorageStorageId);
            // For example, held id "A" and new id "B" post an event, while a new id of "A"
            // replaces and re-saves the bean without one.
            if (!currentStorageBeanStorageId.equals(mCurrentStorageStorageId)) {
                Log.i(TAG, "currentBuildId != targetBuildId so push current home change event");
                notifyChange = true;
            }
        }

        currentStorageBean = mCurrentStorage;
        // Every accepted set is persisted, even when the id is unchanged.
        mFamilySpHelper.putCurrentStorage(currentStorageBean);
        if (notifyChange) {
            Timber.tag(TAG).d("执行了吗");
            EventBus.getDefault().post(new UpdateEvent(currentStorageBean), "TAG_UPDATE_SELECT_STORAGE");
        }
    }
}
