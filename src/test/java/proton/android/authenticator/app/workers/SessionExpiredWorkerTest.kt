/*
 * Robolectric test that adds a Ready account, runs SessionExpiredWorker once through WorkManager,
 * and checks that afterwards the user is signed out and no accounts are left.
 */
package proton.android.authenticator.app.workers

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.proton.core.account.domain.entity.Account
import me.proton.core.account.domain.entity.AccountState
import me.proton.core.domain.entity.UserId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import proton.android.authenticator.app.AuthenticatorApplication
import proton.android.authenticator.app.forgetWorkManager

@RunWith(RobolectricTestRunner::class)
class SessionExpiredWorkerTest {

    @Before
    @After
    fun startWithoutAnotherTestsWorkManager() = forgetWorkManager()

    @Test
    fun anExpiredSessionSignsTheUserOut() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val graph = (context as AuthenticatorApplication).graph
        runBlocking { graph.accountManager.addAccount(Account(UserId("user"), "user", null, AccountState.Ready)) }
        // Checks the precondition, so a later false can only come from the worker.
        assertTrue(runBlocking { graph.observeIsUserAuthenticatedUseCase().first() })

        // Enqueued directly with no input data and no constraints, so WorkManager may run it as
        // soon as it picks it up.
        val request = OneTimeWorkRequestBuilder<SessionExpiredWorker>().build()
        WorkManager.getInstance(context).enqueue(request)
        val end = System.currentTimeMillis() + 10_000
        // Waits only for SUCCEEDED, so FAILED or CANCELLED never matches and such an outcome ends
        // in the 10-second timeout rather than an immediate failure; idling the main looper lets
        // posted work run.
        while (WorkManager.getInstance(context).getWorkInfoById(request.id).get()?.state != WorkInfo.State.SUCCEEDED) {
            check(System.currentTimeMillis() < end) { "the work did not end in time" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertFalse(runBlocking { graph.observeIsUserAuthenticatedUseCase().first() })
        // Signing out must remove the account itself, not just change its state: the list has to
        // be empty.
        assertEquals(emptyList<Account>(), runBlocking { graph.accountManager.getAccounts().first() })
    }

}
