// Stand-in for the generated factory of the account library's UpdateFeatureFlagWorker: the run-time values are its only inputs.
package me.proton.core.featureflag.data.remote.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class UpdateFeatureFlagWorker_Factory {
  public UpdateFeatureFlagWorker get(Context appContext, WorkerParameters params) {
    return new UpdateFeatureFlagWorker(appContext, params);
  }
}
