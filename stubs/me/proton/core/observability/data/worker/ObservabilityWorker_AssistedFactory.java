// Stand-in for the generated assisted-factory interface of the account library's ObservabilityWorker.
package me.proton.core.observability.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ObservabilityWorker_AssistedFactory extends WorkerAssistedFactory<ObservabilityWorker> {
}
