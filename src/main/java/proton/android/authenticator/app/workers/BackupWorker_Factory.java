/*
 * Builds BackupWorker instances. The context and worker parameters arrive when a worker is needed,
 * while the backup use case and the notification dispatcher come from providers held since
 * construction. get reads each provider on every call and passes everything to newInstance, which
 * is the only place that calls the constructor. create is the static way to build the factory
 * itself.
 */
package proton.android.authenticator.app.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import proton.android.authenticator.features.shared.usecases.backups.GenerateBackupUseCase;
import proton.android.authenticator.shared.common.domain.dispatchers.NotificationDispatcher;

/**
 * Does not implement Factory because get needs the runtime context and parameters.
 */
public final class BackupWorker_Factory {
  private final Provider<GenerateBackupUseCase> generateBackupUseCaseProvider;

  private final Provider<NotificationDispatcher> notificationDispatcherProvider;

  public BackupWorker_Factory(Provider<GenerateBackupUseCase> generateBackupUseCaseProvider,
      Provider<NotificationDispatcher> notificationDispatcherProvider) {
    this.generateBackupUseCaseProvider = generateBackupUseCaseProvider;
    this.notificationDispatcherProvider = notificationDispatcherProvider;
  }

  /**
   * The providers are read here rather than in the constructor, so each worker receives what the
   * providers yield at the moment it is created.
   */
  public BackupWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, generateBackupUseCaseProvider.get(), notificationDispatcherProvider.get());
  }

  public static BackupWorker_Factory create(
      Provider<GenerateBackupUseCase> generateBackupUseCaseProvider,
      Provider<NotificationDispatcher> notificationDispatcherProvider) {
    return new BackupWorker_Factory(generateBackupUseCaseProvider, notificationDispatcherProvider);
  }

  public static BackupWorker newInstance(Context appContext, WorkerParameters workerParams,
      GenerateBackupUseCase generateBackupUseCase, NotificationDispatcher notificationDispatcher) {
    return new BackupWorker(appContext, workerParams, generateBackupUseCase, notificationDispatcher);
  }
}
