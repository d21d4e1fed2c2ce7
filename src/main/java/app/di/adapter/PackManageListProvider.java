/*
 * Stateless Dagger factory for the PackManageEntity list from PackManageModule; create() always
 * returns the shared INSTANCE and get() delegates to provideList.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.PackManageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PackManageListProvider implements Factory<List<PackManageEntity>> {
  public static final PackManageListProvider INSTANCE = new PackManageListProvider();

  public static PackManageListProvider create() {
    return INSTANCE;
  }

  public static List<PackManageEntity> provideList() {
    // Each call yields a new empty ArrayList; a null module result throws a NullPointerException
    // here.
    return (List<PackManageEntity>) Preconditions.checkNotNull(PackManageModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<PackManageEntity> get() {
    return provideList();
  }
}
