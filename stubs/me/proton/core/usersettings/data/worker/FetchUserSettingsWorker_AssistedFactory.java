// Stand-in for the generated assisted-factory interface of the account library's FetchUserSettingsWorker.
package me.proton.core.usersettings.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FetchUserSettingsWorker_AssistedFactory extends WorkerAssistedFactory<FetchUserSettingsWorker> {
}
