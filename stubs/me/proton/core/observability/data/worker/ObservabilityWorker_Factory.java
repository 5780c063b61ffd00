// Stand-in for the generated factory of the account library's ObservabilityWorker: the run-time values are its only inputs.
package me.proton.core.observability.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class ObservabilityWorker_Factory {
  public ObservabilityWorker get(Context appContext, WorkerParameters params) {
    return new ObservabilityWorker(appContext, params);
  }
}
