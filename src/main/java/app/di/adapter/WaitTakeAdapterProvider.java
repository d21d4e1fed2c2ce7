/*
 * Stateless Dagger factory for WaitTakeAdapter that takes no list; create() returns the shared
 * INSTANCE and get() calls provideAdapter.
 */
package app.di.adapter;

import com.ixriza.post.mvp.ui.adapter.node.WaitTakeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaitTakeAdapterProvider implements Factory<WaitTakeAdapter> {
  public static final WaitTakeAdapterProvider INSTANCE = new WaitTakeAdapterProvider();

  public static WaitTakeAdapterProvider create() {
    return INSTANCE;
  }

  public static WaitTakeAdapter provideAdapter() {
    // Each call gets a new adapter from WaitTakeModule; a null result throws a
    // NullPointerException with this message.
    return (WaitTakeAdapter) Preconditions.checkNotNull(WaitTakeModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WaitTakeAdapter get() {
    return provideAdapter();
  }
}
