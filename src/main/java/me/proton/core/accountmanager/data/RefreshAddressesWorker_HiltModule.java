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
public interface RefreshAddressesWorker_HiltModule {
  /**
   * The key must equal the worker's fully qualified class name, because HiltWorkerFactory looks up
   * factories by that name. If they differ, this factory is never found.
   */
  @Binds
  @IntoMap
  @StringKey("me.proton.core.accountmanager.data.RefreshAddressesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      RefreshAddressesWorker_AssistedFactory factory);
}
