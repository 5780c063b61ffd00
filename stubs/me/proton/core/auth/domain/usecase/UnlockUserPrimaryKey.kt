// Stand-in for the account library's UnlockUserPrimaryKey: an empty use case; nothing here calls it.
package me.proton.core.auth.domain.usecase

import javax.inject.Inject

class UnlockUserPrimaryKey @Inject constructor()
