/*
 * Stateless Dagger factory for a CommunityEntity list taken from MineCommunityModule rather than
 * CommunityModule; create() always returns the shared INSTANCE and get() delegates to provideList.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.CommunityEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MineCommunityListProvider implements Factory<List<CommunityEntity>> {
  public static final MineCommunityListProvider INSTANCE = new MineCommunityListProvider();

  public static MineCommunityListProvider create() {
    return INSTANCE;
  }

  public static List<CommunityEntity> provideList() {
    // Each call returns a new empty ArrayList from the module; null would throw a
    // NullPointerException here.
    return (List<CommunityEntity>) Preconditions.checkNotNull(MineCommunityModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<CommunityEntity> get() {
    return provideList();
  }
}
