// Stand-in for the generated assisted-factory interface of the account library's RecoverInactivePrivateKeysWorker.
package me.proton.core.userrecovery.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RecoverInactivePrivateKeysWorker_AssistedFactory extends WorkerAssistedFactory<RecoverInactivePrivateKeysWorker> {
}
