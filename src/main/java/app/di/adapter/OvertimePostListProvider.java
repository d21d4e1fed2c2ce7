/*
 * Stateless Dagger factory for a PostEntity list; create() returns the shared INSTANCE and get()
 * forwards to provideList, which calls OvertimePostModule.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.PostEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class OvertimePostListProvider implements Factory<List<PostEntity>> {
  public static final OvertimePostListProvider INSTANCE = new OvertimePostListProvider();

  public static OvertimePostListProvider create() {
    return INSTANCE;
  }

  public static List<PostEntity> provideList() {
    // Yields a new empty ArrayList per call; a null module result throws a NullPointerException
    // here.
    return (List<PostEntity>) Preconditions.checkNotNull(OvertimePostModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<PostEntity> get() {
    return provideList();
  }
}
