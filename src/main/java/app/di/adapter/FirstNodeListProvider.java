/*
 * Stateless Dagger factory for a list of FirstNode taken from TimeAdapterModule; create() always
 * returns the one shared INSTANCE and get() delegates to provideList.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.FirstNode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FirstNodeListProvider implements Factory<List<FirstNode>> {
  public static final FirstNodeListProvider INSTANCE = new FirstNodeListProvider();

  public static FirstNodeListProvider create() {
    return INSTANCE;
  }

  public static List<FirstNode> provideList() {
    // Throws a NullPointerException with this message if the module returns null; otherwise it is
    // a new empty list per call.
    return (List<FirstNode>) Preconditions.checkNotNull(TimeAdapterModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<FirstNode> get() {
    return provideList();
  }
}
