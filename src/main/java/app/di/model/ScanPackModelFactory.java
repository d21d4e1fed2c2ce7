/*
 * Dagger factory for ScanPackModel. get() passes the repository manager into the constructor, then
 * assigns Gson and Application through ScanPackModelInjector's static setters and returns the
 * finished object. No instance is reused between calls.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.ScanPackModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPackModelFactory implements Factory<ScanPackModel> {

    /**
     * Static counterpart of the constructor that only captures the providers.
     */
    public static ScanPackModelFactory create(
            final Provider<IRepositoryManager> repositoryManagerProvider,
            final Provider<Gson> gsonProvider,
            final Provider<Application> applicationProvider) {
        return new ScanPackModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ScanPackModel get() {
        // At this point the model's gson and application fields are not yet assigned.
        ScanPackModel scanPackModel = new ScanPackModel(repositoryManagerProvider.get());
        ScanPackModelInjector.injectGson(scanPackModel, gsonProvider.get());
        ScanPackModelInjector.injectApplication(scanPackModel, applicationProvider.get());
        return scanPackModel;
    }

    /**
     * Each provider is called once per get(); how their bindings are scoped decides whether the
     * Gson and Application are shared.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public ScanPackModelFactory(
            final Provider<IRepositoryManager> repositoryManagerProvider,
            final Provider<Gson> gsonProvider,
            final Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
}
