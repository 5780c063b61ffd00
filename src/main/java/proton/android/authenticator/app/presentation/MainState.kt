package proton.android.authenticator.app.presentation

import proton.android.authenticator.business.settings.domain.SettingsThemeType
import proton.android.authenticator.navigation.domain.destinations.NavigationDestination

sealed interface MainState {

    data object Loading : MainState

    data class Ready(
        val themeType: SettingsThemeType,
        val startDestination: NavigationDestination,
        val shouldRequestReview: Boolean
    ) : MainState

}
