// Stand-in for the generated assisted-factory interface of the account library's SelfAuditWorker.
package me.proton.core.keytransparency.data;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SelfAuditWorker_AssistedFactory extends WorkerAssistedFactory<SelfAuditWorker> {
}
