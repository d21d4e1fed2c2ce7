// Stands in for MVPArms (com.jess.arms), written from the app's callers.
package com.jess.arms.integration.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's extras store. Keys made with getKeyOfKeep mark entries to keep for the app's whole
 * life; this store evicts nothing, so every entry is kept.
 */
public class IntelligentCache<V> implements Cache<String, V> {
    private static final String KEY_KEEP = "Keep=";

    private final Map<String, V> mMap = new HashMap<>();

    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }

    @Override
    public synchronized V get(String key) {
        return mMap.get(key);
    }

    @Override
    public synchronized V put(String key, V value) {
        return mMap.put(key, value);
    }
}
