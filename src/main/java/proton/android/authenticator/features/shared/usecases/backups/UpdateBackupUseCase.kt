package proton.android.authenticator.features.shared.usecases.backups

import javax.inject.Inject

/** Saves the backup settings; minimal until the backups feature fills it. */
class UpdateBackupUseCase @Inject constructor()
