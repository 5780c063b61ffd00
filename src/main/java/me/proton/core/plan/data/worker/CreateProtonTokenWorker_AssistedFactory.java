/*
 * Factory type that Hilt's WorkManager support uses to build CreateProtonTokenWorker from a
 * Context and WorkerParameters.
 */
package me.proton.core.plan.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CreateProtonTokenWorker_AssistedFactory extends WorkerAssistedFactory<CreateProtonTokenWorker> {
}
