/*
 * Supplies a WaitSendAdapter for Dagger: get() asks the injected provider for a WaitSendEntity
 * list and passes it to WaitSendModule.provideAdapter, building a new adapter on each call.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.WaitSendEntity;
import com.ixriza.post.mvp.ui.adapter.WaitSendAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class WaitSendAdapterProvider implements Factory<WaitSendAdapter> {
    /**
     * Queried on every get(); nothing is cached in this class.
     */
    public final Provider<List<WaitSendEntity>> listProvider;

    public WaitSendAdapterProvider(Provider<List<WaitSendEntity>> listProvider) {
        this.listProvider = listProvider;
    }

    public static WaitSendAdapterProvider create(Provider<List<WaitSendEntity>> listProvider) {
        return new WaitSendAdapterProvider(listProvider);
    }

    public static WaitSendAdapter provideAdapter(List<WaitSendEntity> list) {
        // A null module result throws a NullPointerException carrying this message.
        return (WaitSendAdapter) Preconditions.checkNotNull(WaitSendModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WaitSendAdapter get() {
        return provideAdapter(listProvider.get());
    }
}
