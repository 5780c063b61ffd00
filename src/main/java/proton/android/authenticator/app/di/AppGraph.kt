package proton.android.authenticator.app.di

import android.app.Application
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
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
import me.proton.core.crypto.android.keystore.AndroidKeyStoreCrypto
import me.proton.core.crypto.common.keystore.KeyStoreCrypto
import proton.android.authenticator.BuildConfig
import proton.android.authenticator.app.handler.RequestReviewHandler
import proton.android.authenticator.app.presentation.MainViewModel
import proton.android.authenticator.app.presentation.MainViewModel_Factory
import proton.android.authenticator.app.ui.MainActivity
import proton.android.authenticator.app.ui.MainActivity_MembersInjector
import proton.android.authenticator.business.entries.application.create.CreateEntriesCommand
import proton.android.authenticator.business.entries.application.create.CreateEntriesCommandHandler
import proton.android.authenticator.business.entries.application.delete.DeleteEntryCommand
import proton.android.authenticator.business.entries.application.delete.DeleteEntryCommandHandler
import proton.android.authenticator.business.entries.application.find.FindEntryQuery
import proton.android.authenticator.business.entries.application.find.FindEntryQueryHandler
import proton.android.authenticator.business.entries.application.findall.FindAllEntriesQuery
import proton.android.authenticator.business.entries.application.findall.FindAllEntriesQueryHandler
import proton.android.authenticator.business.entries.application.sort.SortEntriesCommand
import proton.android.authenticator.business.entries.application.sort.SortEntriesCommandHandler
import proton.android.authenticator.business.entries.application.update.UpdateEntryCommand
import proton.android.authenticator.business.entries.application.update.UpdateEntryCommandHandler
import proton.android.authenticator.business.entries.domain.EntriesRepository
import proton.android.authenticator.business.entries.infrastructure.EntriesRepositoryImpl
import proton.android.authenticator.business.keys.domain.KeysRepository
import proton.android.authenticator.business.keys.infrastructure.KeysRepositoryImpl
import proton.android.authenticator.business.settings.application.find.FindSettingsQuery
import proton.android.authenticator.business.settings.application.find.FindSettingsQueryHandler
import proton.android.authenticator.business.settings.application.update.UpdateSettingsCommand
import proton.android.authenticator.business.settings.application.update.UpdateSettingsCommandHandler
import proton.android.authenticator.business.settings.domain.SettingsRepository
import proton.android.authenticator.business.settings.infrastructure.SettingsPreferencesSerializer
import proton.android.authenticator.business.settings.infrastructure.SettingsRepositoryImpl
import proton.android.authenticator.business.shared.domain.infrastructure.directories.DirectoryReader
import proton.android.authenticator.business.shared.domain.infrastructure.files.FileDeleter
import proton.android.authenticator.business.shared.domain.infrastructure.files.FileReader
import proton.android.authenticator.business.shared.domain.infrastructure.files.FileWriter
import proton.android.authenticator.business.shared.infrastructure.directories.DirectoryReaderImpl
import proton.android.authenticator.business.shared.infrastructure.files.FileDeleterImpl
import proton.android.authenticator.business.shared.infrastructure.files.FileReaderImpl_Factory
import proton.android.authenticator.business.shared.infrastructure.files.FileWriterImpl
import proton.android.authenticator.business.shared.infrastructure.persistence.room.AuthenticatorDatabase
import proton.android.authenticator.commonrust.AuthenticatorMobileClient
import proton.android.authenticator.commonrust.AuthenticatorMobileClientInterface
import proton.android.authenticator.commonrust.QrCodeScanner
import proton.android.authenticator.features.home.delete.presentation.HomeDeleteViewModel
import proton.android.authenticator.features.home.delete.presentation.HomeDeleteViewModel_Factory
import proton.android.authenticator.features.home.delete.usecases.DeleteEntryUseCase_Factory
import proton.android.authenticator.features.home.manual.presentation.HomeManualViewModel
import proton.android.authenticator.features.home.manual.usecases.GetEntryModelUseCase
import proton.android.authenticator.features.home.manual.usecases.UpdateEntryModelUseCase
import proton.android.authenticator.features.home.master.presentation.HomeMasterViewModel
import proton.android.authenticator.features.home.master.presentation.HomeMasterViewModel_Factory
import proton.android.authenticator.features.home.master.usecases.ObserveEntryCodesUseCase
import proton.android.authenticator.features.home.master.usecases.SortEntriesUseCase
import proton.android.authenticator.features.home.scan.presentation.HomeScanViewModel
import proton.android.authenticator.features.shared.app.usecases.GetBuildFlavorUseCase
import proton.android.authenticator.features.shared.entries.usecases.CreateEntryModelUseCase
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
import proton.android.authenticator.features.shared.usecases.settings.ObserveSettingsUseCase
import proton.android.authenticator.features.shared.usecases.settings.UpdateSettingsUseCase
import proton.android.authenticator.features.shared.users.usecases.ObserveUserUseCase
import proton.android.authenticator.features.shared.users.usecases.ObserveUserUseCase_Factory
import proton.android.authenticator.navigation.domain.commands.NavigationCommandHandler
import proton.android.authenticator.navigation.domain.navigators.NavigationNavigator
import proton.android.authenticator.proto.preferences.settings.SettingsPreferences
import proton.android.authenticator.shared.common.checkers.AndroidAppInstalledChecker_Factory
import proton.android.authenticator.shared.common.di.`SharedCommonModule_Companion_ProvideClipboardManager$common_releaseFactory`
import proton.android.authenticator.shared.common.di.`SharedCommonModule_Companion_ProvideContentResolver$common_releaseFactory`
import proton.android.authenticator.shared.common.di.`SharedCommonModule_Companion_ProvideNotificationManagerCompat$common_releaseFactory`
import proton.android.authenticator.shared.common.di.`SharedCommonModule_Companion_ProvidePackageManager$common_releaseFactory`
import proton.android.authenticator.shared.common.dispatchers.AppDispatchersImpl_Factory
import proton.android.authenticator.shared.common.dispatchers.NotificationDispatcherImpl_Factory
import proton.android.authenticator.shared.common.dispatchers.SnackbarDispatcherImpl_Factory
import proton.android.authenticator.shared.common.domain.builds.BuildFlavor
import proton.android.authenticator.shared.common.domain.checkers.AppInstalledChecker
import proton.android.authenticator.shared.common.domain.configs.AppConfig
import proton.android.authenticator.shared.common.domain.dispatchers.AppDispatchers
import proton.android.authenticator.shared.common.domain.dispatchers.NotificationDispatcher
import proton.android.authenticator.shared.common.domain.dispatchers.SnackbarDispatcher
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandBus
import proton.android.authenticator.shared.common.domain.infrastructure.commands.CommandHandler
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryHandler
import proton.android.authenticator.shared.common.domain.providers.TimeProvider
import proton.android.authenticator.shared.common.domain.scanners.QrScanner
import proton.android.authenticator.shared.common.infrastructure.commands.CommandBusImpl
import proton.android.authenticator.shared.common.infrastructure.queries.QueryBusImpl
import proton.android.authenticator.shared.common.providers.SystemTimeProvider
import proton.android.authenticator.shared.common.scanners.RustQrScanner_Factory
import proton.android.authenticator.shared.crypto.contexts.EncryptionContextProviderImpl_Factory
import proton.android.authenticator.shared.crypto.domain.contexts.EncryptionContextProvider

/**
 * The object graph, wired by hand where Hilt's generated singleton component would stand: one provider per binding,
 * built through the committed factories where they exist. It implements the entry points that `hiltViewModel()`,
 * `HiltWorkerFactory` and the committed `HiltWrapper_*` interfaces look up.
 */
class AppGraph(
    val application: Application
) : GeneratedComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {

    // Shared common, crypto and settings
    val appDispatchers: AppDispatchers by lazy { AppDispatchersImpl_Factory.newInstance() }

    val timeProvider: TimeProvider by lazy { SystemTimeProvider() }

    val appConfig: AppConfig by lazy {
        AppConfig(BuildConfig.VERSION_NAME, BuildFlavor.from(BuildConfig.FLAVOR_version), BuildConfig.DEBUG)
    }

    val clipboardManager: ClipboardManager by lazy {
        `SharedCommonModule_Companion_ProvideClipboardManager$common_releaseFactory`
            .`provideClipboardManager$common_release`(application)
    }

    val contentResolver: ContentResolver by lazy {
        `SharedCommonModule_Companion_ProvideContentResolver$common_releaseFactory`
            .`provideContentResolver$common_release`(application)
    }

    val notificationManagerCompat: NotificationManagerCompat by lazy {
        `SharedCommonModule_Companion_ProvideNotificationManagerCompat$common_releaseFactory`
            .`provideNotificationManagerCompat$common_release`(application)
    }

    val packageManager: PackageManager by lazy {
        `SharedCommonModule_Companion_ProvidePackageManager$common_releaseFactory`
            .`providePackageManager$common_release`(application)
    }

    val snackbarDispatcher: SnackbarDispatcher by lazy { SnackbarDispatcherImpl_Factory.newInstance() }

    val notificationDispatcher: NotificationDispatcher by lazy {
        NotificationDispatcherImpl_Factory.newInstance(application, notificationManagerCompat)
    }

    val appInstalledChecker: AppInstalledChecker by lazy {
        AndroidAppInstalledChecker_Factory.newInstance(appDispatchers, packageManager)
    }

    val keyStoreCrypto: KeyStoreCrypto by lazy { AndroidKeyStoreCrypto(application) }

    val encryptionContextProvider: EncryptionContextProvider by lazy {
        EncryptionContextProviderImpl_Factory.newInstance(application, keyStoreCrypto, appDispatchers)
    }

    val fileReader: FileReader get() = FileReaderImpl_Factory.newInstance(appDispatchers, contentResolver, application)

    val fileWriter: FileWriter get() = FileWriterImpl(application, appDispatchers, contentResolver)

    val fileDeleter: FileDeleter get() = FileDeleterImpl(application, appDispatchers)

    val directoryReader: DirectoryReader get() = DirectoryReaderImpl(application, appDispatchers)

    val qrScanner: QrScanner get() = RustQrScanner_Factory.newInstance(appDispatchers, contentResolver, QrCodeScanner())

    // Each section registers the handlers of its commands and queries here, in an init block.
    private val commandHandlers = mutableMapOf<Class<*>, Provider<CommandHandler<*, *, *>>>()

    private val queryHandlers = mutableMapOf<Class<*>, Provider<QueryHandler<*, *>>>()

    val commandBus: CommandBus by lazy { CommandBusImpl(commandHandlers) }

    val queryBus: QueryBus by lazy { QueryBusImpl(queryHandlers) }

    val settingsDataStore: DataStore<SettingsPreferences> by lazy {
        DataStoreFactory.create(SettingsPreferencesSerializer) { application.dataStoreFile("settings.pb") }
    }

    val settingsRepository: SettingsRepository by lazy { SettingsRepositoryImpl(settingsDataStore) }

    init {
        queryHandlers[FindSettingsQuery::class.java] = Provider { FindSettingsQueryHandler(settingsRepository) }
        commandHandlers[UpdateSettingsCommand::class.java] = Provider { UpdateSettingsCommandHandler(settingsRepository) }
    }

    val observeSettingsUseCase: ObserveSettingsUseCase get() = ObserveSettingsUseCase(queryBus)

    val updateSettingsUseCase: UpdateSettingsUseCase get() = UpdateSettingsUseCase(commandBus)

    // Database and business layer
    val authenticatorDatabase: AuthenticatorDatabase by lazy {
        Room.databaseBuilder(application, AuthenticatorDatabase::class.java, AuthenticatorDatabase.NAME).build()
    }

    val entriesRepository: EntriesRepository by lazy {
        EntriesRepositoryImpl(authenticatorDatabase.`entriesDao$shared_release`())
    }

    val keysRepository: KeysRepository by lazy { KeysRepositoryImpl(authenticatorDatabase.`keysDao$shared_release`()) }

    init {
        queryHandlers[FindAllEntriesQuery::class.java] =
            Provider { FindAllEntriesQueryHandler(entriesRepository, encryptionContextProvider) }
        queryHandlers[FindEntryQuery::class.java] = Provider { FindEntryQueryHandler(entriesRepository, encryptionContextProvider) }
        commandHandlers[CreateEntriesCommand::class.java] =
            Provider { CreateEntriesCommandHandler(entriesRepository, encryptionContextProvider, timeProvider) }
        commandHandlers[UpdateEntryCommand::class.java] =
            Provider { UpdateEntryCommandHandler(entriesRepository, encryptionContextProvider, timeProvider) }
        commandHandlers[DeleteEntryCommand::class.java] = Provider { DeleteEntryCommandHandler(entriesRepository, timeProvider) }
        commandHandlers[SortEntriesCommand::class.java] = Provider { SortEntriesCommandHandler(entriesRepository, timeProvider) }
    }

    // Native client
    val authenticatorClient: AuthenticatorMobileClientInterface by lazy { AuthenticatorMobileClient() }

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
        get() = ObserveEntryModelsUseCase(queryBus, AuthenticatorMobileClient(), observeSettingsUseCase, updateSettingsUseCase)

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

    // Entries: add by hand or from a QR code, edit, delete
    private val createEntryModelUseCase: CreateEntryModelUseCase get() = CreateEntryModelUseCase(commandBus, authenticatorClient)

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
        // Entries
        HomeManualViewModel::class.java to { handle ->
            HomeManualViewModel(
                handle,
                authenticatorClient,
                GetEntryModelUseCase(queryBus, authenticatorClient),
                createEntryModelUseCase,
                UpdateEntryModelUseCase(commandBus, authenticatorClient),
                dispatchSnackbarEventUseCase
            )
        },
        HomeScanViewModel::class.java to { _ -> HomeScanViewModel(qrScanner, authenticatorClient, createEntryModelUseCase) },
        HomeDeleteViewModel::class.java to { handle ->
            HomeDeleteViewModel_Factory.newInstance(handle, DeleteEntryUseCase_Factory.newInstance(commandBus))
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
