// Stand-in for the generated factory of the account library's RefreshUserWorker: the run-time values are its only inputs.
package me.proton.core.accountmanager.data;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class RefreshUserWorker_Factory {
  public RefreshUserWorker get(Context appContext, WorkerParameters params) {
    return new RefreshUserWorker(appContext, params);
  }
}
