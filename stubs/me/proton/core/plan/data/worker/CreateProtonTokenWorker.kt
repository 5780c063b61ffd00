// Stand-in for the account library's CreateProtonTokenWorker: no payment is ever made; the work ends at once.
package me.proton.core.plan.data.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Optional
import me.proton.core.network.domain.session.SessionProvider
import me.proton.core.payment.domain.repository.PurchaseRepository
import me.proton.core.payment.domain.usecase.CreatePaymentTokenForGooglePurchase
import me.proton.core.payment.domain.usecase.FindGooglePurchaseForPaymentOrderId

@HiltWorker
class CreateProtonTokenWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    createPaymentToken: CreatePaymentTokenForGooglePurchase,
    optionalFindGooglePurchase: Optional<FindGooglePurchaseForPaymentOrderId>,
    purchaseRepository: PurchaseRepository,
    sessionProvider: SessionProvider
) : CoroutineWorker(context, params) {
    /**
     * Unlike the library's worker, doWork here uses none of its four injected values.
     */
    override suspend fun doWork() = Result.success()
}
