/*
 * Streams the backup record from FindBackupQuery; each emission of that query reaches collectors
 * unchanged.
 */
package proton.android.authenticator.features.shared.usecases.backups

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import proton.android.authenticator.business.backups.application.find.FindBackupQuery
import proton.android.authenticator.business.backups.domain.Backup
import proton.android.authenticator.shared.common.domain.infrastructure.queries.QueryBus

class ObserveBackupUseCase @Inject constructor(private val queryBus: QueryBus) {

    operator fun invoke(): Flow<Backup> = queryBus.ask(FindBackupQuery)

}
