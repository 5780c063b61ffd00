/*
 * Reads the log file into a list of lines for the logs screen, and builds a content URI so another
 * app can receive the same file. Both members go through AuthenticatorLogger.logsFile. A null or
 * missing file gives no lines and no URI.
 */
package proton.android.authenticator.features.logs.master.presentation

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import proton.android.authenticator.shared.common.domain.dispatchers.AppDispatchers
import proton.android.authenticator.shared.common.logs.AuthenticatorLogger

@HiltViewModel
class LogsMasterViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    appDispatchers: AppDispatchers
) : ViewModel() {

    /**
     * The whole file is read on the IO dispatcher each time the upstream starts. Until that read
     * finishes the state holds its empty initial list. Once 5 seconds pass with no collector, the
     * next collector triggers a fresh read.
     */
    internal val stateFlow: StateFlow<List<String>> = flow {
        emit(AuthenticatorLogger.logsFile?.takeIf { it.exists() }?.readLines().orEmpty())
    }.flowOn(appDispatchers.io).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * The authority is the package name plus ".fileprovider" and must match a FileProvider
     * declared for the app. getUriForFile throws if the file lies outside the paths configured for
     * that provider.
     */
    internal fun getLogsFileUri(): Uri? = AuthenticatorLogger.logsFile?.takeIf { it.exists() }?.let { logsFile ->
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", logsFile)
    }

}
