/*
 * Provides MineModel objects. get() constructs one with the repository manager and then sets its
 * gson and application fields using MineModelInjector's static methods. A new model is built on
 * every call, and each provider is queried once per call.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.MineModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModelFactory implements Factory<MineModel> {

    public static MineModelFactory create(
            final Provider<IRepositoryManager> repositoryManagerProvider,
            final Provider<Gson> gsonProvider,
            final Provider<Application> applicationProvider) {
        return new MineModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public MineModel get() {
        // Because the fields are set afterwards, the MineModel constructor cannot rely on gson or
        // application.
        MineModel mineModel = new MineModel(repositoryManagerProvider.get());
        MineModelInjector.injectGson(mineModel, gsonProvider.get());
        MineModelInjector.injectApplication(mineModel, applicationProvider.get());
        return mineModel;
    }

    /**
     * Held for the factory's lifetime; the constructor and create() store them without calling
     * get() on any.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public MineModelFactory(
            final Provider<IRepositoryManager> repositoryManagerProvider,
            final Provider<Gson> gsonProvider,
            final Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
}
