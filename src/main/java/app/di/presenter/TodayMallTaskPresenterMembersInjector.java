/*
 * Static setters writing six TodayMallTaskPresenter fields, four framework objects plus firstNodes
 * and timeAdapter; TodayMallTaskPresenterFactory.get() calls them right after construction.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.presenter.TodayMallTaskPresenter;
import com.ixriza.post.mvp.ui.adapter.TimeAdapter;

import java.util.List;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TodayMallTaskPresenterMembersInjector implements MembersInjector<TodayMallTaskPresenter> {
    @Override
    public void injectMembers(TodayMallTaskPresenter instance) {
        // Members are set through the static inject methods.
    }

    /**
     * Assignment from another package requires the fields to be public; null is stored unchanged,
     * and later calls overwrite.
     */
    public static void injectErrorHandler(TodayMallTaskPresenter instance,RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(TodayMallTaskPresenter instance,Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TodayMallTaskPresenter instance,ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(TodayMallTaskPresenter instance,AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Writes the given list reference into firstNodes without copying, so the presenter and any
     * other holder of the list share one object.
     */
    public static void injectNodes(TodayMallTaskPresenter instance,List<FirstNode> nodes) {
        instance.firstNodes = nodes;
    }

    /**
     * Stores the adapter in timeAdapter, replacing any previous one.
     */
    public static void injectAdapter(TodayMallTaskPresenter instance,TimeAdapter adapter) {
        instance.timeAdapter = adapter;
    }
}
