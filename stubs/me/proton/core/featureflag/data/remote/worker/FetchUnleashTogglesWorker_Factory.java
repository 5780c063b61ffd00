// Stand-in for the generated factory of the account library's FetchUnleashTogglesWorker: the run-time values are its only inputs.
package me.proton.core.featureflag.data.remote.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class FetchUnleashTogglesWorker_Factory {
  public FetchUnleashTogglesWorker get(Context appContext, WorkerParameters params) {
    return new FetchUnleashTogglesWorker(appContext, params);
  }
}
