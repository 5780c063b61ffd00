/*
 * Starts, at app startup, a watch on the account list that removes every account whose state is
 * Disabled or Removed. App Startup creates initializers itself, not Hilt, so the AccountManager is
 * fetched through a Hilt entry point on the application component. The watch runs in a new scope
 * on Dispatchers.Default that is never cancelled, so it keeps running for the rest of the process.
 */
package proton.android.authenticator.app.initializers

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.proton.core.account.domain.entity.AccountState
import me.proton.core.accountmanager.domain.AccountManager

/**
 * From the start on, an account that becomes disabled or removed is signed out of this device.
 */
class AccountStateHandlerInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val accountManager = EntryPointAccessors.fromApplication(
            context,
            AccountStateHandlerInitializerDependencies::class.java
        ).accountManager()

        // The filter runs again on every emission of the list, so an account still listed as
        // Disabled or Removed in a later emission gets removeAccount called again.
        accountManager.getAccounts()
            .onEach { accounts ->
                accounts.filter { account -> account.state == AccountState.Disabled || account.state == AccountState.Removed }
                    .forEach { account -> accountManager.removeAccount(account.userId) }
            }
            .launchIn(CoroutineScope(SupervisorJob() + Dispatchers.Default))
    }

    /**
     * With no dependencies, App Startup does not order this initializer after any other one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AccountStateHandlerInitializerDependencies {
        fun accountManager(): AccountManager
    }

}
