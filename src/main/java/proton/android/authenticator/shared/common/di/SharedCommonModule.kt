/*
 * Wires the shared common services into Hilt's app-wide component. The abstract @Binds methods map
 * each domain interface to its system-backed implementation. The companion's @Provides methods
 * hand out platform services taken from the application context. Every binding is a singleton, so
 * all callers of one type share one instance.
 */
package proton.android.authenticator.shared.common.di

import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import proton.android.authenticator.shared.common.checkers.AndroidAppInstalledChecker
import proton.android.authenticator.shared.common.dispatchers.AppDispatchersImpl
import proton.android.authenticator.shared.common.dispatchers.NotificationDispatcherImpl
import proton.android.authenticator.shared.common.dispatchers.SnackbarDispatcherImpl
import proton.android.authenticator.shared.common.domain.checkers.AppInstalledChecker
import proton.android.authenticator.shared.common.domain.dispatchers.AppDispatchers
import proton.android.authenticator.shared.common.domain.dispatchers.NotificationDispatcher
import proton.android.authenticator.shared.common.domain.dispatchers.SnackbarDispatcher
import proton.android.authenticator.shared.common.domain.providers.TimeProvider
import proton.android.authenticator.shared.common.providers.SystemTimeProvider

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SharedCommonModule {

    /**
     * These dispatchers are what the app checker, the QR scanner and the encryption provider
     * switch threads with.
     */
    @[Binds Singleton]
    internal abstract fun bindAppDispatchers(impl: AppDispatchersImpl): AppDispatchers

    /**
     * The checker that InMemoryProtonAppsLocalDataSource queries for each package name.
     */
    @[Binds Singleton]
    internal abstract fun bindAppInstalledChecker(impl: AndroidAppInstalledChecker): AppInstalledChecker

    @[Binds Singleton]
    internal abstract fun bindNotificationDispatcher(impl: NotificationDispatcherImpl): NotificationDispatcher

    /**
     * Because this is a singleton, the dispatcher that code emits to is the same one
     * NavigationNavigator collects from. With two instances, snackbars would never reach the
     * screen.
     */
    @[Binds Singleton]
    internal abstract fun bindSnackbarDispatcher(impl: SnackbarDispatcherImpl): SnackbarDispatcher

    /**
     * Supplies wall-clock milliseconds from System.currentTimeMillis.
     */
    @[Binds Singleton]
    internal abstract fun bindTimeProvider(impl: SystemTimeProvider): TimeProvider

    internal companion object {

        /**
         * The !! makes this provider throw a NullPointerException if the system returns no
         * clipboard service, rather than inject null.
         */
        @[Provides Singleton JvmName("provideClipboardManager\$common_release")]
        internal fun provideClipboardManager(@ApplicationContext context: Context): ClipboardManager =
            context.getSystemService(ClipboardManager::class.java)!!

        /**
         * RustQrScanner receives this to open image URIs.
         */
        @[Provides Singleton JvmName("provideContentResolver\$common_release")]
        internal fun provideContentResolver(@ApplicationContext context: Context): ContentResolver = context.contentResolver

        /**
         * NotificationDispatcherImpl receives this to check whether notifications are enabled and
         * to post them.
         */
        @[Provides Singleton JvmName("provideNotificationManagerCompat\$common_release")]
        internal fun provideNotificationManagerCompat(@ApplicationContext context: Context): NotificationManagerCompat =
            NotificationManagerCompat.from(context)

        /**
         * AndroidAppInstalledChecker receives this for its package lookups.
         */
        @[Provides Singleton JvmName("providePackageManager\$common_release")]
        internal fun providePackageManager(@ApplicationContext context: Context): PackageManager = context.packageManager

    }

}
