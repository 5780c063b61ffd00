// Stand-in for the account library's PollPaymentTokenStatus: no payment is ever made, so nothing is polled.
package me.proton.core.payment.domain.usecase

import javax.inject.Inject

class PollPaymentTokenStatus @Inject constructor(getPaymentTokenStatus: GetPaymentTokenStatus)
