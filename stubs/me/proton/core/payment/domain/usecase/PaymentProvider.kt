// Stand-in for the account library's payment provider, stored by constant name.
package me.proton.core.payment.domain.usecase

enum class PaymentProvider { CardPayment, GoogleInAppPurchase, PayPal }
