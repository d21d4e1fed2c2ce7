/*
 * Stateless Dagger factory for the WaitSendEntity list; create() always returns the shared
 * INSTANCE and get() delegates through provideList to WaitSendModule.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.WaitSendEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class WaitSendListProvider implements Factory<List<WaitSendEntity>> {
  public static final WaitSendListProvider INSTANCE = new WaitSendListProvider();

  public static WaitSendListProvider create() {
    return INSTANCE;
  }

  public static List<WaitSendEntity> provideList() {
    // Each call yields a new empty ArrayList; null would throw a NullPointerException here.
    return (List<WaitSendEntity>) Preconditions.checkNotNull(WaitSendModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<WaitSendEntity> get() {
    return provideList();
  }
}
