/*
 * Loads one stored entry as a native entry model. It asks the query bus with a FindEntryQuery,
 * takes only the first emitted value, and deserializes its content with the native client. A null
 * result or null content gives null.
 */
package proton.android.authenticator.features.home.manual.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import proton.android.authenticator.AuthenticatorEntryModel
import proton.android.authenticator.business.entries.application.find.FindEntryQuery
import proton.android.authenticator.commonrust.AuthenticatorMobileClientInterface
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus

class GetEntryModelUseCase @Inject constructor(
    private val queryBus: QueryBus,
    private val authenticatorClient: AuthenticatorMobileClientInterface
) {

    suspend operator fun invoke(id: String): AuthenticatorEntryModel? =
        queryBus.ask(FindEntryQuery(id)).first()?.content?.let(authenticatorClient::deserializeEntry)

}
