/*
 * Dagger factory that obtains a shelf list from its provider on each get and passes it to
 * ShelfModule.provideShelfAdapter. The static proxy can build the adapter from a list directly.
 * checkNotNull turns a null adapter into an exception carrying the message shown.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.ShelfEntity;
import com.ixriza.post.mvp.ui.adapter.ShelfAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShelfAdapterFactory implements Factory<ShelfAdapter> {
  public final Provider<List<ShelfEntity>> listProvider;

  public ShelfAdapterFactory(Provider<List<ShelfEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public ShelfAdapter get() {
    return proxyProvideShelfAdapter(listProvider.get());
  }

  public static ShelfAdapterFactory create(Provider<List<ShelfEntity>> listProvider) {
    return new ShelfAdapterFactory(listProvider);
  }

  public static ShelfAdapter proxyProvideShelfAdapter(List<ShelfEntity> list) {
    return Preconditions.checkNotNull(
        ShelfModule.provideShelfAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
