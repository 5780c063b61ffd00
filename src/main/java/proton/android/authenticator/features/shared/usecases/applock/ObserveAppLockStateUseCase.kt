package proton.android.authenticator.features.shared.usecases.applock

import javax.inject.Inject

class ObserveAppLockStateUseCase @Inject constructor()
