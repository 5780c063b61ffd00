package me.proton.core.accountmanager.data;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * A {@link dagger.assisted.AssistedFactory} interface which works with Dagger to satisfy the
 * binding for {@link WorkerAssistedFactory}.
 */
@AssistedFactory
public interface RefreshAddressesWorker_AssistedFactory extends
    WorkerAssistedFactory<RefreshAddressesWorker> {
}
