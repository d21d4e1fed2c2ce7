/*
 * Assigns Gson and Application to a MineCommunityModel after it exists. injectMembers pulls both
 * values from the held providers, gson first. The static setters take their values directly, and
 * MineCommunityModelFactory calls them.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.MineCommunityModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCommunityModelInjector implements MembersInjector<MineCommunityModel> {

    /**
     * Direct assignment from package app.di.model requires the target field to be public; calling
     * it again overwrites the earlier value.
     */
    public static void injectGson(MineCommunityModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MineCommunityModel instance, Application application) {
        instance.application = application;
    }

    @Override
    public void injectMembers(MineCommunityModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MineCommunityModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
}
