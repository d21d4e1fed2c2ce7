/*
 * Dagger factory that builds a RaisingShipmentAdapter by pulling a package list from the injected
 * provider and passing it to RaisingShipmentModule.provideAdapter. Each create call returns a new
 * factory, and each get asks the provider again, so whether the list is shared depends on that
 * provider. checkNotNull rejects a null adapter.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.PackageEntity;
import com.ixriza.post.mvp.ui.adapter.RaisingShipmentAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RaisingShipmentAdapterFactory implements Factory<RaisingShipmentAdapter> {
  public final Provider<List<PackageEntity>> listProvider;

  public RaisingShipmentAdapterFactory(Provider<List<PackageEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RaisingShipmentAdapter get() {
    return proxyProvideRaisingShipmentAdapter(listProvider.get());
  }

  public static RaisingShipmentAdapterFactory create(Provider<List<PackageEntity>> listProvider) {
    return new RaisingShipmentAdapterFactory(listProvider);
  }

  /**
   * Can be called directly with an existing list, without going through a provider.
   */
  public static RaisingShipmentAdapter proxyProvideRaisingShipmentAdapter(
      List<PackageEntity> list) {
    return Preconditions.checkNotNull(
        RaisingShipmentModule.provideAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
