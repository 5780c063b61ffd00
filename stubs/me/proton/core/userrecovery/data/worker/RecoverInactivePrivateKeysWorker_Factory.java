// Stand-in for the generated factory of the account library's RecoverInactivePrivateKeysWorker: the run-time values are its only inputs.
package me.proton.core.userrecovery.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class RecoverInactivePrivateKeysWorker_Factory {
  public RecoverInactivePrivateKeysWorker get(Context appContext, WorkerParameters params) {
    return new RecoverInactivePrivateKeysWorker(appContext, params);
  }
}
