// Stand-in for the account library's GetExistingVerifiedRecoverySecret: no recovery secret is kept on this device.
package me.proton.core.userrecovery.domain.usecase

import javax.inject.Inject
import me.proton.core.crypto.common.context.CryptoContext
import me.proton.core.user.domain.UserManager
import me.proton.core.user.domain.repository.UserRemoteDataSource
import me.proton.core.user.domain.repository.UserRepository

class GetExistingVerifiedRecoverySecret @Inject constructor(
    cryptoContext: CryptoContext,
    userManager: UserManager,
    userRemoteDataSource: UserRemoteDataSource,
    userRepository: UserRepository
)
