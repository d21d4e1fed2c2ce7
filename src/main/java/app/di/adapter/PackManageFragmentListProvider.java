/*
 * Stateless Dagger factory for the PackManageEntity list from PackManageFragmentModule, as opposed
 * to PackManageListProvider, which uses PackManageModule; create() returns the shared INSTANCE.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.PackManageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PackManageFragmentListProvider implements Factory<List<PackManageEntity>> {
  public static final PackManageFragmentListProvider INSTANCE = new PackManageFragmentListProvider();

  public static PackManageFragmentListProvider create() {
    return INSTANCE;
  }

  public static List<PackManageEntity> provideList() {
    // Gives a new empty ArrayList per call; null would throw a NullPointerException with this
    // message.
    return (List<PackManageEntity>) Preconditions.checkNotNull(PackManageFragmentModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<PackManageEntity> get() {
    return provideList();
  }
}
