package proton.android.authenticator.features.shared.usecases.applock

import javax.inject.Inject

class UpdateAppLockStateUseCase @Inject constructor()
