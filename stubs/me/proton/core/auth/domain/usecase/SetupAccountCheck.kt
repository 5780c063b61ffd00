// Stand-in for the account library's SetupAccountCheck: an empty use case; nothing here calls it.
package me.proton.core.auth.domain.usecase

import javax.inject.Inject

class SetupAccountCheck @Inject constructor()
