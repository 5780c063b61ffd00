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
import proton.android.authenticator.business.applock.domain.AppLockRepository
import proton.android.authenticator.business.applock.infrastructure.InMemoryAppLockRepository
import proton.android.authenticator.features.shared.usecases.applock.ObserveAppLockStateUseCase
import proton.android.authenticator.features.shared.usecases.applock.UpdateAppLockStateUseCase
import proton.android.authenticator.features.shared.usecases.biometrics.AuthenticateBiometricUseCase
import proton.android.authenticator.features.shared.usecases.biometrics.BiometricPrompter
import proton.android.authenticator.features.unlock.master.presentation.UnlockMasterViewModel
import proton.android.authenticator.features.unlock.master.presentation.UnlockMasterViewModel_Factory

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

    // App lock
    val biometricPrompter: BiometricPrompter by lazy { BiometricPrompter() }

    private val appLockRepository: AppLockRepository by lazy { InMemoryAppLockRepository() }

    val observeAppLockStateUseCase: ObserveAppLockStateUseCase get() = ObserveAppLockStateUseCase(appLockRepository)

    val updateAppLockStateUseCase: UpdateAppLockStateUseCase get() = UpdateAppLockStateUseCase(appLockRepository)

    val authenticateBiometricUseCase: AuthenticateBiometricUseCase
        get() = AuthenticateBiometricUseCase(application, biometricPrompter)

    // View models: each @HiltViewModel class with how the graph builds it
    private val viewModels: Map<Class<out ViewModel>, (SavedStateHandle) -> ViewModel> = mapOf(
        // App lock
        UnlockMasterViewModel::class.java to { _ ->
            UnlockMasterViewModel_Factory.newInstance(authenticateBiometricUseCase, updateAppLockStateUseCase)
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
