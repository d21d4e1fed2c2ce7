/*
 * Creates MineCommunityModel instances for Dagger in two steps: constructor injection with the
 * repository manager, then field injection of Gson and Application through
 * MineCommunityModelInjector. Nothing is cached, so each get() returns a distinct model.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.MineCommunityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCommunityModelFactory implements Factory<MineCommunityModel> {

    /**
     * Only stores the three providers; none of them is called here.
     */
    public static MineCommunityModelFactory create(
            final Provider<IRepositoryManager> repositoryManagerProvider,
            final Provider<Gson> gsonProvider,
            final Provider<Application> applicationProvider) {
        return new MineCommunityModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public MineCommunityModel get() {
        // The constructor runs before gson and application are assigned, so it must not depend on
        // them.
        MineCommunityModel mineCommunityModel = new MineCommunityModel(repositoryManagerProvider.get());
        MineCommunityModelInjector.injectGson(mineCommunityModel, gsonProvider.get());
        MineCommunityModelInjector.injectApplication(mineCommunityModel, applicationProvider.get());
        return mineCommunityModel;
    }

    /**
     * Each get() calls every provider once, so whether dependencies are shared or fresh follows
     * from the providers' own bindings.
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public MineCommunityModelFactory(
            final Provider<IRepositoryManager> repositoryManagerProvider,
            final Provider<Gson> gsonProvider,
            final Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
}
