/*
 * Adds the CreateProtonTokenWorker assisted factory to a map of worker factories under a string
 * key. A lookup by the worker's full class name finds it only while that key matches the class
 * name.
 */
package me.proton.core.plan.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CreateProtonTokenWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("me.proton.core.plan.data.worker.CreateProtonTokenWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      CreateProtonTokenWorker_AssistedFactory factory);
}
