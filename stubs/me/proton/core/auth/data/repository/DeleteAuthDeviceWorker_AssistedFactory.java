// Stand-in for the generated assisted-factory interface of the account library's DeleteAuthDeviceWorker.
package me.proton.core.auth.data.repository;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DeleteAuthDeviceWorker_AssistedFactory extends WorkerAssistedFactory<DeleteAuthDeviceWorker> {
}
