/*
 * Robolectric test that runs the app's androidx.startup initializers and checks their effects: of
 * two added accounts only the Ready one is left, and the feature-flag unique work reaches
 * SUCCEEDED. It clears the WorkManager and AppInitializer statics so that this test's app is the
 * one used, then polls each outcome with waitUntil.
 */
package proton.android.authenticator.app.initializers

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.proton.core.account.domain.entity.Account
import me.proton.core.account.domain.entity.AccountState
import me.proton.core.domain.entity.UserId
import me.proton.core.featureflag.data.worker.FeatureFlagWorkerManagerImpl
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import proton.android.authenticator.app.AuthenticatorApplication
import proton.android.authenticator.app.forgetWorkManager

@RunWith(RobolectricTestRunner::class)
class InitializersTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private val accountManager = (context as AuthenticatorApplication).graph.accountManager

    /**
     * Runs both before and after, so no earlier test's WorkManager leaks into this test and this
     * test's WorkManager does not leak out.
     */
    @Before
    @After
    fun startWithoutAnotherTestsWorkManager() = forgetWorkManager()

    @Test
    fun theAppStartsWithTheAccountStatesHandledAndTheFeatureFlagsFetched() {
        // androidx.startup keeps what it has run in a static that outlives each test's app: this test's app starts afresh.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Registering the startup provider runs the manifest's initializers on this app; launching
        // the activity alone does not.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${context.packageName}.androidx-startup")
        ActivityScenario.launch<Activity>(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        runBlocking {
            // The Disabled account is the one expected to disappear, and the Ready one must stay.
            accountManager.addAccount(Account(UserId("ready"), "ready", null, AccountState.Ready))
            accountManager.addAccount(Account(UserId("disabled"), "disabled", null, AccountState.Disabled))
        }

        // Passes only when the list is exactly ["ready"], so a leftover disabled account or a
        // missing ready one keeps the loop waiting until the timeout.
        waitUntil { runBlocking { accountManager.getAccounts().first() }.map { it.userId.id } == listOf("ready") }
        waitUntil {
            // singleOrNull returns null for zero or several work infos under the unique name, so
            // either case keeps the loop waiting.
            WorkManager.getInstance(context).getWorkInfosForUniqueWork(FeatureFlagWorkerManagerImpl.uniqueWorkName(null))
                .get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED
        }
    }

    /**
     * Polls for up to 10 seconds. Each failed check first tests the deadline, then idles the main
     * looper so posted work runs, then sleeps 50 ms; once the deadline passes with the condition
     * still false, check throws IllegalStateException.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

}
