/*
 * Builds SessionExpiredWorker instances. The context and worker parameters arrive at call time,
 * and the account manager comes from the held provider. get reads that provider on every call and
 * passes everything to newInstance, the only constructor call; create builds the factory from the
 * provider.
 */
package proton.android.authenticator.app.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import me.proton.core.accountmanager.domain.AccountManager;

public final class SessionExpiredWorker_Factory {
  private final Provider<AccountManager> accountManagerProvider;

  public SessionExpiredWorker_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public SessionExpiredWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, accountManagerProvider.get());
  }

  public static SessionExpiredWorker_Factory create(Provider<AccountManager> accountManagerProvider) {
    return new SessionExpiredWorker_Factory(accountManagerProvider);
  }

  public static SessionExpiredWorker newInstance(Context appContext, WorkerParameters workerParams,
      AccountManager accountManager) {
    return new SessionExpiredWorker(appContext, workerParams, accountManager);
  }
}
