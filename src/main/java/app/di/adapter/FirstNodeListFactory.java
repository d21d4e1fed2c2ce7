/*
 * Stateless Dagger factory for a list of FirstNode drawn from TimeAdapterActivityModule, unlike
 * FirstNodeListProvider, which reads TimeAdapterModule; create() returns the shared INSTANCE.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.FirstNode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FirstNodeListFactory implements Factory<List<FirstNode>> {
  public static final FirstNodeListFactory INSTANCE = new FirstNodeListFactory();

  public static FirstNodeListFactory create() {
    return INSTANCE;
  }

  public static List<FirstNode> provideList() {
    // Each call yields a new empty ArrayList from the module, checked here to be non-null.
    return (List<FirstNode>) Preconditions.checkNotNull(TimeAdapterActivityModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<FirstNode> get() {
    return provideList();
  }
}
