/*
 * Performs field injection of Gson and Application into an existing MallPackModel.
 * MallPackModelFactory also calls the static setters right after it constructs a model, while
 * injectMembers serves instances created elsewhere.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.MallPackModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallPackModelInjector implements MembersInjector<MallPackModel> {

    /**
     * Writes the field from another package, so MallPackModel.gson must stay public; a null
     * argument is stored as is.
     */
    public static void injectGson(MallPackModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MallPackModel instance, Application application) {
        instance.application = application;
    }

    @Override
    public void injectMembers(MallPackModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MallPackModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
}
