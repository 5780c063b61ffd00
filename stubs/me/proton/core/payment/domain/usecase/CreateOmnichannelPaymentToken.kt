// Stand-in for the account library's CreateOmnichannelPaymentToken: no payment is ever made, so no token is created.
package me.proton.core.payment.domain.usecase

import javax.inject.Inject
import me.proton.core.payment.domain.repository.GooglePurchaseRepository
import me.proton.core.payment.domain.repository.PaymentsRepository

class CreateOmnichannelPaymentToken @Inject constructor(
    paymentsRepository: PaymentsRepository,
    googlePurchaseRepository: GooglePurchaseRepository
)
