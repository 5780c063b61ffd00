// Stand-in for the generated assisted-factory interface of the account library's UpdateUserSettingsWorker.
package me.proton.core.usersettings.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateUserSettingsWorker_AssistedFactory extends WorkerAssistedFactory<UpdateUserSettingsWorker> {
}
