/*
 * Query with no parameters for the backup settings. Its handler returns the backup repository's
 * flow of Backup values unchanged, without reading from it.
 */
package proton.android.authenticator.business.backups.application.find

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import proton.android.authenticator.business.backups.domain.Backup
import proton.android.authenticator.business.backups.domain.BackupRepository
import proton.android.authenticator.shared.common.domain.infrastructure.queries.Query
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryHandler

data object FindBackupQuery : Query<Flow<Backup>>

class FindBackupQueryHandler @Inject constructor(
    private val repository: BackupRepository
) : QueryHandler<FindBackupQuery, Flow<Backup>> {

    override fun handle(query: FindBackupQuery): Flow<Backup> = repository.find()

}
