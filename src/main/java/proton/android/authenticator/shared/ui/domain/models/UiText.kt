/*
 * Text that is either a fixed string or a string resource id. asString is composable, so it
 * resolves only during composition, where Resource looks up the string for the current
 * configuration.
 */
package proton.android.authenticator.shared.ui.domain.models

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed interface UiText {

    @Composable
    fun asString(): String

    data class Dynamic(val value: String) : UiText {
        @Composable
        override fun asString(): String = value
    }

    data class Resource(@StringRes val id: Int) : UiText {
        @Composable
        override fun asString(): String = stringResource(id)
    }

}
