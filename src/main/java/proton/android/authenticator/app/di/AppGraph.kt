/*
 * Builds every object the app uses and exposes each one as a property: a `by lazy` property is
 * created once per graph on first read, while a `get() =` property builds a new instance on every
 * read. Use cases are handed commandBus and queryBus rather than handlers, and the init blocks
 * fill the buses' handler maps keyed by message class. View models and workers are looked up by
 * class in two maps that the Hilt view model factory and the WorkManager worker factory query at
 * run time. Kotlin runs field initializers and init blocks top to bottom, so code that runs during
 * construction can only rely on members declared above it.
 */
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
import androidx.work.WorkManager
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
import proton.android.authenticator.app.workers.BackupWorkScheduler
import proton.android.authenticator.app.workers.BackupWorker
import proton.android.authenticator.app.workers.BackupWorker_AssistedFactory_Impl
import proton.android.authenticator.app.workers.BackupWorker_Factory
import proton.android.authenticator.business.backups.application.find.FindBackupQuery
import proton.android.authenticator.business.backups.application.find.FindBackupQueryHandler
import proton.android.authenticator.business.backups.application.generate.BackupGenerator_Factory
import proton.android.authenticator.business.backups.application.generate.GenerateBackupCommand
import proton.android.authenticator.business.backups.application.generate.GenerateBackupCommandHandler
import proton.android.authenticator.business.backups.application.update.UpdateBackupCommand
import proton.android.authenticator.business.backups.application.update.UpdateBackupCommandHandler
import proton.android.authenticator.business.backups.domain.BackupRepository
import proton.android.authenticator.business.backups.infrastructure.BackupRepositoryImpl
import proton.android.authenticator.business.entries.application.create.CreateEntriesCommand
import proton.android.authenticator.business.entries.application.create.CreateEntriesCommandHandler
import proton.android.authenticator.business.entries.application.delete.DeleteEntryCommand
import proton.android.authenticator.business.entries.application.delete.DeleteEntryCommandHandler
import proton.android.authenticator.business.entries.application.export.ExportEntriesCommand
import proton.android.authenticator.business.entries.application.export.ExportEntriesCommandHandler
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
import proton.android.authenticator.commonrust.QrCodeScanner
import proton.android.authenticator.features.backups.errors.presentation.BackupsErrorsViewModel
import proton.android.authenticator.features.backups.master.presentation.BackupsMasterViewModel
import proton.android.authenticator.features.backups.passwords.presentation.BackupsPasswordViewModel
import proton.android.authenticator.features.backups.passwords.presentation.BackupsPasswordViewModel_Factory
import proton.android.authenticator.features.exports.completion.presentation.ExportsCompletionViewModel
import proton.android.authenticator.features.exports.errors.presentation.ExportsErrorsViewModel
import proton.android.authenticator.features.exports.passwords.presentation.ExportsPasswordsViewModel
import proton.android.authenticator.features.exports.passwords.presentation.ExportsPasswordsViewModel_Factory
import proton.android.authenticator.features.exports.passwords.usecases.ExportEntriesUseCase_Factory
import proton.android.authenticator.commonrust.AuthenticatorMobileClientInterface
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
import proton.android.authenticator.features.shared.usecases.backups.GenerateBackupUseCase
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import me.proton.core.network.data.ApiProvider
import proton.android.authenticator.app.workers.KeyWorker
import proton.android.authenticator.app.workers.KeyWorker_AssistedFactory_Impl
import proton.android.authenticator.app.workers.KeyWorker_Factory
import proton.android.authenticator.app.workers.SyncWorkScheduler
import proton.android.authenticator.app.workers.SyncWorker
import proton.android.authenticator.app.workers.SyncWorker_AssistedFactory_Impl
import proton.android.authenticator.app.workers.SyncWorker_Factory
import proton.android.authenticator.business.entries.application.syncall.EntriesSyncer
import proton.android.authenticator.business.entries.application.syncall.SyncEntriesCommand
import proton.android.authenticator.business.entries.application.syncall.SyncEntriesCommandHandler
import proton.android.authenticator.business.entries.infrastructure.network.EntriesApiImpl
import proton.android.authenticator.business.keys.application.create.KeyCreator
import proton.android.authenticator.business.keys.application.findall.AllKeysFinder
import proton.android.authenticator.business.keys.application.findall.AllKeysFinder_Factory
import proton.android.authenticator.business.keys.application.findall.FindAllKeysQuery
import proton.android.authenticator.business.keys.application.findall.FindAllKeysQueryHandler
import proton.android.authenticator.business.keys.infrastructure.network.KeysApiImpl
import proton.android.authenticator.business.users.application.delete.DeleteUserCommand
import proton.android.authenticator.business.users.application.delete.DeleteUserCommandHandler
import proton.android.authenticator.business.users.application.find.FindUserQuery
import proton.android.authenticator.business.users.application.find.FindUserQueryHandler
import proton.android.authenticator.commonrust.AuthenticatorCrypto
import proton.android.authenticator.commonrust.SyncOperationChecker
import proton.android.authenticator.features.disable.presentation.SyncDisableViewModel
import proton.android.authenticator.features.shared.keys.usecases.GetAllKeysUseCase
import proton.android.authenticator.features.shared.users.usecases.DeleteUserUseCase
import proton.android.authenticator.features.shared.users.usecases.DeleteUserUseCase_Factory
import proton.android.authenticator.features.shared.users.usecases.ObserveIsUserAuthenticatedUseCase
import proton.android.authenticator.features.shared.users.usecases.ObserveIsUserAuthenticatedUseCase_Factory
import proton.android.authenticator.features.sync.errors.presentation.SyncErrorViewModel
import proton.android.authenticator.features.sync.errors.presentation.SyncErrorViewModel_Factory
import proton.android.authenticator.features.sync.master.presentation.SyncMasterViewModel
import proton.android.authenticator.features.sync.master.presentation.SyncMasterViewModel_Factory
import proton.android.authenticator.commonrust.AuthenticatorImporter
import proton.android.authenticator.features.imports.completion.presentation.ImportsCompletionViewModel
import proton.android.authenticator.features.imports.errors.presentation.ImportsErrorViewModel
import proton.android.authenticator.features.imports.menus.presentation.ImportsMenuViewModel
import proton.android.authenticator.features.imports.menus.presentation.ImportsMenuViewModel_Factory
import proton.android.authenticator.features.imports.onboarding.presentation.ImportOnboardingViewModel
import proton.android.authenticator.features.imports.onboarding.presentation.ImportOnboardingViewModel_Factory
import proton.android.authenticator.features.imports.options.presentation.ImportsOptionsViewModel
import proton.android.authenticator.features.imports.options.presentation.ImportsOptionsViewModel_Factory
import proton.android.authenticator.features.imports.passwords.presentation.ImportsPasswordViewModel
import proton.android.authenticator.features.imports.passwords.presentation.ImportsPasswordViewModel_Factory
import proton.android.authenticator.features.imports.permissions.presentation.ImportsPermissionsViewModel
import proton.android.authenticator.features.imports.permissions.presentation.ImportsPermissionsViewModel_Factory
import proton.android.authenticator.features.imports.scan.presentation.ImportsScanViewModel
import proton.android.authenticator.features.imports.scan.presentation.ImportsScanViewModel_Factory
import proton.android.authenticator.features.imports.shared.usecases.ImportEntriesUseCase
import proton.android.authenticator.business.applock.domain.AppLockRepository
import proton.android.authenticator.business.applock.infrastructure.InMemoryAppLockRepository
import proton.android.authenticator.features.shared.usecases.biometrics.AuthenticateBiometricUseCase
import proton.android.authenticator.features.shared.usecases.biometrics.BiometricPrompter
import proton.android.authenticator.features.onboarding.biometrics.presentation.OnboardingBiometricsViewModel
import proton.android.authenticator.features.unlock.master.presentation.UnlockMasterViewModel
import proton.android.authenticator.features.unlock.master.presentation.UnlockMasterViewModel_Factory
import java.util.Optional
import me.proton.core.accountmanager.data.RefreshAddressesWorker
import me.proton.core.accountmanager.data.RefreshAddressesWorker_AssistedFactory_Impl
import me.proton.core.accountmanager.data.RefreshAddressesWorker_Factory
import me.proton.core.accountmanager.data.RefreshUserAddressesWorker
import me.proton.core.accountmanager.data.RefreshUserAddressesWorker_AssistedFactory_Impl
import me.proton.core.accountmanager.data.RefreshUserAddressesWorker_Factory
import me.proton.core.accountmanager.data.RefreshUserWorker
import me.proton.core.accountmanager.data.RefreshUserWorker_AssistedFactory_Impl
import me.proton.core.accountmanager.data.RefreshUserWorker_Factory
import me.proton.core.auth.data.repository.DeleteAuthDeviceWorker
import me.proton.core.auth.data.repository.DeleteAuthDeviceWorker_AssistedFactory_Impl
import me.proton.core.auth.data.repository.DeleteAuthDeviceWorker_Factory
import me.proton.core.domain.entity.Product
import me.proton.core.eventmanager.data.work.EventWorker
import me.proton.core.eventmanager.data.work.EventWorker_AssistedFactory_Impl
import me.proton.core.eventmanager.data.work.EventWorker_Factory
import me.proton.core.featureflag.data.remote.worker.FetchFeatureIdsWorker
import me.proton.core.featureflag.data.remote.worker.FetchFeatureIdsWorker_AssistedFactory_Impl
import me.proton.core.featureflag.data.remote.worker.FetchFeatureIdsWorker_Factory
import me.proton.core.featureflag.data.remote.worker.FetchUnleashTogglesWorker
import me.proton.core.featureflag.data.remote.worker.FetchUnleashTogglesWorker_AssistedFactory_Impl
import me.proton.core.featureflag.data.remote.worker.FetchUnleashTogglesWorker_Factory
import me.proton.core.featureflag.data.remote.worker.UpdateFeatureFlagWorker
import me.proton.core.featureflag.data.remote.worker.UpdateFeatureFlagWorker_AssistedFactory_Impl
import me.proton.core.featureflag.data.remote.worker.UpdateFeatureFlagWorker_Factory
import me.proton.core.featureflag.data.worker.FeatureFlagWorkerManagerImpl
import me.proton.core.featureflag.domain.FeatureFlagWorkerManager
import me.proton.core.keytransparency.data.SelfAuditWorker
import me.proton.core.keytransparency.data.SelfAuditWorker_AssistedFactory_Impl
import me.proton.core.keytransparency.data.SelfAuditWorker_Factory
import me.proton.core.network.domain.session.SessionProvider
import me.proton.core.observability.data.worker.ObservabilityWorker
import me.proton.core.observability.data.worker.ObservabilityWorker_AssistedFactory_Impl
import me.proton.core.observability.data.worker.ObservabilityWorker_Factory
import me.proton.core.observability.domain.ObservabilityManager
import me.proton.core.payment.domain.features.IsOmnichannelEnabled
import me.proton.core.payment.domain.repository.PurchaseRepository
import me.proton.core.payment.domain.usecase.CreatePaymentTokenForGooglePurchase
import me.proton.core.payment.domain.usecase.GetPaymentTokenStatus
import me.proton.core.payment.domain.usecase.PollPaymentTokenStatus_Factory
import me.proton.core.plan.data.worker.CheckProtonTokenApprovalWorker
import me.proton.core.plan.data.worker.CheckProtonTokenApprovalWorker_AssistedFactory_Impl
import me.proton.core.plan.data.worker.CheckProtonTokenApprovalWorker_Factory
import me.proton.core.plan.data.worker.CreateProtonTokenWorker
import me.proton.core.plan.data.worker.CreateProtonTokenWorker_AssistedFactory_Impl
import me.proton.core.plan.data.worker.CreateProtonTokenWorker_Factory
import me.proton.core.plan.data.worker.SubscribePurchaseWorker
import me.proton.core.plan.data.worker.SubscribePurchaseWorker_AssistedFactory_Impl
import me.proton.core.plan.data.worker.SubscribePurchaseWorker_Factory
import me.proton.core.plan.domain.usecase.GetCurrentSubscription
import me.proton.core.plan.domain.usecase.PerformSubscribe
import me.proton.core.telemetry.data.repository.TelemetryLocalDataSourceImpl
import me.proton.core.telemetry.data.repository.TelemetryRemoteDataSourceImpl
import me.proton.core.telemetry.data.repository.TelemetryRepositoryImpl
import me.proton.core.telemetry.data.worker.TelemetryWorkerManagerImpl
import me.proton.core.telemetry.domain.TelemetryWorkerManager
import me.proton.core.telemetry.domain.repository.TelemetryLocalDataSource
import me.proton.core.telemetry.domain.repository.TelemetryRemoteDataSource
import me.proton.core.telemetry.domain.repository.TelemetryRepository
import me.proton.core.user.domain.repository.UserAddressRepository
import me.proton.core.user.domain.repository.UserRepository
import me.proton.core.userrecovery.data.worker.RecoverInactivePrivateKeysWorker
import me.proton.core.userrecovery.data.worker.RecoverInactivePrivateKeysWorker_AssistedFactory_Impl
import me.proton.core.userrecovery.data.worker.RecoverInactivePrivateKeysWorker_Factory
import me.proton.core.userrecovery.data.worker.SetRecoverySecretWorker
import me.proton.core.userrecovery.data.worker.SetRecoverySecretWorker_AssistedFactory_Impl
import me.proton.core.userrecovery.data.worker.SetRecoverySecretWorker_Factory
import me.proton.core.usersettings.data.worker.FetchUserSettingsWorker
import me.proton.core.usersettings.data.worker.FetchUserSettingsWorker_AssistedFactory_Impl
import me.proton.core.usersettings.data.worker.FetchUserSettingsWorker_Factory
import me.proton.core.usersettings.data.worker.UpdateUserSettingsWorker
import me.proton.core.usersettings.data.worker.UpdateUserSettingsWorker_AssistedFactory_Impl
import me.proton.core.usersettings.data.worker.UpdateUserSettingsWorker_Factory
import proton.android.authenticator.app.initializers.HiltWrapper_AccountStateHandlerInitializer_AccountStateHandlerInitializerDependencies
import proton.android.authenticator.app.initializers.HiltWrapper_FeatureFlagInitializer_FeatureFlagInitializerDependencies
import proton.android.authenticator.app.workers.SessionExpiredWorker
import proton.android.authenticator.app.workers.SessionExpiredWorker_AssistedFactory_Impl
import proton.android.authenticator.app.workers.SessionExpiredWorker_Factory

import me.proton.core.usersettings.domain.repository.UserSettingsRepository
import proton.android.authenticator.business.anonymous.data.application.find.AnonymousDataFinder_Factory
import proton.android.authenticator.business.anonymous.data.application.find.FindAnonymousDataQuery
import proton.android.authenticator.business.anonymous.data.application.find.FindAnonymousDataQueryHandler_Factory
import proton.android.authenticator.business.anonymous.data.application.update.AnonymousDataUpdater_Factory
import proton.android.authenticator.business.anonymous.data.application.update.UpdateAnonymousDataCommand
import proton.android.authenticator.business.anonymous.data.application.update.UpdateAnonymousDataCommandHandler_Factory
import proton.android.authenticator.business.anonymous.data.domain.AnonymousDataRepository
import proton.android.authenticator.business.anonymous.data.infrastructure.CoreAnonymousDataRepository_Factory
import proton.android.authenticator.features.logs.master.presentation.LogsMasterViewModel
import proton.android.authenticator.features.qa.presentation.QaMenuViewModel
import proton.android.authenticator.features.settings.master.presentation.SettingsMasterViewModel
import proton.android.authenticator.features.settings.master.presentation.SettingsMasterViewModel_Factory
import proton.android.authenticator.features.settings.master.usecases.ObserveAnonymousDataUseCase_Factory
import proton.android.authenticator.features.settings.master.usecases.ObserveUninstalledProtonApps
import proton.android.authenticator.features.settings.master.usecases.UpdateAnonymousDataUseCase_Factory
import proton.android.authenticator.features.shared.app.usecases.GetAppVersionNameUseCase
import proton.android.authenticator.features.shared.entries.usecases.ObserveHasEntryModelsUseCase_Factory
import proton.android.authenticator.protonapps.domain.ProtonAppsRepository
import proton.android.authenticator.protonapps.infrastructure.ProtonAppsRepositoryImpl_Factory
import proton.android.authenticator.protonapps.infrastructure.persistence.memory.InMemoryProtonAppsLocalDataSource_Factory
/**
 * The object graph, wired by hand where Hilt's generated singleton component would stand: one provider per binding,
 * built through the committed factories where they exist. It implements the entry points that `hiltViewModel()`,
 * `HiltWorkerFactory` and the committed `HiltWrapper_*` interfaces look up.
 */
class AppGraph(
    val application: Application
) : GeneratedComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    HiltWrapper_AccountStateHandlerInitializer_AccountStateHandlerInitializerDependencies,
    HiltWrapper_FeatureFlagInitializer_FeatureFlagInitializerDependencies {

    // Shared common, crypto and settings
    val appDispatchers: AppDispatchers by lazy { AppDispatchersImpl_Factory.newInstance() }

    /**
     * One instance per graph, so every entry, sort, delete and backup handler, the code observer
     * and MainViewModel read the same clock.
     */
    val timeProvider: TimeProvider by lazy { SystemTimeProvider() }

    /**
     * Built once from build constants: the version name, the flavor parsed by BuildFlavor.from,
     * and the debug flag.
     */
    val appConfig: AppConfig by lazy {
        AppConfig(BuildConfig.VERSION_NAME, BuildFlavor.from(BuildConfig.FLAVOR_version), BuildConfig.DEBUG)
    }

    /**
     * Each system service comes from the shared module's provider function, called with the
     * application context and cached for the life of the graph.
     */
    val clipboardManager: ClipboardManager by lazy {
        `SharedCommonModule_Companion_ProvideClipboardManager$common_releaseFactory`
            .`provideClipboardManager$common_release`(application)
    }

    /**
     * Shared by fileReader, fileWriter and qrScanner; those are rebuilt on every read but all
     * reuse this one resolver.
     */
    val contentResolver: ContentResolver by lazy {
        `SharedCommonModule_Companion_ProvideContentResolver$common_releaseFactory`
            .`provideContentResolver$common_release`(application)
    }

    /**
     * Read only by notificationDispatcher below.
     */
    val notificationManagerCompat: NotificationManagerCompat by lazy {
        `SharedCommonModule_Companion_ProvideNotificationManagerCompat$common_releaseFactory`
            .`provideNotificationManagerCompat$common_release`(application)
    }

    /**
     * Read only by appInstalledChecker, which reaches the settings view model through
     * protonAppsRepository.
     */
    val packageManager: PackageManager by lazy {
        `SharedCommonModule_Companion_ProvidePackageManager$common_releaseFactory`
            .`providePackageManager$common_release`(application)
    }

    /**
     * A single dispatcher, so the navigator built for MainActivity and every
     * DispatchSnackbarEventUseCase hold the same object.
     */
    val snackbarDispatcher: SnackbarDispatcher by lazy { SnackbarDispatcherImpl_Factory.newInstance() }

    /**
     * Takes the application context and the shared notification manager; BackupWorker receives it
     * through its factory lambda.
     */
    val notificationDispatcher: NotificationDispatcher by lazy {
        NotificationDispatcherImpl_Factory.newInstance(application, notificationManagerCompat)
    }

    /**
     * Built once with the shared dispatchers and package manager, and used only by the in-memory
     * source behind protonAppsRepository.
     */
    val appInstalledChecker: AppInstalledChecker by lazy {
        AndroidAppInstalledChecker_Factory.newInstance(appDispatchers, packageManager)
    }

    /**
     * The keystore wrapper is built once from the application, and encryptionContextProvider is
     * its only reader here.
     */
    val keyStoreCrypto: KeyStoreCrypto by lazy { AndroidKeyStoreCrypto(application) }

    /**
     * One instance is passed to every entry, key, export and backup handler, to the backups
     * password view model and to the syncer, so all of them use the same context source.
     */
    val encryptionContextProvider: EncryptionContextProvider by lazy {
        EncryptionContextProviderImpl_Factory.newInstance(application, keyStoreCrypto, appDispatchers)
    }

    /**
     * A getter, not lazy: each read builds a new reader over the shared dispatchers, resolver and
     * context. importEntriesUseCase is the only reader.
     */
    val fileReader: FileReader get() = FileReaderImpl_Factory.newInstance(appDispatchers, contentResolver, application)

    /**
     * A new writer on each read, so the export handler and the backup generator each hold their
     * own.
     */
    val fileWriter: FileWriter get() = FileWriterImpl(application, appDispatchers, contentResolver)

    /**
     * Rebuilt on each read like fileWriter; the backup generator is its only user, and the same
     * holds for directoryReader below.
     */
    val fileDeleter: FileDeleter get() = FileDeleterImpl(application, appDispatchers)

    val directoryReader: DirectoryReader get() = DirectoryReaderImpl(application, appDispatchers)

    /**
     * Each read wraps a freshly constructed native QrCodeScanner. HomeScanViewModel is the only
     * reader.
     */
    val qrScanner: QrScanner get() = RustQrScanner_Factory.newInstance(appDispatchers, contentResolver, QrCodeScanner())

    // Each section registers the handlers of its commands and queries here, in an init block.
    private val commandHandlers = mutableMapOf<Class<*>, Provider<CommandHandler<*, *, *>>>()

    /**
     * Keyed by message class, like commandHandlers. Every get() on a stored Provider constructs a
     * new handler, and nothing is built at registration. Both maps must stay declared above the
     * first init block that writes to them, or that write meets a field that is still null.
     */
    private val queryHandlers = mutableMapOf<Class<*>, Provider<QueryHandler<*, *>>>()

    /**
     * Lazy, so the bus is created on first use and receives the same map object the init blocks
     * fill.
     */
    val commandBus: CommandBus by lazy { CommandBusImpl(commandHandlers) }

    /**
     * First read during construction by the sync init block further down, through
     * observeSettingsUseCase, before the anonymous-data and backup queries are registered.
     */
    val queryBus: QueryBus by lazy { QueryBusImpl(queryHandlers) }

    /**
     * DataStore allows only one active instance per file in a process; holding it lazily in the
     * graph gives settings.pb a single instance, encoded by SettingsPreferencesSerializer.
     */
    val settingsDataStore: DataStore<SettingsPreferences> by lazy {
        DataStoreFactory.create(SettingsPreferencesSerializer) { application.dataStoreFile("settings.pb") }
    }

    /**
     * The only repository behind the settings handlers; it is built when one of those handlers is
     * first constructed.
     */
    val settingsRepository: SettingsRepository by lazy { SettingsRepositoryImpl(settingsDataStore) }

    /**
     * Keep this block above the sync block, which hands the scheduler observeSettingsUseCase and
     * so reaches queryBus while the graph is still being built.
     */
    init {
        // The query and command handlers wrap the same settingsRepository instance.
        queryHandlers[FindSettingsQuery::class.java] = Provider { FindSettingsQueryHandler(settingsRepository) }
        commandHandlers[UpdateSettingsCommand::class.java] = Provider { UpdateSettingsCommandHandler(settingsRepository) }
    }

    /**
     * A new use case on every read; all instances go through the single queryBus.
     */
    val observeSettingsUseCase: ObserveSettingsUseCase get() = ObserveSettingsUseCase(queryBus)

    /**
     * Likewise rebuilt on every read over the single commandBus; view models, the sync use case
     * and the entries observer each get their own.
     */
    val updateSettingsUseCase: UpdateSettingsUseCase get() = UpdateSettingsUseCase(commandBus)

    // Database and business layer
    val authenticatorDatabase: AuthenticatorDatabase by lazy {
        // One Room database per graph. The entries, keys, account, user and user-settings DAOs all
        // come from it, so they share the database named by AuthenticatorDatabase.NAME.
        Room.databaseBuilder(application, AuthenticatorDatabase::class.java, AuthenticatorDatabase.NAME).build()
    }

    /**
     * Shared by every entries handler, the export handler and the syncer.
     */
    val entriesRepository: EntriesRepository by lazy {
        EntriesRepositoryImpl(authenticatorDatabase.`entriesDao$shared_release`())
    }

    /**
     * Read only by allKeysFinder, so the keys DAO is not touched until a FindAllKeysQuery handler
     * is built.
     */
    val keysRepository: KeysRepository by lazy { KeysRepositoryImpl(authenticatorDatabase.`keysDao$shared_release`()) }

    /**
     * Every value here is a lambda that reads lazy properties, so the database is first built when
     * an entries handler is constructed, not while this block runs.
     */
    init {
        // Both query handlers also take encryptionContextProvider. Of the commands, create and
        // update take both the provider and the clock, while delete and sort take only the clock.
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
    val authenticatorMobileClient: AuthenticatorMobileClientInterface by lazy { AuthenticatorMobileClient() }

    // Navigation and app shell
    val mainActivityMembersInjector: MembersInjector<MainActivity> by lazy {
        // The arguments are positional and must follow the injector's create signature. Each
        // lambda acts as a Provider, so a new NavigationNavigator, review handler and command
        // handler are made whenever the injector calls it. The app-lock use case getter is also
        // read at that point.
        MainActivity_MembersInjector.create(
            { NavigationNavigator(snackbarDispatcher) },
            { updateAppLockStateUseCase },
            { RequestReviewHandler() },
            { NavigationCommandHandler() }
        )
    }

    /**
     * Built from the account and user DAOs of the shared database. authOrchestrator, the user
     * handlers, MainViewModel, SessionExpiredWorker and the accountManager() entry point all
     * receive this one instance.
     */
    val accountManager: AccountManager by lazy {
        AccountManager(authenticatorDatabase.accountDao(), authenticatorDatabase.userDao())
    }

    /**
     * Built once over the shared account manager; MainViewModel is its only reader.
     */
    val authOrchestrator: AuthOrchestrator by lazy { AuthOrchestrator(accountManager) }

    /**
     * A getter: each read builds a fresh use case with a newly constructed
     * AuthenticatorMobileClient, separate from the single authenticatorMobileClient that the
     * handlers and entry view models receive.
     */
    val observeEntryModelsUseCase: ObserveEntryModelsUseCase
        get() = ObserveEntryModelsUseCase(queryBus, AuthenticatorMobileClient(), observeSettingsUseCase, updateSettingsUseCase)

    /**
     * Rebuilt per read; every copy posts to the one snackbarDispatcher.
     */
    val dispatchSnackbarEventUseCase: DispatchSnackbarEventUseCase
        get() = DispatchSnackbarEventUseCase(snackbarDispatcher)

    /**
     * Read by MainViewModel and the settings view model, both over the single appConfig.
     */
    val getBuildFlavorUseCase: GetBuildFlavorUseCase get() = GetBuildFlavorUseCase(appConfig)

    /**
     * Each read makes a new observer over queryBus. The sync, key and user-deletion use cases each
     * take their own.
     */
    val observeUserUseCase: ObserveUserUseCase get() = ObserveUserUseCase_Factory.newInstance(queryBus)

    /**
     * Every read rebuilds this use case and, through the getters it reads, a new key use case,
     * user observer and entries observer with its own native client. SyncWorker and
     * HomeMasterViewModel are its readers.
     */
    val syncEntriesModelsUseCase: SyncEntriesModelsUseCase
        get() = SyncEntriesModelsUseCase_Factory.newInstance(
            commandBus,
            getAllKeysUseCase,
            observeUserUseCase,
            observeEntryModelsUseCase,
            observeSettingsUseCase,
            updateSettingsUseCase
        )

    // Sync: account users, keys, entries sync with the server stand-in, workers
    // The server's address is a setting (system property sync.server.url); by default the stand-in on this machine.
    val apiProvider: ApiProvider by lazy { ApiProvider(System.getProperty("sync.server.url") ?: "http://localhost/") }

    /**
     * Rebuilt on each read with a new entries API over the shared apiProvider, whose base address
     * comes from the sync.server.url system property or a built-in default when that property is
     * unset. A fresh native client, crypto and operation checker are built as well. Only the
     * SyncEntriesCommand provider reads it, so each handler gets its own syncer.
     */
    val entriesSyncer: EntriesSyncer
        get() = EntriesSyncer(
            EntriesApiImpl(apiProvider),
            entriesRepository,
            appDispatchers,
            encryptionContextProvider,
            AuthenticatorMobileClient(),
            AuthenticatorCrypto(),
            SyncOperationChecker()
        )

    /**
     * Within one read, the finder and its KeyCreator share one KeysApiImpl, but each read makes a
     * new one. The FindAllKeysQuery provider is the only reader.
     */
    val allKeysFinder: AllKeysFinder
        get() = KeysApiImpl(apiProvider).let { keysApi ->
            AllKeysFinder_Factory.newInstance(keysApi, KeyCreator(keysApi, encryptionContextProvider), keysRepository)
        }

    /**
     * Read by the sync scheduler and by SyncMasterViewModel; the settings view model builds its
     * own through the same factory.
     */
    val observeIsUserAuthenticatedUseCase: ObserveIsUserAuthenticatedUseCase
        get() = ObserveIsUserAuthenticatedUseCase_Factory.newInstance(queryBus)

    /**
     * Reads observeUserUseCase, so each deletion use case carries its own user observer.
     */
    val deleteUserUseCase: DeleteUserUseCase get() = DeleteUserUseCase_Factory.newInstance(commandBus, observeUserUseCase)

    /**
     * Read by the sync use case and by KeyWorker's factory lambda, each time building a new user
     * observer.
     */
    val getAllKeysUseCase: GetAllKeysUseCase get() = GetAllKeysUseCase_Factory.newInstance(queryBus, observeUserUseCase)

    /**
     * Runs during construction. The scheduler and its arguments are created here, so every lazy
     * property or field they reach must be declared above this block: Kotlin initializes members
     * top to bottom, and a lazy delegate declared further down is still null at this point.
     */
    init {
        // The user query and delete commands go through the shared accountManager, so the first of
        // these handlers built also builds the database.
        queryHandlers[FindUserQuery::class.java] = Provider { FindUserQueryHandler(accountManager) }
        commandHandlers[DeleteUserCommand::class.java] = Provider { DeleteUserCommandHandler(accountManager) }
        // The provider reads allKeysFinder, so each handler gets a fresh finder and keys API.
        queryHandlers[FindAllKeysQuery::class.java] = Provider { FindAllKeysQueryHandler(allKeysFinder, encryptionContextProvider) }
        // Each SyncEntriesCommand handler gets a new syncer and, with it, new native helpers.
        commandHandlers[SyncEntriesCommand::class.java] = Provider { SyncEntriesCommandHandler(entriesSyncer) }
        // WorkManager is passed as a lambda, so getInstance is not called until the scheduler
        // invokes it. The scope runs on the main dispatcher, and nothing in the graph cancels it.
        // SupervisorJob keeps one failed child coroutine from cancelling the others.
        SyncWorkScheduler({ WorkManager.getInstance(application) }, observeSettingsUseCase, observeIsUserAuthenticatedUseCase)
            .start(CoroutineScope(SupervisorJob() + Dispatchers.Main))
    }

    // App lock
    val biometricPrompter: BiometricPrompter by lazy { BiometricPrompter() }

    /**
     * Private and created once, so every app-lock observe and update use case reaches the same
     * repository object.
     */
    private val appLockRepository: AppLockRepository by lazy { InMemoryAppLockRepository() }

    /**
     * Both use case getters wrap that one repository. MainActivity, MainViewModel, the home,
     * unlock, onboarding and settings screens all read or write the same lock state source.
     */
    val observeAppLockStateUseCase: ObserveAppLockStateUseCase get() = ObserveAppLockStateUseCase(appLockRepository)

    /**
     * Read by MainActivity's injector and by four view models, each time as a new wrapper.
     */
    val updateAppLockStateUseCase: UpdateAppLockStateUseCase get() = UpdateAppLockStateUseCase(appLockRepository)

    /**
     * A new use case on each read, but every instance shares the one biometricPrompter and the
     * application context.
     */
    val authenticateBiometricUseCase: AuthenticateBiometricUseCase
        get() = AuthenticateBiometricUseCase(application, biometricPrompter)

    // Settings, logs and the QA menu
    private val anonymousDataRepository: AnonymousDataRepository by lazy {
        // Wraps a new UserSettingsRepository over the database's user-settings DAO, built once.
        // Only the anonymous-data handlers below use it.
        CoreAnonymousDataRepository_Factory.newInstance(UserSettingsRepository(authenticatorDatabase.userSettingsDao()))
    }

    /**
     * The anonymous-data query is registered after queryBus was already created by the sync block;
     * the bus was given this same map object.
     */
    init {
        // Each provider get rebuilds the handler and its finder, while only the repository is
        // shared.
        queryHandlers[FindAnonymousDataQuery::class.java] = Provider {
            FindAnonymousDataQueryHandler_Factory.newInstance(AnonymousDataFinder_Factory.newInstance(anonymousDataRepository))
        }
        // Mirrors the query: a new updater and handler per get over the shared repository.
        commandHandlers[UpdateAnonymousDataCommand::class.java] = Provider {
            UpdateAnonymousDataCommandHandler_Factory.newInstance(AnonymousDataUpdater_Factory.newInstance(anonymousDataRepository))
        }
    }

    /**
     * Built once over an in-memory source that checks installs through appInstalledChecker; read
     * only by the settings view model.
     */
    private val protonAppsRepository: ProtonAppsRepository by lazy {
        ProtonAppsRepositoryImpl_Factory.newInstance(InMemoryProtonAppsLocalDataSource_Factory.newInstance(appInstalledChecker))
    }
    // Exports
    init {
        // The export handler gets the shared native client and a new fileWriter each time the
        // provider is read.
        commandHandlers[ExportEntriesCommand::class.java] = Provider {
            ExportEntriesCommandHandler(entriesRepository, encryptionContextProvider, authenticatorMobileClient, fileWriter)
        }
    }

    // Backups
    val workManager: WorkManager by lazy { WorkManager.getInstance(application) }

    val backupRepository: BackupRepository by lazy { BackupRepositoryImpl(application) }

    /**
     * The handlers read the lazy backupRepository and workManager, so both are created when a
     * backup handler is first built.
     */
    init {
        // The single backupRepository serves the query and both commands.
        queryHandlers[FindBackupQuery::class.java] = Provider { FindBackupQueryHandler(backupRepository) }
        // Each update handler builds its own BackupWorkScheduler over the single WorkManager
        // instance.
        commandHandlers[UpdateBackupCommand::class.java] =
            Provider { UpdateBackupCommandHandler(backupRepository, BackupWorkScheduler(workManager)) }
        // Each provider get builds a new generator and handler.
        commandHandlers[GenerateBackupCommand::class.java] = Provider {
            // Nine positional arguments that must follow the generator factory's newInstance
            // order. fileWriter, fileDeleter and directoryReader are fresh per handler, while the
            // rest are graph singletons.
            GenerateBackupCommandHandler(
                BackupGenerator_Factory.newInstance(
                    application, appDispatchers, authenticatorMobileClient, encryptionContextProvider, directoryReader,
                    fileDeleter, fileWriter, backupRepository, timeProvider
                )
            )
        }
    }

    /**
     * Each read gives a new use case over the single queryBus; HomeMasterViewModel and both backup
     * view models read it.
     */
    val observeBackupUseCase: ObserveBackupUseCase get() = ObserveBackupUseCase(queryBus)

    /**
     * Rebuilt per read over commandBus; the home and both backup view models take it.
     */
    val updateBackupUseCase: UpdateBackupUseCase get() = UpdateBackupUseCase(commandBus)

    /**
     * Takes both buses; BackupWorker's factory lambda and BackupsMasterViewModel reach it through
     * this getter, each read building a new one.
     */
    val generateBackupUseCase: GenerateBackupUseCase get() = GenerateBackupUseCase(commandBus, queryBus)

    // Imports
    val importEntriesUseCase: ImportEntriesUseCase
        get() = ImportEntriesUseCase(fileReader, AuthenticatorImporter(), QrCodeScanner(), authenticatorMobileClient, commandBus)

    // Account library: account states, feature flags, telemetry, and the plain stand-ins its workers are built with
    override fun accountManager(): AccountManager = accountManager

    /**
     * Not cached: each call builds a new manager over WorkManager.getInstance instead of reusing
     * the workManager property.
     */
    override fun featureFlagWorkerManager(): FeatureFlagWorkerManager =
        FeatureFlagWorkerManagerImpl(WorkManager.getInstance(application))

    /**
     * Built with no arguments and kept once per graph; no other member here reads these four
     * telemetry objects.
     */
    val telemetryLocalDataSource: TelemetryLocalDataSource by lazy { TelemetryLocalDataSourceImpl() }

    val telemetryRemoteDataSource: TelemetryRemoteDataSource by lazy { TelemetryRemoteDataSourceImpl() }

    val telemetryRepository: TelemetryRepository by lazy { TelemetryRepositoryImpl() }

    val telemetryWorkerManager: TelemetryWorkerManager by lazy { TelemetryWorkerManagerImpl() }

    /**
     * An anonymous object with an empty body compiles only while every member of SessionProvider
     * has a default body. It is shared by the three payment workers below.
     */
    private val sessionProvider = object : SessionProvider {}

    /**
     * Same rule as sessionProvider; the token-approval, token-creation and subscribe workers share
     * this instance.
     */
    private val purchaseRepository = object : PurchaseRepository {}

    /**
     * Same rule again; both address-refresh workers share this instance.
     */
    private val userAddressRepository = object : UserAddressRepository {}

    /**
     * Adapts a provider of any worker-factory subtype to the single value type of the workers map.
     * factory.get() runs each time the returned provider is asked, not when worker is called.
     */
    private fun worker(factory: Provider<out WorkerAssistedFactory<out ListenableWorker>>) =
        Provider<WorkerAssistedFactory<out ListenableWorker>> { factory.get() }

    /**
     * Keyed by fully qualified class name, the string WorkManager hands a WorkerFactory. The
     * assisted-factory create calls run while the graph is constructed, but each factory's get()
     * waits until a worker is requested. The lambdas close over the graph, so accountManager in
     * the last entry is read only when that worker's factory needs it.
     */
    private val accountLibraryWorkers = mapOf(
        RefreshUserWorker::class.java.name to worker(RefreshUserWorker_AssistedFactory_Impl.create(RefreshUserWorker_Factory())),
        DeleteAuthDeviceWorker::class.java.name to
            worker(DeleteAuthDeviceWorker_AssistedFactory_Impl.create(DeleteAuthDeviceWorker_Factory())),
        EventWorker::class.java.name to worker(EventWorker_AssistedFactory_Impl.create(EventWorker_Factory())),
        FetchFeatureIdsWorker::class.java.name to
            worker(FetchFeatureIdsWorker_AssistedFactory_Impl.create(FetchFeatureIdsWorker_Factory())),
        FetchUnleashTogglesWorker::class.java.name to
            worker(FetchUnleashTogglesWorker_AssistedFactory_Impl.create(FetchUnleashTogglesWorker_Factory())),
        UpdateFeatureFlagWorker::class.java.name to
            worker(UpdateFeatureFlagWorker_AssistedFactory_Impl.create(UpdateFeatureFlagWorker_Factory())),
        SelfAuditWorker::class.java.name to worker(SelfAuditWorker_AssistedFactory_Impl.create(SelfAuditWorker_Factory())),
        ObservabilityWorker::class.java.name to
            worker(ObservabilityWorker_AssistedFactory_Impl.create(ObservabilityWorker_Factory())),
        RecoverInactivePrivateKeysWorker::class.java.name to
            worker(RecoverInactivePrivateKeysWorker_AssistedFactory_Impl.create(RecoverInactivePrivateKeysWorker_Factory())),
        SetRecoverySecretWorker::class.java.name to
            worker(SetRecoverySecretWorker_AssistedFactory_Impl.create(SetRecoverySecretWorker_Factory())),
        FetchUserSettingsWorker::class.java.name to
            worker(FetchUserSettingsWorker_AssistedFactory_Impl.create(FetchUserSettingsWorker_Factory())),
        UpdateUserSettingsWorker::class.java.name to
            worker(UpdateUserSettingsWorker_AssistedFactory_Impl.create(UpdateUserSettingsWorker_Factory())),
        RefreshAddressesWorker::class.java.name to worker(
            RefreshAddressesWorker_AssistedFactory_Impl.create(
                RefreshAddressesWorker_Factory.create({ Product.Authenticator }, { userAddressRepository })
            )
        ),
        RefreshUserAddressesWorker::class.java.name to worker(
            RefreshUserAddressesWorker_AssistedFactory_Impl.create(
                RefreshUserAddressesWorker_Factory.create(
                    { Product.Authenticator },
                    { object : UserRepository {} },
                    { userAddressRepository }
                )
            )
        ),
        CheckProtonTokenApprovalWorker::class.java.name to worker(
            CheckProtonTokenApprovalWorker_AssistedFactory_Impl.create(
                CheckProtonTokenApprovalWorker_Factory.create(
                    { object : IsOmnichannelEnabled {} },
                    { PollPaymentTokenStatus_Factory.newInstance(GetPaymentTokenStatus()) },
                    { purchaseRepository },
                    { sessionProvider }
                )
            )
        ),
        CreateProtonTokenWorker::class.java.name to worker(
            CreateProtonTokenWorker_AssistedFactory_Impl.create(
                CreateProtonTokenWorker_Factory.create(
                    { object : CreatePaymentTokenForGooglePurchase {} },
                    { Optional.empty() },
                    { purchaseRepository },
                    { sessionProvider }
                )
            )
        ),
        SubscribePurchaseWorker::class.java.name to worker(
            SubscribePurchaseWorker_AssistedFactory_Impl.create(
                SubscribePurchaseWorker_Factory.create(
                    { sessionProvider },
                    { purchaseRepository },
                    { object : PerformSubscribe {} },
                    { object : GetCurrentSubscription {} },
                    { object : ObservabilityManager {} }
                )
            )
        ),
        SessionExpiredWorker::class.java.name to
            worker(SessionExpiredWorker_AssistedFactory_Impl.create(SessionExpiredWorker_Factory.create { accountManager })),
    )
    // Entries: add by hand or from a QR code, edit, delete
    private val createEntryModelUseCase: CreateEntryModelUseCase get() = CreateEntryModelUseCase(commandBus, authenticatorMobileClient)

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
                observeBackupUseCase,
                updateBackupUseCase,
                updateSettingsUseCase,
                observeAppLockStateUseCase
            )
        },
        // Sync
        SyncMasterViewModel::class.java to { _ ->
            SyncMasterViewModel_Factory.newInstance(observeIsUserAuthenticatedUseCase, observeSettingsUseCase, updateSettingsUseCase)
        },
        SyncErrorViewModel::class.java to { handle -> SyncErrorViewModel_Factory.newInstance(handle) },
        SyncDisableViewModel::class.java to { _ -> SyncDisableViewModel(observeSettingsUseCase, updateSettingsUseCase) },
        // App lock
        UnlockMasterViewModel::class.java to { _ ->
            UnlockMasterViewModel_Factory.newInstance(authenticateBiometricUseCase, updateAppLockStateUseCase)
        },
        // Onboarding
        OnboardingBiometricsViewModel::class.java to { _ ->
            OnboardingBiometricsViewModel(
                authenticateBiometricUseCase,
                observeSettingsUseCase,
                updateSettingsUseCase,
                updateAppLockStateUseCase
            )
        },
        // Settings, logs and the QA menu
        SettingsMasterViewModel::class.java to { _ ->
            SettingsMasterViewModel_Factory.newInstance(
                getBuildFlavorUseCase,
                GetAppVersionNameUseCase(),
                ObserveHasEntryModelsUseCase_Factory.newInstance(queryBus),
                observeSettingsUseCase,
                ObserveUninstalledProtonApps(protonAppsRepository),
                observeUserUseCase,
                ObserveAnonymousDataUseCase_Factory.newInstance(observeUserUseCase, queryBus),
                authenticateBiometricUseCase,
                updateSettingsUseCase,
                updateAppLockStateUseCase,
                dispatchSnackbarEventUseCase,
                ObserveIsUserAuthenticatedUseCase_Factory.newInstance(queryBus),
                UpdateAnonymousDataUseCase_Factory.newInstance(commandBus),
                appConfig
            )
        },
        LogsMasterViewModel::class.java to { _ -> LogsMasterViewModel(application, appDispatchers) },
        QaMenuViewModel::class.java to { _ -> QaMenuViewModel() },
        // Exports
        ExportsPasswordsViewModel::class.java to { _ ->
            ExportsPasswordsViewModel_Factory.newInstance(ExportEntriesUseCase_Factory.newInstance(commandBus))
        },
        ExportsCompletionViewModel::class.java to { handle -> ExportsCompletionViewModel(handle) },
        ExportsErrorsViewModel::class.java to { handle -> ExportsErrorsViewModel(handle) },
        // Backups
        BackupsMasterViewModel::class.java to { _ ->
            BackupsMasterViewModel(observeBackupUseCase, updateBackupUseCase, generateBackupUseCase)
        },
        BackupsPasswordViewModel::class.java to { handle ->
            BackupsPasswordViewModel_Factory.newInstance(handle, encryptionContextProvider, observeBackupUseCase, updateBackupUseCase)
        },
        BackupsErrorsViewModel::class.java to { handle -> BackupsErrorsViewModel(handle) },
        // Imports
        ImportsOptionsViewModel::class.java to { _ -> ImportsOptionsViewModel_Factory.newInstance() },
        ImportOnboardingViewModel::class.java to { handle -> ImportOnboardingViewModel_Factory.newInstance(handle, importEntriesUseCase) },
        ImportsMenuViewModel::class.java to { handle -> ImportsMenuViewModel_Factory.newInstance(handle, importEntriesUseCase) },
        ImportsScanViewModel::class.java to { handle -> ImportsScanViewModel_Factory.newInstance(handle, importEntriesUseCase) },
        ImportsPermissionsViewModel::class.java to { handle ->
            ImportsPermissionsViewModel_Factory.newInstance(handle, importEntriesUseCase)
        },
        ImportsPasswordViewModel::class.java to { handle -> ImportsPasswordViewModel_Factory.newInstance(handle, importEntriesUseCase) },
        ImportsCompletionViewModel::class.java to { handle -> ImportsCompletionViewModel(handle) },
        ImportsErrorViewModel::class.java to { handle -> ImportsErrorViewModel(handle) },
        // Entries
        HomeManualViewModel::class.java to { handle ->
            HomeManualViewModel(
                handle,
                authenticatorMobileClient,
                GetEntryModelUseCase(queryBus, authenticatorMobileClient),
                createEntryModelUseCase,
                UpdateEntryModelUseCase(commandBus, authenticatorMobileClient),
                dispatchSnackbarEventUseCase
            )
        },
        HomeScanViewModel::class.java to { _ -> HomeScanViewModel(qrScanner, authenticatorMobileClient, createEntryModelUseCase) },
        HomeDeleteViewModel::class.java to { handle ->
            HomeDeleteViewModel_Factory.newInstance(handle, DeleteEntryUseCase_Factory.newInstance(commandBus))
        },
    )

    // Workers: each @HiltWorker class name with its committed assisted factory
    private val workers: Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>> = accountLibraryWorkers + mapOf(
        SyncWorker::class.java.name to Provider {
            // With `+`, an entry in this map would replace a same-named one from
            // accountLibraryWorkers. Each get rebuilds the assisted factory, and the lambda reads
            // syncEntriesModelsUseCase only when the worker factory calls it, so each worker gets
            // a newly built use case chain.
            SyncWorker_AssistedFactory_Impl.create(SyncWorker_Factory.create { syncEntriesModelsUseCase }).get()
        },
        KeyWorker::class.java.name to Provider {
            // Same pattern: getAllKeysUseCase is read only when the factory calls the lambda.
            KeyWorker_AssistedFactory_Impl.create(KeyWorker_Factory.create { getAllKeysUseCase }).get()
        },
        BackupWorker::class.java.name to Provider {
            // Two lambdas, read in the factory's positional order: first the backup use case, then
            // the shared notification dispatcher.
            BackupWorker_AssistedFactory_Impl.create(BackupWorker_Factory.create({ generateBackupUseCase }, { notificationDispatcher })).get()
        },
    )

    /**
     * Lazy, so the worker map is handed over on first read, which comes from the application's
     * workManagerConfiguration. The names of the worker classes it can build are exactly the keys
     * of workers.
     */
    val workerFactory: WorkerFactory by lazy { WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workers) }

    /**
     * Reports every class in viewModels with the value true. A class missing from viewModels is
     * missing here too, so the key set and the creator map cannot drift apart.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> = viewModels.mapValues { true }

    /**
     * Returns a new builder per request. If savedStateHandle is never called, build falls back to
     * an empty SavedStateHandle.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = object : ViewModelComponentBuilder {
        private var savedStateHandle = SavedStateHandle()

        // Replaces the handle and returns the same builder, so calls can be chained before build.
        override fun savedStateHandle(handle: SavedStateHandle) = apply { savedStateHandle = handle }

        // Accepted and ignored; build does not use the lifecycle.
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this

        // Each build yields a component bound to the handle last given to this builder.
        override fun build(): ViewModelComponent = ViewModels(savedStateHandle)
    }

    /**
     * An inner class, so it reads the graph's viewModels map directly; each instance serves
     * exactly one SavedStateHandle.
     */
    private inner class ViewModels(
        private val savedStateHandle: SavedStateHandle
    ) : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        /**
         * Rebuilt on every call. Each Provider runs its creator with this component's handle, so
         * every get() yields a new view model; creators written as { _ -> ... } ignore the handle.
         */
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            viewModels.mapValues { (_, create) -> Provider { create(savedStateHandle) } }

        /**
         * Empty: every view model here is built from the plain map above, and none through an
         * assisted factory.
         */
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }

}
