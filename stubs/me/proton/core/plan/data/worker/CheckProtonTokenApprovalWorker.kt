// Stand-in for the account library's CheckProtonTokenApprovalWorker: no payment is ever made; the work ends at once.
package me.proton.core.plan.data.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import me.proton.core.network.domain.session.SessionProvider
import me.proton.core.payment.domain.features.IsOmnichannelEnabled
import me.proton.core.payment.domain.repository.PurchaseRepository
import me.proton.core.payment.domain.usecase.PollPaymentTokenStatus

@HiltWorker
class CheckProtonTokenApprovalWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    isOmnichannelEnabled: IsOmnichannelEnabled,
    pollPaymentTokenStatus: PollPaymentTokenStatus,
    purchaseRepository: PurchaseRepository,
    sessionProvider: SessionProvider
) : CoroutineWorker(context, params) {
    /**
     * Unlike the library's worker, which uses them, doWork here ignores all four injected
     * services.
     */
    override suspend fun doWork() = Result.success()
}
