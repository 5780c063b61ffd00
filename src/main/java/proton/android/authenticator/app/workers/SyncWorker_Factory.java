/*
 * Builds SyncWorker instances that need two values known only at run time, Context and
 * WorkerParameters, plus a SyncEntriesModelsUseCase taken from a provider. It implements no
 * Factory interface because get takes arguments; SyncWorker_AssistedFactory_Impl calls get for its
 * callers.
 */
package proton.android.authenticator.app.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import proton.android.authenticator.features.shared.entries.usecases.SyncEntriesModelsUseCase;

public final class SyncWorker_Factory {
  private final Provider<SyncEntriesModelsUseCase> syncEntriesUseCaseProvider;

  public SyncWorker_Factory(Provider<SyncEntriesModelsUseCase> syncEntriesUseCaseProvider) {
    this.syncEntriesUseCaseProvider = syncEntriesUseCaseProvider;
  }

  public SyncWorker get(Context appContext, WorkerParameters workerParams) {
    // The use case provider is queried on every get, not once at construction.
    return newInstance(appContext, workerParams, syncEntriesUseCaseProvider.get());
  }

  public static SyncWorker_Factory create(
      Provider<SyncEntriesModelsUseCase> syncEntriesUseCaseProvider) {
    return new SyncWorker_Factory(syncEntriesUseCaseProvider);
  }

  public static SyncWorker newInstance(Context appContext, WorkerParameters workerParams,
      SyncEntriesModelsUseCase syncEntriesUseCase) {
    return new SyncWorker(appContext, workerParams, syncEntriesUseCase);
  }
}
