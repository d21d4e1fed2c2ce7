/*
 * Injects a Gson and an Application into a WaitTakeModel. injectMembers gets one value from each
 * provider and passes it to the static setters, which assign the model's fields directly.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.WaitTakeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitTakeModelInjector implements MembersInjector<WaitTakeModel> {

    /**
     * Despite the method name, the Gson instance is stored in the model's dataHelper field, not in
     * a field named gson.
     */
    public static void injectGson(WaitTakeModel instance, Gson gson) {
        instance.dataHelper = gson;
    }

    public static void injectApplication(WaitTakeModel instance, Application application) {
        instance.application = application;
    }

    @Override
    public void injectMembers(WaitTakeModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WaitTakeModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
}
