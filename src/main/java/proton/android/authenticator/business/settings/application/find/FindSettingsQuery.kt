/*
 * Answers the settings query with the repository's settings flow.
 */
package proton.android.authenticator.business.settings.application.find

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import proton.android.authenticator.business.settings.domain.Settings
import proton.android.authenticator.business.settings.domain.SettingsRepository
import proton.android.authenticator.shared.common.domain.infrastructure.queries.Query
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryHandler

data object FindSettingsQuery : Query<Flow<Settings>>

class FindSettingsQueryHandler @Inject constructor(
    private val repository: SettingsRepository
) : QueryHandler<FindSettingsQuery, Flow<Settings>> {

    /**
     * The flow is passed on unchanged, so collectors receive each Settings value the repository
     * emits as the stored settings change.
     */
    override fun handle(query: FindSettingsQuery): Flow<Settings> = repository.find()

}
