// Stand-in for the account library's CreatePaymentTokenForGooglePurchaseImpl: no payment is ever made, so no token is created.
package me.proton.core.payment.domain.usecase

import javax.inject.Inject
import me.proton.core.payment.domain.features.IsOmnichannelEnabled

class CreatePaymentTokenForGooglePurchaseImpl @Inject constructor(
    isOmnichannelEnabled: IsOmnichannelEnabled,
    createOmnichannelPaymentToken: CreateOmnichannelPaymentToken,
    createPaymentToken: CreatePaymentToken
) : CreatePaymentTokenForGooglePurchase
