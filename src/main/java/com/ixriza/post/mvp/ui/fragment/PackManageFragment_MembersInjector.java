/*
 * Dagger members injector for PackManageFragment. It keeps providers for the presenter, the pack
 * list and the adapter, and assigns what they return directly to the fragment's fields. The
 * presenter goes through the base fragment's injector. The list and the adapter use the static
 * setters below, which can also be called on their own with any value.
 */
package com.ixriza.post.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ixriza.post.mvp.model.entity.PackManageEntity;
import com.ixriza.post.mvp.presenter.PackManagePresenter;
import com.ixriza.post.mvp.ui.adapter.PackManageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import java.util.List;

public final class PackManageFragment_MembersInjector implements MembersInjector<PackManageFragment> {
    public final Provider<PackManagePresenter> mPresenterProvider;
    public final Provider<List<PackManageEntity>> mPackListProvider;
    public final Provider<PackManageAdapter> packManageAdapterProvider;

    public PackManageFragment_MembersInjector(Provider<PackManagePresenter> mPresenterProvider, Provider<List<PackManageEntity>> mPackListProvider, Provider<PackManageAdapter> packManageAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mPackListProvider = mPackListProvider;
        this.packManageAdapterProvider = packManageAdapterProvider;
    }

    public static MembersInjector<PackManageFragment> create(Provider<PackManagePresenter> mPresenterProvider, Provider<List<PackManageEntity>> mPackListProvider, Provider<PackManageAdapter> packManageAdapterProvider) {
        return new PackManageFragment_MembersInjector(mPresenterProvider, mPackListProvider, packManageAdapterProvider);
    }

    @Override
    public void injectMembers(PackManageFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMPackList(instance, mPackListProvider.get());
        injectPackManageAdapter(instance, packManageAdapterProvider.get());
    }

    /**
     * Writes the field directly, so mPackList must stay accessible to this class.
     */
    public static void injectMPackList(PackManageFragment instance, List<PackManageEntity> mPackList) {
        instance.mPackList = mPackList;
    }

    public static void injectPackManageAdapter(PackManageFragment instance, PackManageAdapter packManageAdapter) {
        instance.packManageAdapter = packManageAdapter;
    }
}
