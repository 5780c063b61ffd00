package proton.android.authenticator.features.shared.usecases.backups

import javax.inject.Inject

/** The backup settings; minimal until the backups feature fills it. */
class ObserveBackupUseCase @Inject constructor()
