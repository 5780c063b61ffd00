/*
 * Queues, at app startup, one feature-flag fetch through FeatureFlagWorkerManager, which is
 * reached via a Hilt entry point because App Startup creates initializers itself. create only
 * queues the work and returns without waiting for the fetch to finish.
 */
package proton.android.authenticator.app.initializers

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import me.proton.core.featureflag.domain.FeatureFlagWorkerManager

/**
 * At start, the feature flags are fetched once for the device (no user yet).
 */
class FeatureFlagInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        EntryPointAccessors.fromApplication(context, FeatureFlagInitializerDependencies::class.java)
            .featureFlagWorkerManager()
            .enqueueOneTime(null)
    }

    /**
     * With no dependencies, this runs in no fixed order relative to the account-state initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface FeatureFlagInitializerDependencies {
        fun featureFlagWorkerManager(): FeatureFlagWorkerManager
    }

}
