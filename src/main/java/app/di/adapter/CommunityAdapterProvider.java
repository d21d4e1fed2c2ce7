/*
 * Supplies a CommunityAdapter through Dagger's Factory interface: get() first pulls a list of
 * CommunityEntity from the injected provider, then hands it to CommunityModule.provideAdapter, so
 * each call builds a new adapter.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.CommunityEntity;
import com.ixriza.post.mvp.ui.adapter.CommunityAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CommunityAdapterProvider implements Factory<CommunityAdapter> {
    /**
     * Queried once per get() call; this class keeps no list or adapter of its own.
     */
    public final Provider<List<CommunityEntity>> listProvider;

    public CommunityAdapterProvider(Provider<List<CommunityEntity>> listProvider) {
        this.listProvider = listProvider;
    }

    public static CommunityAdapterProvider create(Provider<List<CommunityEntity>> listProvider) {
        return new CommunityAdapterProvider(listProvider);
    }

    public static CommunityAdapter provideAdapter(List<CommunityEntity> list) {
        // A null adapter from the module becomes a NullPointerException carrying this message
        // instead of being returned.
        return (CommunityAdapter) Preconditions.checkNotNull(CommunityModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CommunityAdapter get() {
        return provideAdapter(listProvider.get());
    }
}
