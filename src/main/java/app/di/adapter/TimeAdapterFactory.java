/*
 * Supplies a TimeAdapter for Dagger from TimeAdapterActivityModule, while TimeAdapterProvider does
 * the same from TimeAdapterModule; get() reads the FirstNode list provider and passes its list to
 * provideAdapter.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.ui.adapter.TimeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TimeAdapterFactory implements Factory<TimeAdapter> {
    /**
     * Queried on every get(), so each call builds a new adapter.
     */
    public final Provider<List<FirstNode>> listProvider;

    public TimeAdapterFactory(Provider<List<FirstNode>> listProvider) {
        this.listProvider = listProvider;
    }

    public static TimeAdapterFactory create(Provider<List<FirstNode>> listProvider) {
        return new TimeAdapterFactory(listProvider);
    }

    public static TimeAdapter provideAdapter(List<FirstNode> list) {
        // Null from the module throws a NullPointerException with this message.
        return (TimeAdapter) Preconditions.checkNotNull(TimeAdapterActivityModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TimeAdapter get() {
        return provideAdapter(listProvider.get());
    }
}
