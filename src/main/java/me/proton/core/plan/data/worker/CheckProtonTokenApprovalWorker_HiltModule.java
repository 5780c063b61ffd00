/*
 * Adds the CheckProtonTokenApprovalWorker assisted factory to a map of worker factories keyed by a
 * string, so a lookup by the worker's full class name finds it, as long as the key and the class
 * name stay equal.
 */
package me.proton.core.plan.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CheckProtonTokenApprovalWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("me.proton.core.plan.data.worker.CheckProtonTokenApprovalWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      CheckProtonTokenApprovalWorker_AssistedFactory factory);
}
