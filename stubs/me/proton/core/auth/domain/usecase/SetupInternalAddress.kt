// Stand-in for the account library's SetupInternalAddress: an empty use case; nothing here calls it.
package me.proton.core.auth.domain.usecase

import javax.inject.Inject

class SetupInternalAddress @Inject constructor()
