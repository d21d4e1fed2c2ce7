/*
 * Supplies a MallPackManageAdapter for Dagger: get() asks the injected provider for a list of
 * MallPackManageEntity and passes it to MallPackManageModule.provideAdapter, building a new
 * adapter each time.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.MallPackManageEntity;
import com.ixriza.post.mvp.ui.adapter.node.MallPackManageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MallPackManageAdapterProvider implements Factory<MallPackManageAdapter> {
    /**
     * Holds no list itself; the provider is called on every get(), so no adapter or list is cached
     * in this class.
     */
    public final Provider<List<MallPackManageEntity>> listProvider;

    public MallPackManageAdapterProvider(Provider<List<MallPackManageEntity>> listProvider) {
        this.listProvider = listProvider;
    }

    public static MallPackManageAdapterProvider create(Provider<List<MallPackManageEntity>> listProvider) {
        return new MallPackManageAdapterProvider(listProvider);
    }

    public static MallPackManageAdapter provideAdapter(List<MallPackManageEntity> list) {
        // The non-null check turns a null module result into a NullPointerException with this
        // message.
        return (MallPackManageAdapter) Preconditions.checkNotNull(MallPackManageModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MallPackManageAdapter get() {
        return provideAdapter(listProvider.get());
    }
}
