/*
 * Stateless Dagger factory for the list of MallPackManageEntity; create() returns the shared
 * INSTANCE and each get() goes through provideList to MallPackManageModule.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.MallPackManageEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MallPackManageListProvider implements Factory<List<MallPackManageEntity>> {
  public static final MallPackManageListProvider INSTANCE = new MallPackManageListProvider();

  public static MallPackManageListProvider create() {
    return INSTANCE;
  }

  public static List<MallPackManageEntity> provideList() {
    // The module builds a fresh empty ArrayList per call; a null result would fail here with a
    // NullPointerException carrying this message.
    return (List<MallPackManageEntity>) Preconditions.checkNotNull(MallPackManageModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<MallPackManageEntity> get() {
    return provideList();
  }
}
