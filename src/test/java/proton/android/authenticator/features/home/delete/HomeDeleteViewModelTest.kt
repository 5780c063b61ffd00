/*
 * Checks that the delete view model reaches HomeDeleteState.Failed when asked to delete an entry
 * id that is not stored. No UI is involved: the view model is built through its generated factory
 * with a SavedStateHandle holding entryId, and with a delete use case built on the app graph's
 * commandBus. The test then pumps the main looper until the answer has had time to arrive.
 */
package proton.android.authenticator.features.home.delete

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import proton.android.authenticator.app.AuthenticatorApplication
import proton.android.authenticator.features.home.delete.presentation.HomeDeleteState
import proton.android.authenticator.features.home.delete.presentation.HomeDeleteViewModel_Factory
import proton.android.authenticator.features.home.delete.usecases.DeleteEntryUseCase_Factory

@RunWith(RobolectricTestRunner::class)
class HomeDeleteViewModelTest {

    @Test
    fun failsForAnEntryThatIsNotStored() {
        val graph = ApplicationProvider.getApplicationContext<AuthenticatorApplication>().graph
        // Factory newInstance builds the object directly, so the test supplies every dependency
        // itself.
        val viewModel = HomeDeleteViewModel_Factory.newInstance(
            SavedStateHandle(mapOf("entryId" to "unknown")),
            DeleteEntryUseCase_Factory.newInstance(graph.commandBus)
        )

        // The delete runs off the main thread; its answer comes back on the main looper.
        repeat(50) {
            // 50 rounds of 20 ms give the background delete roughly one second; each idle() runs
            // whatever has been posted to the main looper in the meantime.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(HomeDeleteState.Failed, viewModel.stateFlow.value)
    }

}
