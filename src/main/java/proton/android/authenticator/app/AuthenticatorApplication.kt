package proton.android.authenticator.app

import android.app.Application
import androidx.work.Configuration
import dagger.hilt.internal.GeneratedComponentManager
import proton.android.authenticator.app.di.AppGraph

class AuthenticatorApplication : Application(), GeneratedComponentManager<AppGraph>, Configuration.Provider {

    val graph: AppGraph by lazy { AppGraph(this) }

    override fun generatedComponent(): AppGraph = graph

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(graph.workerFactory).build()

}
