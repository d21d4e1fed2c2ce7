/*
 * Supplies a TimeAdapter for Dagger from TimeAdapterModule; get() pulls a FirstNode list from the
 * injected provider and passes it to provideAdapter, producing a new adapter on each call.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.FirstNode;
import com.ixriza.post.mvp.ui.adapter.TimeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TimeAdapterProvider implements Factory<TimeAdapter> {
    /**
     * Any Provider of a FirstNode list fits here, such as FirstNodeListProvider, so the caller of
     * create() chooses the list source.
     */
    public final Provider<List<FirstNode>> listProvider;

    public TimeAdapterProvider(Provider<List<FirstNode>> listProvider) {
        this.listProvider = listProvider;
    }

    public static TimeAdapterProvider create(Provider<List<FirstNode>> listProvider) {
        return new TimeAdapterProvider(listProvider);
    }

    public static TimeAdapter provideAdapter(List<FirstNode> list) {
        return (TimeAdapter) Preconditions.checkNotNull(TimeAdapterModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TimeAdapter get() {
        return provideAdapter(listProvider.get());
    }
}
