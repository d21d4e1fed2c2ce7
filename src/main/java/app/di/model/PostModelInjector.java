/*
 * Injects Gson and Application fields into a PostModel that was created elsewhere. injectMembers
 * reads one value from each provider and passes it to the matching static setter, which assigns
 * the model's public field directly.
 */
package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixriza.post.mvp.model.PostModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostModelInjector implements MembersInjector<PostModel> {

    public static void injectGson(PostModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(PostModel instance, Application application) {
        instance.application = application;
    }

    @Override
    public void injectMembers(PostModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * The providers stay unused until injectMembers runs, so one injector can serve many
     * instances.
     */
    public PostModelInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }
}
