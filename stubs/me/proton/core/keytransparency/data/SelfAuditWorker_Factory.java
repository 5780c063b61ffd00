// Stand-in for the generated factory of the account library's SelfAuditWorker: the run-time values are its only inputs.
package me.proton.core.keytransparency.data;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class SelfAuditWorker_Factory {
  public SelfAuditWorker get(Context appContext, WorkerParameters params) {
    return new SelfAuditWorker(appContext, params);
  }
}
