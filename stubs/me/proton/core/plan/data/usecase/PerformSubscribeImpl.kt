// Stand-in for the account library's PerformSubscribeImpl: no plan is ever bought, so nothing subscribes.
package me.proton.core.plan.data.usecase

import java.util.Optional
import javax.inject.Inject
import me.proton.core.humanverification.domain.HumanVerificationManager
import me.proton.core.network.domain.client.ClientIdProvider
import me.proton.core.payment.domain.usecase.AcknowledgeGooglePlayPurchase
import me.proton.core.plan.domain.repository.PlansRepository
import me.proton.core.plan.domain.usecase.PerformSubscribe

/**
 * Ignores all four arguments and, unlike the library's implementation, declares no method.
 */
class PerformSubscribeImpl @Inject constructor(
    acknowledgeGooglePlayPurchase: Optional<AcknowledgeGooglePlayPurchase>,
    plansRepository: PlansRepository,
    humanVerificationManager: HumanVerificationManager,
    clientIdProvider: ClientIdProvider
) : PerformSubscribe
