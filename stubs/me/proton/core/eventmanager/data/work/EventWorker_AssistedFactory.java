// Stand-in for the generated assisted-factory interface of the account library's EventWorker.
package me.proton.core.eventmanager.data.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface EventWorker_AssistedFactory extends WorkerAssistedFactory<EventWorker> {
}
