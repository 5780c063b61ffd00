/*
 * Checks the settings use cases from the application graph. A fresh install observes first-run
 * settings with the System theme, and an update answered with Success is what the next observation
 * returns.
 */
package proton.android.authenticator.business.settings

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import proton.android.authenticator.app.AuthenticatorApplication
import proton.android.authenticator.business.settings.domain.SettingsThemeType
import proton.android.authenticator.shared.common.domain.answers.Answer

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val graph = ApplicationProvider.getApplicationContext<AuthenticatorApplication>().graph

    @Test
    fun defaultsToAFirstRunAndKeepsAnUpdate() = runBlocking {
        val defaults = graph.observeSettingsUseCase().first()
        assertTrue(defaults.isFirstRun)
        assertEquals(SettingsThemeType.System, defaults.themeType)

        // Three fields differ from their defaults, so the equality check below shows that each one
        // was persisted.
        val updated = defaults.copy(isFirstRun = false, installationTime = 1_700_000_000_123, themeType = SettingsThemeType.Dark)
        assertEquals(Answer.Success(Unit), graph.updateSettingsUseCase(updated))

        assertEquals(updated, graph.observeSettingsUseCase().first())
    }

}
