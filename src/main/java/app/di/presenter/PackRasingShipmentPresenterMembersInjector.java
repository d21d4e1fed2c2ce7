/*
 * Static setters that write six fields of a PackRasingShipmentPresenter from outside its package:
 * four framework objects plus the package list and the adapter.
 * PackRasingShipmentPresenterFactory.get() calls all six in order after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.PackageEntity;
import com.ixriza.post.mvp.presenter.PackRasingShipmentPresenter;
import com.ixriza.post.mvp.ui.adapter.RaisingShipmentAdapter;

import java.util.List;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PackRasingShipmentPresenterMembersInjector implements MembersInjector<PackRasingShipmentPresenter> {
    @Override
    public void injectMembers(PackRasingShipmentPresenter instance) {
        // Members are set through the static inject methods.
    }

    /**
     * Plain assignment across packages, so each target field must be public; null is stored as
     * given, and a repeat call replaces the earlier value.
     */
    public static void injectErrorHandler(PackRasingShipmentPresenter instance,RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(PackRasingShipmentPresenter instance,Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PackRasingShipmentPresenter instance,ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PackRasingShipmentPresenter instance,AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Stores the list reference itself in the presenter's packages field, so later changes made
     * through either reference are visible to both.
     */
    public static void injectNodes(PackRasingShipmentPresenter instance,List<PackageEntity> packages) {
        instance.packages = packages;
    }

    public static void injectAdapter(PackRasingShipmentPresenter instance,RaisingShipmentAdapter adapter) {
        instance.adapter = adapter;
    }
}
