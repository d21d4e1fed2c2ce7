/*
 * Stateless Dagger factory for the list of CommunityEntity; create() hands out the one shared
 * INSTANCE and get() delegates through provideList to CommunityModule.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.CommunityEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CommunityListProvider implements Factory<List<CommunityEntity>> {
  public static final CommunityListProvider INSTANCE = new CommunityListProvider();

  public static CommunityListProvider create() {
    return INSTANCE;
  }

  public static List<CommunityEntity> provideList() {
    // Each call yields a new empty ArrayList from the module; null would fail here with a
    // NullPointerException carrying this message.
    return (List<CommunityEntity>) Preconditions.checkNotNull(CommunityModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<CommunityEntity> get() {
    return provideList();
  }
}
