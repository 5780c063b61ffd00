// Stand-in for the generated assisted-factory interface of the account library's FetchUnleashTogglesWorker.
package me.proton.core.featureflag.data.remote.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FetchUnleashTogglesWorker_AssistedFactory extends WorkerAssistedFactory<FetchUnleashTogglesWorker> {
}
