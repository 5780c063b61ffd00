package proton.android.authenticator.app.di

import android.app.Application
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider
import dagger.MembersInjector
import me.proton.core.accountmanager.domain.AccountManager
import me.proton.core.auth.presentation.AuthOrchestrator
import proton.android.authenticator.app.handler.RequestReviewHandler
import proton.android.authenticator.app.presentation.MainViewModel
import proton.android.authenticator.app.presentation.MainViewModel_Factory
import proton.android.authenticator.app.ui.MainActivity
import proton.android.authenticator.app.ui.MainActivity_MembersInjector
import proton.android.authenticator.commonrust.AuthenticatorMobileClient
import proton.android.authenticator.features.home.master.presentation.HomeMasterViewModel
import proton.android.authenticator.features.home.master.presentation.HomeMasterViewModel_Factory
import proton.android.authenticator.features.home.master.usecases.ObserveEntryCodesUseCase
import proton.android.authenticator.features.home.master.usecases.SortEntriesUseCase
import proton.android.authenticator.features.shared.app.usecases.GetBuildFlavorUseCase
import proton.android.authenticator.features.shared.entries.usecases.ObserveEntryModelsUseCase
import proton.android.authenticator.features.shared.entries.usecases.SyncEntriesModelsUseCase
import proton.android.authenticator.features.shared.entries.usecases.SyncEntriesModelsUseCase_Factory
import proton.android.authenticator.features.shared.keys.usecases.GetAllKeysUseCase_Factory
import proton.android.authenticator.features.shared.usecases.applock.ObserveAppLockStateUseCase
import proton.android.authenticator.features.shared.usecases.applock.UpdateAppLockStateUseCase
import proton.android.authenticator.features.shared.usecases.backups.ObserveBackupUseCase
import proton.android.authenticator.features.shared.usecases.backups.UpdateBackupUseCase
import proton.android.authenticator.features.shared.usecases.clipboards.CopyToClipboardUseCase
import proton.android.authenticator.features.shared.usecases.snackbars.DispatchSnackbarEventUseCase
import proton.android.authenticator.features.shared.users.usecases.ObserveUserUseCase
import proton.android.authenticator.features.shared.users.usecases.ObserveUserUseCase_Factory
import proton.android.authenticator.navigation.domain.commands.NavigationCommandHandler
import proton.android.authenticator.navigation.domain.navigators.NavigationNavigator

/**
 * The object graph, wired by hand where Hilt's generated singleton component would stand: one provider per binding,
 * built through the committed factories where they exist. It implements the entry points that `hiltViewModel()`,
 * `HiltWorkerFactory` and the committed `HiltWrapper_*` interfaces look up.
 */
class AppGraph(
    val application: Application
) : GeneratedComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {

    // Shared common, crypto and settings

    // Database and business layer

    // Native client

    // Navigation and app shell
    val mainActivityMembersInjector: MembersInjector<MainActivity> by lazy {
        MainActivity_MembersInjector.create(
            { NavigationNavigator(snackbarDispatcher) },
            { UpdateAppLockStateUseCase() },
            { RequestReviewHandler() },
            { NavigationCommandHandler() }
        )
    }

    val accountManager: AccountManager by lazy { AccountManager() }

    val authOrchestrator: AuthOrchestrator by lazy { AuthOrchestrator() }

    val observeEntryModelsUseCase: ObserveEntryModelsUseCase
        get() = ObserveEntryModelsUseCase(queryBus, AuthenticatorMobileClient())

    val dispatchSnackbarEventUseCase: DispatchSnackbarEventUseCase
        get() = DispatchSnackbarEventUseCase(snackbarDispatcher)

    val getBuildFlavorUseCase: GetBuildFlavorUseCase get() = GetBuildFlavorUseCase(appConfig)

    val observeAppLockStateUseCase: ObserveAppLockStateUseCase get() = ObserveAppLockStateUseCase()

    val observeUserUseCase: ObserveUserUseCase get() = ObserveUserUseCase_Factory.newInstance(queryBus)

    val syncEntriesModelsUseCase: SyncEntriesModelsUseCase
        get() = SyncEntriesModelsUseCase_Factory.newInstance(
            commandBus,
            GetAllKeysUseCase_Factory.newInstance(queryBus, observeUserUseCase),
            observeUserUseCase,
            observeEntryModelsUseCase,
            observeSettingsUseCase,
            updateSettingsUseCase
        )

    // View models: each @HiltViewModel class with how the graph builds it
    private val viewModels: Map<Class<out ViewModel>, (SavedStateHandle) -> ViewModel> = mapOf(
        MainViewModel::class.java to { _ ->
            MainViewModel_Factory.newInstance(
                observeEntryModelsUseCase,
                getBuildFlavorUseCase,
                observeSettingsUseCase,
                accountManager,
                authOrchestrator,
                timeProvider,
                updateSettingsUseCase,
                observeAppLockStateUseCase
            )
        },
        HomeMasterViewModel::class.java to { _ ->
            HomeMasterViewModel_Factory.newInstance(
                observeEntryModelsUseCase,
                ObserveEntryCodesUseCase(AuthenticatorMobileClient(), timeProvider),
                observeSettingsUseCase,
                CopyToClipboardUseCase(clipboardManager),
                dispatchSnackbarEventUseCase,
                SortEntriesUseCase(commandBus),
                syncEntriesModelsUseCase,
                timeProvider,
                ObserveBackupUseCase(),
                UpdateBackupUseCase(),
                updateSettingsUseCase,
                observeAppLockStateUseCase
            )
        },
    )

    // Workers: each @HiltWorker class name with its committed assisted factory
    private val workers: Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>> = mapOf(
    )

    val workerFactory: WorkerFactory by lazy { WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workers) }

    override fun getViewModelKeys(): Map<Class<*>, Boolean> = viewModels.mapValues { true }

    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = object : ViewModelComponentBuilder {
        private var savedStateHandle = SavedStateHandle()

        override fun savedStateHandle(handle: SavedStateHandle) = apply { savedStateHandle = handle }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this

        override fun build(): ViewModelComponent = ViewModels(savedStateHandle)
    }

    private inner class ViewModels(
        private val savedStateHandle: SavedStateHandle
    ) : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            viewModels.mapValues { (_, create) -> Provider { create(savedStateHandle) } }

        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }

}
