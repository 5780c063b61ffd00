// Stand-in for the account library's purchase enums, stored by constant name.
package me.proton.core.payment.domain.entity

enum class PurchaseState { Pending, Purchased, Tokenized, Approved, Subscribed, Acknowledged, Failed, Cancelled, Deleted }

enum class Currency { EUR, USD, CHF }
