// Stands in for MVPArms (com.jess.arms), written from the app's callers.
package com.jess.arms.integration.cache;

/** A key-value store. */
public interface Cache<K, V> {
    V get(K key);

    V put(K key, V value);
}
