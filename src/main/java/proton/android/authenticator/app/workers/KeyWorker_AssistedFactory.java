/*
 * Assisted factory that lets WorkManager create KeyWorker from its context and parameters.
 */
package proton.android.authenticator.app.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface KeyWorker_AssistedFactory extends WorkerAssistedFactory<KeyWorker> {
}
