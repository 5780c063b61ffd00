/*
 * Holds the create or edit form values and a one-shot event; the defaults describe a new TOTP
 * entry with 6 digits, a 30-second period and SHA1.
 */
package proton.android.authenticator.features.home.manual.presentation

import proton.android.authenticator.AuthenticatorEntryType
import proton.android.pass.totp.Algorithm

internal data class HomeManualState(
    val isEditing: Boolean,
    val title: String = "",
    val secret: String = "",
    val issuer: String = "",
    val digits: Int = 6,
    val period: Int = 30,
    val algorithm: Algorithm = Algorithm.SHA1,
    val type: AuthenticatorEntryType = AuthenticatorEntryType.TOTP,
    val event: HomeManualEvent = HomeManualEvent.Idle
) {

    internal companion object {

        /**
         * These are the only choices offered as chips; a loaded value outside them stays in state
         * but leaves no chip selected.
         */
        val DIGITS = listOf(6, 7, 8)

        val PERIODS = listOf(30, 60)

    }

}

internal sealed interface HomeManualEvent {

    data object Idle : HomeManualEvent

    data object OnEntrySaved : HomeManualEvent

}
