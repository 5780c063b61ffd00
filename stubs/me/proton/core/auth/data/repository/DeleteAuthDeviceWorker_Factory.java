// Stand-in for the generated factory of the account library's DeleteAuthDeviceWorker: the run-time values are its only inputs.
package me.proton.core.auth.data.repository;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class DeleteAuthDeviceWorker_Factory {
  public DeleteAuthDeviceWorker get(Context appContext, WorkerParameters params) {
    return new DeleteAuthDeviceWorker(appContext, params);
  }
}
