// Stand-in for the generated factory of the account library's UpdateUserSettingsWorker: the run-time values are its only inputs.
package me.proton.core.usersettings.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class UpdateUserSettingsWorker_Factory {
  public UpdateUserSettingsWorker get(Context appContext, WorkerParameters params) {
    return new UpdateUserSettingsWorker(appContext, params);
  }
}
