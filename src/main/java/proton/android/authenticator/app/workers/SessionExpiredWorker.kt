/*
 * Removes every account the account manager currently lists, then reports success.
 */
package proton.android.authenticator.app.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import me.proton.core.accountmanager.domain.AccountManager

/**
 * The session has expired: the signed-in accounts are signed out of this device.
 */
@HiltWorker
class SessionExpiredWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val accountManager: AccountManager
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // first takes only the current list and does not keep collecting the flow. Accounts are
        // removed one at a time, so a throwing removal ends the run and leaves the remaining
        // accounts.
        accountManager.getAccounts().first().forEach { account -> accountManager.removeAccount(account.userId) }
        return Result.success()
    }

}
