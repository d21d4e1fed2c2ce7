/*
 * Supplies an OvertimePostAdapter for Dagger: get() asks the injected provider for a list of
 * PostEntity, then calls OvertimePostModule.provideAdapter with it, so each call builds a new
 * adapter.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.PostEntity;
import com.ixriza.post.mvp.ui.adapter.OvertimePostAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class OvertimePostAdapterProvider implements Factory<OvertimePostAdapter> {
    /**
     * Called once per get(); nothing is cached in this class.
     */
    public final Provider<List<PostEntity>> listProvider;

    public OvertimePostAdapterProvider(Provider<List<PostEntity>> listProvider) {
        this.listProvider = listProvider;
    }

    public static OvertimePostAdapterProvider create(Provider<List<PostEntity>> listProvider) {
        return new OvertimePostAdapterProvider(listProvider);
    }

    public static OvertimePostAdapter provideAdapter(List<PostEntity> list) {
        // The module result is checked, and null becomes a NullPointerException carrying this
        // message.
        return (OvertimePostAdapter) Preconditions.checkNotNull(OvertimePostModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OvertimePostAdapter get() {
        return provideAdapter(listProvider.get());
    }
}
