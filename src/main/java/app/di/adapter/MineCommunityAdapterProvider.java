/*
 * Supplies a MineCommunityAdapter for Dagger: get() pulls a list of CommunityEntity from the
 * injected provider and passes it to MineCommunityModule.provideAdapter, creating a new adapter
 * per call.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.CommunityEntity;
import com.ixriza.post.mvp.ui.adapter.MineCommunityAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MineCommunityAdapterProvider implements Factory<MineCommunityAdapter> {
    /**
     * Has the same element type as the list in CommunityAdapterProvider, so the provider passed to
     * create() decides which module's list this adapter is built on.
     */
    public final Provider<List<CommunityEntity>> listProvider;

    public MineCommunityAdapterProvider(Provider<List<CommunityEntity>> listProvider) {
        this.listProvider = listProvider;
    }

    public static MineCommunityAdapterProvider create(Provider<List<CommunityEntity>> listProvider) {
        return new MineCommunityAdapterProvider(listProvider);
    }

    public static MineCommunityAdapter provideAdapter(List<CommunityEntity> list) {
        // A null adapter from the module raises a NullPointerException with this message instead
        // of being returned.
        return (MineCommunityAdapter) Preconditions.checkNotNull(MineCommunityModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MineCommunityAdapter get() {
        return provideAdapter(listProvider.get());
    }
}
