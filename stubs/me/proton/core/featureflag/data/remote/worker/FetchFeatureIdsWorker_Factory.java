// Stand-in for the generated factory of the account library's FetchFeatureIdsWorker: the run-time values are its only inputs.
package me.proton.core.featureflag.data.remote.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class FetchFeatureIdsWorker_Factory {
  public FetchFeatureIdsWorker get(Context appContext, WorkerParameters params) {
    return new FetchFeatureIdsWorker(appContext, params);
  }
}
