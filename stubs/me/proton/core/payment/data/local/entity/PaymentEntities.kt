// Stand-in for the account library's purchase tables.
package me.proton.core.payment.data.local.entity

import androidx.room.Entity
import me.proton.core.network.domain.session.SessionId
import me.proton.core.payment.domain.entity.Currency
import me.proton.core.payment.domain.entity.PurchaseState
import me.proton.core.payment.domain.usecase.PaymentProvider

@Entity(primaryKeys = ["planName"])
data class PurchaseEntity(
    val sessionId: SessionId,
    val planName: String,
    val planCycle: Int,
    val purchaseState: PurchaseState,
    val purchaseFailure: String?,
    val paymentProvider: PaymentProvider,
    val paymentOrderId: String?,
    val paymentToken: String?,
    val paymentCurrency: Currency,
    val paymentAmount: Long
)

@Entity(primaryKeys = ["googlePurchaseToken"])
data class GooglePurchaseEntity(val googlePurchaseToken: String, val paymentToken: String)
