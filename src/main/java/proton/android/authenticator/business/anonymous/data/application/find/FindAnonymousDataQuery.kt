/*
 * Query for one user's anonymous data choices; its answer is a flow whose values may be null.
 */
package proton.android.authenticator.business.anonymous.data.application.find

import kotlinx.coroutines.flow.Flow
import me.proton.core.domain.entity.UserId
import proton.android.authenticator.business.anonymous.data.domain.AnonymousData
import proton.android.authenticator.shared.common.domain.infrastructure.queries.Query

data class FindAnonymousDataQuery(val userId: UserId) : Query<Flow<AnonymousData?>>
