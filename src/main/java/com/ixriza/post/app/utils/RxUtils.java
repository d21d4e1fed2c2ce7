package com.ixriza.post.app.utils;

import com.jess.arms.mvp.IView;

import java.io.IOException;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for requests: the work runs on io, the result arrives on the main thread.
 */
public class RxUtils {

    /**
     * Times a request is repeated after a network failure (IOException) in applySchedulers.
     */
    public static final int RETRY_TIMES = 2;

    private RxUtils() {
    }

    /**
     * Shows the view's loading on subscribe and hides it when the request ends. A request that
     * fails with an IOException is repeated up to RETRY_TIMES times before the error is passed on.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .retry(RETRY_TIMES, throwable -> throwable instanceof IOException)
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading);
    }

    /**
     * Same as applySchedulers, without the retry.
     */
    public static <T> ObservableTransformer<T, T> applySchedulersNoRetry(final IView view) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading);
    }

    /**
     * No retry and no loading: only the threads are set.
     */
    public static <T> ObservableTransformer<T, T> applySchedulersNoRetryNoLoad(final IView view) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
