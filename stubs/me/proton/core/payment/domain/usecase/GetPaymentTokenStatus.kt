// Stand-in for the account library's GetPaymentTokenStatus: an empty use case; nothing here calls it.
package me.proton.core.payment.domain.usecase

import javax.inject.Inject

class GetPaymentTokenStatus @Inject constructor()
