/*
 * Produces SearchPackModel objects for Dagger by constructor injection of the repository manager,
 * followed by field injection of Gson and Application via SearchPackModelInjector. Each get()
 * builds a separate object and queries all three providers once.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ixriza.post.mvp.model.SearchPackModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPackModelFactory implements Factory<SearchPackModel> {

    /**
     * Wraps the constructor; the providers are stored but not invoked.
     */
    public static SearchPackModelFactory create(
            final Provider<IRepositoryManager> repositoryManagerProvider,
            final Provider<Gson> gsonProvider,
            final Provider<Application> applicationProvider) {
        return new SearchPackModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public SearchPackModel get() {
        // Fields are filled only after this constructor returns, so it sees gson and application
        // unset.
        SearchPackModel searchPackModel = new SearchPackModel(repositoryManagerProvider.get());
        SearchPackModelInjector.injectGson(searchPackModel, gsonProvider.get());
        SearchPackModelInjector.injectApplication(searchPackModel, applicationProvider.get());
        return searchPackModel;
    }

    /**
     * Public and final; set once in the constructor and read on every get().
     */
    public final Provider<IRepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public SearchPackModelFactory(
            final Provider<IRepositoryManager> repositoryManagerProvider,
            final Provider<Gson> gsonProvider,
            final Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
}
