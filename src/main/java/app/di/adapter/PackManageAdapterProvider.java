/*
 * Supplies a PackManageAdapter for Dagger using PackManageModule, while
 * PackManageFragmentAdapterProvider builds the same adapter type from PackManageFragmentModule;
 * get() reads the list provider and then builds a new adapter.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.PackManageEntity;
import com.ixriza.post.mvp.ui.adapter.PackManageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PackManageAdapterProvider implements Factory<PackManageAdapter> {
    /**
     * Called on every get(), so each adapter's list comes from whichever provider was passed to
     * create().
     */
    public final Provider<List<PackManageEntity>> listProvider;

    public PackManageAdapterProvider(Provider<List<PackManageEntity>> listProvider) {
        this.listProvider = listProvider;
    }

    public static PackManageAdapterProvider create(Provider<List<PackManageEntity>> listProvider) {
        return new PackManageAdapterProvider(listProvider);
    }

    public static PackManageAdapter provideAdapter(List<PackManageEntity> list) {
        // Null from the module raises a NullPointerException with this message.
        return (PackManageAdapter) Preconditions.checkNotNull(PackManageModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PackManageAdapter get() {
        return provideAdapter(listProvider.get());
    }
}
