/*
 * Maps anonymous data onto the user settings repository. Each settings value becomes an
 * AnonymousData, and each update becomes two separate setting writes.
 */
package proton.android.authenticator.business.anonymous.data.infrastructure

import javax.inject.Inject
import kotlinx.coroutines.flow.map
import me.proton.core.domain.entity.UserId
import me.proton.core.usersettings.domain.repository.UserSettingsRepository
import proton.android.authenticator.business.anonymous.data.domain.AnonymousData
import proton.android.authenticator.business.anonymous.data.domain.AnonymousDataRepository

class CoreAnonymousDataRepository @Inject constructor(
    private val userSettingsRepository: UserSettingsRepository
) : AnonymousDataRepository {

    /**
     * Missing settings or missing flags read as false, so this flow never emits null even though
     * the interface type allows it.
     */
    override fun find(userId: UserId) = userSettingsRepository.observeUserSettings(userId).map { userSettings ->
        AnonymousData(
            isTelemetryEnabled = userSettings?.telemetry ?: false,
            isCrashReportEnabled = userSettings?.crashReports ?: false
        )
    }

    /**
     * The two writes run in order and are not undone together. If the second one throws, telemetry
     * keeps its new value.
     */
    override suspend fun update(userId: UserId, anonymousData: AnonymousData) {
        userSettingsRepository.updateTelemetry(userId, anonymousData.isTelemetryEnabled)
        userSettingsRepository.updateCrashReports(userId, anonymousData.isCrashReportEnabled)
    }

}
