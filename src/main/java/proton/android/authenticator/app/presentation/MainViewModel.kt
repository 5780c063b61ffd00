package proton.android.authenticator.app.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import me.proton.core.accountmanager.domain.AccountManager
import me.proton.core.auth.presentation.AuthOrchestrator
import proton.android.authenticator.features.shared.app.usecases.GetBuildFlavorUseCase
import proton.android.authenticator.features.shared.entries.usecases.ObserveEntryModelsUseCase
import proton.android.authenticator.features.shared.usecases.applock.ObserveAppLockStateUseCase
import proton.android.authenticator.features.shared.usecases.settings.ObserveSettingsUseCase
import proton.android.authenticator.features.shared.usecases.settings.UpdateSettingsUseCase
import proton.android.authenticator.navigation.domain.flows.NavigationFlow
import proton.android.authenticator.navigation.domain.graphs.home.HomeNavigationDestination
import proton.android.authenticator.shared.common.domain.builds.BuildFlavor
import proton.android.authenticator.shared.common.domain.providers.TimeProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    observeEntryModelsUseCase: ObserveEntryModelsUseCase,
    private val getBuildFlavorUseCase: GetBuildFlavorUseCase,
    observeSettingsUseCase: ObserveSettingsUseCase,
    private val accountManager: AccountManager,
    private val authOrchestrator: AuthOrchestrator,
    private val timeProvider: TimeProvider,
    private val updateSettingsUseCase: UpdateSettingsUseCase,
    private val observeAppLockStateUseCase: ObserveAppLockStateUseCase
) : ViewModel() {

    val stateFlow: StateFlow<MainState> = combine(
        observeSettingsUseCase(),
        observeEntryModelsUseCase()
    ) { settings, entryModels ->
        MainState.Ready(
            themeType = settings.themeType,
            startDestination = HomeNavigationDestination,
            // The store's review prompt is asked for once the app has been in use for a while.
            shouldRequestReview = getBuildFlavorUseCase() == BuildFlavor.PlayStore &&
                entryModels.size >= REVIEW_MIN_ENTRIES &&
                settings.installationTime?.let { time -> timeProvider.currentMillis() - time >= REVIEW_MIN_USE_MILLIS } == true
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, MainState.Loading)

    fun onRegisterOrchestrators(activity: ComponentActivity) {
        authOrchestrator.register(activity)
    }

    fun onLaunchNavigationFlow(navigationFlow: NavigationFlow) {
        when (navigationFlow) {
            NavigationFlow.SignIn -> authOrchestrator.startLoginWorkflow()
            NavigationFlow.SignUp -> authOrchestrator.startSignupWorkflow()
        }
    }

    private companion object {
        private const val REVIEW_MIN_ENTRIES = 3
        private val REVIEW_MIN_USE_MILLIS = TimeUnit.DAYS.toMillis(7)
    }

}
