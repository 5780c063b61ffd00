package proton.android.authenticator.app.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponentManager
import proton.android.authenticator.app.AuthenticatorApplication
import proton.android.authenticator.app.handler.RequestReviewHandler
import proton.android.authenticator.app.presentation.MainState
import proton.android.authenticator.app.presentation.MainViewModel
import proton.android.authenticator.business.settings.domain.SettingsThemeType
import proton.android.authenticator.features.shared.usecases.applock.UpdateAppLockStateUseCase
import proton.android.authenticator.navigation.domain.commands.NavigationCommandHandler
import proton.android.authenticator.navigation.domain.navigators.NavigationNavigator
import proton.android.authenticator.shared.ui.domain.theme.Theme
import javax.inject.Inject

class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    @Inject
    lateinit var navigationNavigator: NavigationNavigator

    @Inject
    lateinit var updateAppLockStateUseCase: UpdateAppLockStateUseCase

    @Inject
    lateinit var requestReviewHandler: RequestReviewHandler

    @Inject
    lateinit var navigationCommandHandler: NavigationCommandHandler

    private val viewModel: MainViewModel by viewModels()

    override fun generatedComponent(): Any = (application as AuthenticatorApplication).graph

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory.createInternal(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as AuthenticatorApplication).graph.mainActivityMembersInjector.injectMembers(this)
        super.onCreate(savedInstanceState)
        viewModel.onRegisterOrchestrators(this)
        enableEdgeToEdge()

        setContent {
            val state by viewModel.stateFlow.collectAsStateWithLifecycle()
            val snackbarHostState = remember { SnackbarHostState() }

            when (val currentState = state) {
                MainState.Loading -> Unit
                is MainState.Ready -> Theme(
                    isDarkTheme = when (currentState.themeType) {
                        SettingsThemeType.System -> isSystemInDarkTheme()
                        SettingsThemeType.Light -> false
                        SettingsThemeType.Dark -> true
                    }
                ) {
                    LaunchedEffect(currentState.shouldRequestReview) {
                        if (currentState.shouldRequestReview) requestReviewHandler.request(this@MainActivity)
                    }

                    Box(modifier = Modifier.fillMaxSize()) {
                        navigationNavigator.NavGraphs(
                            startDestination = currentState.startDestination,
                            snackbarHostState = snackbarHostState,
                            onNavigate = navigationCommandHandler::handle,
                            onLaunchNavigationFlow = viewModel::onLaunchNavigationFlow
                        )
                        SnackbarHost(
                            hostState = snackbarHostState,
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .navigationBarsPadding()
                        )
                    }
                }
            }
        }
    }

}
