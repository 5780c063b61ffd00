// Stand-in for the generated factory of the account library's SetRecoverySecretWorker: the run-time values are its only inputs.
package me.proton.core.userrecovery.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class SetRecoverySecretWorker_Factory {
  public SetRecoverySecretWorker get(Context appContext, WorkerParameters params) {
    return new SetRecoverySecretWorker(appContext, params);
  }
}
