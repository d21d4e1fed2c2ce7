/*
 * Dagger factory that supplies the package list from RaisingShipmentModule.provideList through one
 * shared INSTANCE. get delegates to the static proxy, which wraps the result in
 * Preconditions.checkNotNull. A null list therefore fails at injection time with the message
 * shown.
 */
package app.di.adapter;

import com.ixriza.post.mvp.model.entity.PackageEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackageListFactory implements Factory<List<PackageEntity>> {
  public static final PackageListFactory INSTANCE = new PackageListFactory();

  @Override
  public List<PackageEntity> get() {
    return proxyProvidePackageList();
  }

  public static PackageListFactory create() {
    return INSTANCE;
  }

  public static List<PackageEntity> proxyProvidePackageList() {
    return Preconditions.checkNotNull(
        RaisingShipmentModule.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
