// Stands in for MVPArms (com.jess.arms), written from the app's callers.
package com.jess.arms.integration;

/** Hands models the Retrofit services. */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
