// Stand-in for the account library's RedeemGooglePurchase: no store purchase is ever made, so nothing is redeemed.
package me.proton.core.plan.presentation.usecase

import java.util.Optional
import javax.inject.Inject
import me.proton.core.payment.domain.features.IsOmnichannelEnabled
import me.proton.core.payment.domain.usecase.AcknowledgeGooglePlayPurchase
import me.proton.core.payment.domain.usecase.CreatePaymentTokenForGooglePurchase
import me.proton.core.payment.domain.usecase.PollPaymentTokenStatus
import me.proton.core.plan.domain.usecase.PerformSubscribe

/**
 * Ignores all five arguments; unlike the library's use case, it declares no method.
 */
class RedeemGooglePurchase @Inject constructor(
    acknowledgeGooglePlayPurchase: Optional<AcknowledgeGooglePlayPurchase>,
    createPaymentTokenForGooglePurchase: CreatePaymentTokenForGooglePurchase,
    isOmnichannelEnabled: IsOmnichannelEnabled,
    performSubscribe: PerformSubscribe,
    pollPaymentTokenStatus: PollPaymentTokenStatus
)
