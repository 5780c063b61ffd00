/*
 * Starts the app: builds the object graph lazily on first use, hands it to Hilt as the generated
 * component, gives WorkManager the graph's worker factory and points the logger at a file in the
 * app's files directory.
 */
package proton.android.authenticator.app

import android.app.Application
import androidx.work.Configuration
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import proton.android.authenticator.app.di.AppGraph
import proton.android.authenticator.shared.common.logs.AuthenticatorLogger

class AuthenticatorApplication : Application(), GeneratedComponentManager<AppGraph>, Configuration.Provider {

    val graph: AppGraph by lazy { AppGraph(this) }

    override fun onCreate() {
        super.onCreate()
        AuthenticatorLogger.logsFile = File(filesDir, "logs/authenticator.log").apply { parentFile?.mkdirs() }
    }

    override fun generatedComponent(): AppGraph = graph

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(graph.workerFactory).build()

}
