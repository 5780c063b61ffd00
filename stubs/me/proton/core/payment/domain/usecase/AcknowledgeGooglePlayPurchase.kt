// Stand-in for the account library's AcknowledgeGooglePlayPurchase: a type only; nothing here calls it.
package me.proton.core.payment.domain.usecase

interface AcknowledgeGooglePlayPurchase
