// Stand-in for the generated factory of the account library's EventWorker: the run-time values are its only inputs.
package me.proton.core.eventmanager.data.work;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class EventWorker_Factory {
  public EventWorker get(Context appContext, WorkerParameters params) {
    return new EventWorker(appContext, params);
  }
}
