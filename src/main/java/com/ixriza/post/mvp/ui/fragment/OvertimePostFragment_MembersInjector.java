/*
 * Dagger members injector for OvertimePostFragment. It keeps one provider per injected member, and
 * injectMembers takes a value from each provider and writes it straight into the fragment's
 * fields. The presenter is set through the base fragment's injector. The list and the adapter have
 * static setters here that can also be called on their own.
 */
package com.ixriza.post.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ixriza.post.mvp.model.entity.PostEntity;
import com.ixriza.post.mvp.presenter.OvertimePostPresenter;
import com.ixriza.post.mvp.ui.adapter.OvertimePostAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import java.util.List;

public final class OvertimePostFragment_MembersInjector implements MembersInjector<OvertimePostFragment> {
    public final Provider<OvertimePostPresenter> mPresenterProvider;
    public final Provider<List<PostEntity>> mPostListProvider;
    public final Provider<OvertimePostAdapter> overtimePostAdapterProvider;

    public OvertimePostFragment_MembersInjector(Provider<OvertimePostPresenter> mPresenterProvider, Provider<List<PostEntity>> mPostListProvider, Provider<OvertimePostAdapter> overtimePostAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mPostListProvider = mPostListProvider;
        this.overtimePostAdapterProvider = overtimePostAdapterProvider;
    }

    public static MembersInjector<OvertimePostFragment> create(Provider<OvertimePostPresenter> mPresenterProvider, Provider<List<PostEntity>> mPostListProvider, Provider<OvertimePostAdapter> overtimePostAdapterProvider) {
        return new OvertimePostFragment_MembersInjector(mPresenterProvider, mPostListProvider, overtimePostAdapterProvider);
    }

    @Override
    public void injectMembers(OvertimePostFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMPostList(instance, mPostListProvider.get());
        injectOvertimePostAdapter(instance, overtimePostAdapterProvider.get());
    }

    /**
     * Assigns the field directly, so mPostList must stay accessible to this class.
     */
    public static void injectMPostList(OvertimePostFragment instance, List<PostEntity> mPostList) {
        instance.mPostList = mPostList;
    }

    public static void injectOvertimePostAdapter(OvertimePostFragment instance, OvertimePostAdapter overtimePostAdapter) {
        instance.overtimePostAdapter = overtimePostAdapter;
    }
}
