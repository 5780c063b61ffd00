/*
 * Assisted factory that lets WorkManager create SessionExpiredWorker from its runtime context and
 * parameters.
 */
package proton.android.authenticator.app.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SessionExpiredWorker_AssistedFactory extends WorkerAssistedFactory<SessionExpiredWorker> {
}
