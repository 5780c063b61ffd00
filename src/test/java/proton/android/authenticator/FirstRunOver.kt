package proton.android.authenticator

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import proton.android.authenticator.app.AuthenticatorApplication

/**
 * Ends the first run in the settings before the app starts, so that a test opens on home rather than onboarding:
 * `@get:Rule(order = 0) val firstRunOver = FirstRunOver()`, before the rule that starts the activity.
 */
class FirstRunOver : ExternalResource() {

    override fun before() {
        val graph = ApplicationProvider.getApplicationContext<AuthenticatorApplication>().graph
        runBlocking { graph.updateSettingsUseCase(graph.observeSettingsUseCase().first().copy(isFirstRun = false)) }
    }

}
