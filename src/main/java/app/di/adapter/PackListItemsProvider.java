/*
 * Stateless Dagger factory for the PackListEntity list; create() always returns the shared
 * INSTANCE, and get() delegates through provideList to PackListModule.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.PackListEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PackListItemsProvider implements Factory<List<PackListEntity>> {
  public static final PackListItemsProvider INSTANCE = new PackListItemsProvider();

  public static PackListItemsProvider create() {
    return INSTANCE;
  }

  public static List<PackListEntity> provideList() {
    // Each call gets a new empty ArrayList; a null result throws a NullPointerException carrying
    // this message.
    return (List<PackListEntity>) Preconditions.checkNotNull(PackListModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<PackListEntity> get() {
    return provideList();
  }
}
