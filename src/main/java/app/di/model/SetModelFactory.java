/*
 * Builds SetModel for Dagger. get() creates it with the repository manager and then assigns gson
 * and application through SetModelInjector's static helpers. No caching happens here, so each call
 * returns a new SetModel.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.SetModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetModelFactory implements Factory<SetModel> {

    public static SetModelFactory create(
            final Provider<IRepositoryManager> repositoryManagerProvider,
            final Provider<Gson> gsonProvider,
            final Provider<Application> applicationProvider) {
        return new SetModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public SetModel get() {
        // The SetModel constructor runs before either field is set and so cannot use them.
        SetModel setModel = new SetModel(repositoryManagerProvider.get());
        SetModelInjector.injectGson(setModel, gsonProvider.get());
        SetModelInjector.injectApplication(setModel, applicationProvider.get());
        return setModel;
    }

    /**
     * Captured once by the constructor. Each get() pulls one value from each provider, and their
     * bindings decide whether values are shared.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public SetModelFactory(
            final Provider<IRepositoryManager> repositoryManagerProvider,
            final Provider<Gson> gsonProvider,
            final Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
}
