package proton.android.authenticator.features.home.master.usecases

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import proton.android.authenticator.commonrust.AuthenticatorMobileClientInterface
import proton.android.authenticator.features.shared.entries.presentation.EntryModel
import proton.android.authenticator.shared.common.domain.providers.TimeProvider
import javax.inject.Inject

/**
 * The entries' current codes at the clock's second, emitted again at each new second.
 */
class ObserveEntryCodesUseCase @Inject constructor(
    private val authenticatorClient: AuthenticatorMobileClientInterface,
    private val timeProvider: TimeProvider
) {

    operator fun invoke(entryModels: List<EntryModel>): Flow<EntryCodesModel> = flow {
        while (true) {
            val millis = timeProvider.currentMillis()
            val seconds = millis / 1000
            val codes = authenticatorClient.generateCodes(entryModels.map(EntryModel::model), seconds.toULong())
            emit(EntryCodesModel(seconds, entryModels.zip(codes) { entryModel, code -> entryModel.id to code.currentCode }.toMap()))
            delay(1000 - millis % 1000)
        }
    }

}

/** Each entry id with its code at timeSeconds. */
data class EntryCodesModel(val timeSeconds: Long, val codes: Map<String, String>)
