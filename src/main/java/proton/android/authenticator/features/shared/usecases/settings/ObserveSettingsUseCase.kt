/*
 * Streams the settings from FindSettingsQuery. Callers in this code either take first() for a
 * one-off snapshot or keep collecting.
 */
package proton.android.authenticator.features.shared.usecases.settings

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import proton.android.authenticator.business.settings.application.find.FindSettingsQuery
import proton.android.authenticator.business.settings.domain.Settings
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus

class ObserveSettingsUseCase @Inject constructor(private val queryBus: QueryBus) {

    operator fun invoke(): Flow<Settings> = queryBus.ask(FindSettingsQuery)

}
