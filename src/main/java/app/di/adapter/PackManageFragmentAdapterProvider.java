/*
 * Supplies a PackManageAdapter for Dagger from PackManageFragmentModule, as the fragment
 * counterpart of PackManageAdapterProvider; get() pulls a PackManageEntity list from the injected
 * provider and passes it to provideAdapter.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.PackManageEntity;
import com.ixriza.post.mvp.ui.adapter.PackManageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PackManageFragmentAdapterProvider implements Factory<PackManageAdapter> {
    /**
     * There is no caching here: each get() queries this provider and constructs a new adapter.
     */
    public final Provider<List<PackManageEntity>> listProvider;

    public PackManageFragmentAdapterProvider(Provider<List<PackManageEntity>> listProvider) {
        this.listProvider = listProvider;
    }

    public static PackManageFragmentAdapterProvider create(Provider<List<PackManageEntity>> listProvider) {
        return new PackManageFragmentAdapterProvider(listProvider);
    }

    public static PackManageAdapter provideAdapter(List<PackManageEntity> list) {
        // A null module result throws a NullPointerException with this message.
        return (PackManageAdapter) Preconditions.checkNotNull(PackManageFragmentModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PackManageAdapter get() {
        return provideAdapter(listProvider.get());
    }
}
