// Stand-in for the generated factory of the account library's FetchUserSettingsWorker: the run-time values are its only inputs.
package me.proton.core.usersettings.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class FetchUserSettingsWorker_Factory {
  public FetchUserSettingsWorker get(Context appContext, WorkerParameters params) {
    return new FetchUserSettingsWorker(appContext, params);
  }
}
