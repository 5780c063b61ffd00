// Stand-in for the account library's account manager (signed-in accounts); minimal until the account glue extends it.
package me.proton.core.accountmanager.domain

import javax.inject.Inject

open class AccountManager @Inject constructor()
