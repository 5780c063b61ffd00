// Stand-in for the generated assisted-factory interface of the account library's SubscribePurchaseWorker.
package me.proton.core.plan.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SubscribePurchaseWorker_AssistedFactory extends WorkerAssistedFactory<SubscribePurchaseWorker> {
}
