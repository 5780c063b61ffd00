// Stand-in for the generated assisted-factory interface of the account library's RefreshUserWorker.
package me.proton.core.accountmanager.data;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RefreshUserWorker_AssistedFactory extends WorkerAssistedFactory<RefreshUserWorker> {
}
