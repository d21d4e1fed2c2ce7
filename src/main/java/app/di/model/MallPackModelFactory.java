/*
 * Supplies MallPackModel objects to Dagger. get() builds a fresh model from the repository
 * manager, then fills its Gson and Application fields through MallPackModelInjector's static
 * setters, pulling one value from each provider per call.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.MallPackModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallPackModelFactory implements Factory<MallPackModel> {

    /**
     * Same as calling the constructor; no provider is invoked until get() runs.
     */
    public static MallPackModelFactory create(
            final Provider<IRepositoryManager> repositoryManagerProvider,
            final Provider<Gson> gsonProvider,
            final Provider<Application> applicationProvider) {
        return new MallPackModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public MallPackModel get() {
        // Field injection happens after construction, so inside the MallPackModel constructor gson
        // and application are still unset.
        MallPackModel mallPackModel = new MallPackModel(repositoryManagerProvider.get());
        MallPackModelInjector.injectGson(mallPackModel, gsonProvider.get());
        MallPackModelInjector.injectApplication(mallPackModel, applicationProvider.get());
        return mallPackModel;
    }

    /**
     * Final and set once by the constructor; whether get() hands out shared Gson or Application
     * objects depends on how these providers are bound.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public MallPackModelFactory(
            final Provider<IRepositoryManager> repositoryManagerProvider,
            final Provider<Gson> gsonProvider,
            final Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
}
