/*
 * Static setters for six fields of a TodayDeliverTaskPresenter: the four framework objects plus
 * firstNodes and timeAdapter. TodayDeliverTaskPresenterFactory.get() calls them in order right
 * after building the presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.presenter.TodayDeliverTaskPresenter;
import com.ixriza.post.mvp.ui.adapter.TimeAdapter;

import java.util.List;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TodayDeliverTaskPresenterMembersInjector implements MembersInjector<TodayDeliverTaskPresenter> {
    @Override
    public void injectMembers(TodayDeliverTaskPresenter instance) {
        // Members are set through the static inject methods.
    }

    /**
     * Direct assignment from another package, so the target fields must be public; a null argument
     * is stored as null, and a second call overwrites.
     */
    public static void injectErrorHandler(TodayDeliverTaskPresenter instance,RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(TodayDeliverTaskPresenter instance,Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(TodayDeliverTaskPresenter instance,ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(TodayDeliverTaskPresenter instance,AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * The parameter is nodes but the field written is firstNodes; the list reference is kept as
     * is, so anyone else holding that list sees the presenter's changes and vice versa.
     */
    public static void injectNodes(TodayDeliverTaskPresenter instance,List<FirstNode> nodes) {
        instance.firstNodes = nodes;
    }

    public static void injectAdapter(TodayDeliverTaskPresenter instance,TimeAdapter adapter) {
        instance.timeAdapter = adapter;
    }
}
