// Stand-in for the account library's SubscribePurchaseWorker: no plan is ever bought; the work ends at once.
package me.proton.core.plan.data.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import me.proton.core.network.domain.session.SessionProvider
import me.proton.core.observability.domain.ObservabilityManager
import me.proton.core.payment.domain.repository.PurchaseRepository
import me.proton.core.plan.domain.usecase.GetCurrentSubscription
import me.proton.core.plan.domain.usecase.PerformSubscribe

@HiltWorker
class SubscribePurchaseWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    sessionProvider: SessionProvider,
    purchaseRepository: PurchaseRepository,
    performSubscribe: PerformSubscribe,
    getCurrentSubscription: GetCurrentSubscription,
    observabilityManager: ObservabilityManager
) : CoroutineWorker(context, params) {
    /**
     * Unlike the library's worker, doWork here uses none of its five injected services.
     */
    override suspend fun doWork() = Result.success()
}
