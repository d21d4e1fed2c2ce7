/*
 * Stateless Dagger factory for a list of ShelfEntity; create() returns the shared INSTANCE and
 * get() delegates to provideShelves, which reads ShelfModule.provideShelfList.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.ShelfEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ShelfListProvider implements Factory<List<ShelfEntity>> {
  public static final ShelfListProvider INSTANCE = new ShelfListProvider();

  public static ShelfListProvider create() {
    return INSTANCE;
  }

  public static List<ShelfEntity> provideShelves() {
    // If the module returns null, this throws a NullPointerException with the message rather than
    // handing out null.
    return (List<ShelfEntity>) Preconditions.checkNotNull(ShelfModule.provideShelfList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<ShelfEntity> get() {
    return provideShelves();
  }
}
