// Stand-in for the account library's RefreshUserWorkManager: nothing here schedules a refresh.
package me.proton.core.accountmanager.data

import androidx.work.WorkManager
import javax.inject.Inject

class RefreshUserWorkManager @Inject constructor(workManager: WorkManager)
