/*
 * Builds RefreshAddressesWorker instances from a mix of runtime and injected arguments. The
 * Context and WorkerParameters come from the caller at the moment a worker is created. The Product
 * and UserAddressRepository come from providers held here. get() combines the two sets and
 * newInstance calls the worker constructor. The class does not implement Factory because its get()
 * needs those two runtime arguments.
 */
package me.proton.core.accountmanager.data;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import me.proton.core.domain.entity.Product;
import me.proton.core.user.domain.repository.UserAddressRepository;

public final class RefreshAddressesWorker_Factory {
  private final Provider<Product> productProvider;

  private final Provider<UserAddressRepository> userAddressRepositoryProvider;

  public RefreshAddressesWorker_Factory(Provider<Product> productProvider,
      Provider<UserAddressRepository> userAddressRepositoryProvider) {
    this.productProvider = productProvider;
    this.userAddressRepositoryProvider = userAddressRepositoryProvider;
  }

  public RefreshAddressesWorker get(Context appContext, WorkerParameters params) {
    // Both providers are read on every call, so each worker gets whatever Product and repository
    // the bindings return at that time.
    return newInstance(appContext, params, productProvider.get(), userAddressRepositoryProvider.get());
  }

  public static RefreshAddressesWorker_Factory create(Provider<Product> productProvider,
      Provider<UserAddressRepository> userAddressRepositoryProvider) {
    return new RefreshAddressesWorker_Factory(productProvider, userAddressRepositoryProvider);
  }

  public static RefreshAddressesWorker newInstance(Context appContext, WorkerParameters params,
      Product product, UserAddressRepository userAddressRepository) {
    return new RefreshAddressesWorker(appContext, params, product, userAddressRepository);
  }
}
