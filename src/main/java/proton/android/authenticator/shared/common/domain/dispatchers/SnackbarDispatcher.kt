package proton.android.authenticator.shared.common.domain.dispatchers

import androidx.annotation.StringRes
import kotlinx.coroutines.flow.Flow

/**
 * Carries one-off snackbar messages from anywhere in the app to the screen that shows them.
 */
interface SnackbarDispatcher {

    val snackbarEventFlow: Flow<SnackbarEvent>

    suspend operator fun invoke(event: SnackbarEvent)

}

data class SnackbarEvent(@param:StringRes val messageResId: Int, @param:StringRes val actionResId: Int? = null)
