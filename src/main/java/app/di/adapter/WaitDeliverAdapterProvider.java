/*
 * Stateless Dagger factory for WaitDeliverAdapter that needs no input list; create() returns the
 * shared INSTANCE and get() delegates to provideAdapter.
 */
package app.di.adapter;

import com.ixriza.post.mvp.ui.adapter.node.WaitDeliverAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaitDeliverAdapterProvider implements Factory<WaitDeliverAdapter> {
  public static final WaitDeliverAdapterProvider INSTANCE = new WaitDeliverAdapterProvider();

  public static WaitDeliverAdapterProvider create() {
    return INSTANCE;
  }

  public static WaitDeliverAdapter provideAdapter() {
    // Each call gets a new adapter from WaitDeliverModule; null throws a NullPointerException with
    // this message.
    return (WaitDeliverAdapter) Preconditions.checkNotNull(WaitDeliverModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WaitDeliverAdapter get() {
    return provideAdapter();
  }
}
