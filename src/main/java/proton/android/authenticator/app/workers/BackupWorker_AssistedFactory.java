/*
 * Lets Hilt's worker factory create BackupWorker instances through a Dagger assisted factory.
 */
package proton.android.authenticator.app.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface BackupWorker_AssistedFactory extends WorkerAssistedFactory<BackupWorker> {
}
