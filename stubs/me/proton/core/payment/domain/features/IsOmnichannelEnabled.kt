// Stand-in for the account library's IsOmnichannelEnabled: a type only; nothing here calls it.
package me.proton.core.payment.domain.features

interface IsOmnichannelEnabled
