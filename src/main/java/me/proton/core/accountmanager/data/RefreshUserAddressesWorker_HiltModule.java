package me.proton.core.accountmanager.data;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A binding module which works with Dagger to satisfy the binding to {@link ListenableWorker} in a
 * multibinding.
 */
@dagger.Module
public interface RefreshUserAddressesWorker_HiltModule {
  /**
   * The key must equal the worker's fully qualified class name, because HiltWorkerFactory looks up
   * factories by that name.
   */
  @Binds
  @IntoMap
  @StringKey("me.proton.core.accountmanager.data.RefreshUserAddressesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      RefreshUserAddressesWorker_AssistedFactory factory);
}
