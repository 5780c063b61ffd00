/*
 * Builds RefreshUserAddressesWorker instances by joining two runtime arguments, the application
 * Context and the WorkerParameters, with three injected ones: the Product, the UserRepository and
 * the UserAddressRepository. Only the injected values are held, as providers. The runtime pair
 * arrives with each get() call, which resolves the providers and hands all five values to
 * newInstance in constructor order.
 */
package me.proton.core.accountmanager.data;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import me.proton.core.domain.entity.Product;
import me.proton.core.user.domain.repository.UserAddressRepository;
import me.proton.core.user.domain.repository.UserRepository;

/**
 * A plain class rather than a Factory implementation, because building a worker needs arguments
 * that a no-argument get() cannot supply.
 */
public final class RefreshUserAddressesWorker_Factory {
  private final Provider<Product> productProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserAddressRepository> userAddressRepositoryProvider;

  public RefreshUserAddressesWorker_Factory(Provider<Product> productProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserAddressRepository> userAddressRepositoryProvider) {
    this.productProvider = productProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userAddressRepositoryProvider = userAddressRepositoryProvider;
  }

  public RefreshUserAddressesWorker get(Context appContext, WorkerParameters params) {
    // Each call resolves all three providers again and returns a distinct worker.
    return newInstance(appContext, params, productProvider.get(), userRepositoryProvider.get(), userAddressRepositoryProvider.get());
  }

  public static RefreshUserAddressesWorker_Factory create(Provider<Product> productProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserAddressRepository> userAddressRepositoryProvider) {
    return new RefreshUserAddressesWorker_Factory(productProvider, userRepositoryProvider, userAddressRepositoryProvider);
  }

  public static RefreshUserAddressesWorker newInstance(Context appContext, WorkerParameters params,
      Product product, UserRepository userRepository,
      UserAddressRepository userAddressRepository) {
    return new RefreshUserAddressesWorker(appContext, params, product, userRepository, userAddressRepository);
  }
}
