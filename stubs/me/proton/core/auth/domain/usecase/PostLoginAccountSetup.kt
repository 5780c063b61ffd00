// Stand-in for the account library's PostLoginAccountSetup: sign-in records the account itself, so no setup runs after it.
package me.proton.core.auth.domain.usecase

import java.util.Optional
import javax.inject.Inject
import me.proton.core.accountmanager.domain.AccountWorkflowHandler
import me.proton.core.accountmanager.domain.SessionManager
import me.proton.core.payment.domain.features.IsOmnichannelEnabled
import me.proton.core.payment.domain.repository.PurchaseRepository
import me.proton.core.payment.domain.usecase.CreatePaymentTokenForGooglePurchase
import me.proton.core.payment.domain.usecase.FindGooglePurchaseForPaymentOrderId
import me.proton.core.payment.domain.usecase.PollPaymentTokenStatus
import me.proton.core.plan.domain.usecase.PerformSubscribe
import me.proton.core.user.domain.UserManager

/**
 * Every constructor argument is ignored and there is no invoke method, unlike the library's use
 * case, which runs key and address setup after login.
 */
class PostLoginAccountSetup @Inject constructor(
    accountWorkflow: AccountWorkflowHandler,
    createPaymentToken: CreatePaymentTokenForGooglePurchase,
    isOmnichannelEnabled: IsOmnichannelEnabled,
    optionalFindGooglePurchase: Optional<FindGooglePurchaseForPaymentOrderId>,
    performSubscribe: PerformSubscribe,
    pollPaymentTokenStatus: PollPaymentTokenStatus,
    purchaseRepository: PurchaseRepository,
    sessionManager: SessionManager,
    setupAccountCheck: SetupAccountCheck,
    setupExternalAddressKeys: SetupExternalAddressKeys,
    setupInternalAddress: SetupInternalAddress,
    setupPrimaryKeys: SetupPrimaryKeys,
    unlockUserPrimaryKey: UnlockUserPrimaryKey,
    userCheck: UserCheck,
    userManager: UserManager
) {
    interface UserCheck
}
