/*
 * Supplies a PackListAdapter for Dagger: get() fetches a list of PackListEntity from the injected
 * provider and hands it to PackListModule.provideAdapter, creating a new adapter per call.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.PackListEntity;
import com.ixriza.post.mvp.ui.adapter.PackListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PackListAdapterProvider implements Factory<PackListAdapter> {
    /**
     * Queried on every get(); this class keeps no list or adapter of its own.
     */
    public final Provider<List<PackListEntity>> listProvider;

    public PackListAdapterProvider(Provider<List<PackListEntity>> listProvider) {
        this.listProvider = listProvider;
    }

    public static PackListAdapterProvider create(Provider<List<PackListEntity>> listProvider) {
        return new PackListAdapterProvider(listProvider);
    }

    public static PackListAdapter provideAdapter(List<PackListEntity> list) {
        // Null from the module becomes a NullPointerException with this message.
        return (PackListAdapter) Preconditions.checkNotNull(PackListModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PackListAdapter get() {
        return provideAdapter(listProvider.get());
    }
}
