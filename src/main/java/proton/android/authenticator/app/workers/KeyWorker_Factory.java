/*
 * Builds KeyWorker instances from a runtime context and worker parameters, plus a keys use case
 * taken from the held provider. get reads the provider on each call and hands everything to
 * newInstance, the only constructor call; create builds the factory itself.
 */
package proton.android.authenticator.app.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import proton.android.authenticator.features.shared.keys.usecases.GetAllKeysUseCase;

public final class KeyWorker_Factory {
  private final Provider<GetAllKeysUseCase> getAllKeysUseCaseProvider;

  public KeyWorker_Factory(Provider<GetAllKeysUseCase> getAllKeysUseCaseProvider) {
    this.getAllKeysUseCaseProvider = getAllKeysUseCaseProvider;
  }

  public KeyWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, getAllKeysUseCaseProvider.get());
  }

  public static KeyWorker_Factory create(Provider<GetAllKeysUseCase> getAllKeysUseCaseProvider) {
    return new KeyWorker_Factory(getAllKeysUseCaseProvider);
  }

  public static KeyWorker newInstance(Context appContext, WorkerParameters workerParams,
      GetAllKeysUseCase getAllKeysUseCase) {
    return new KeyWorker(appContext, workerParams, getAllKeysUseCase);
  }
}
