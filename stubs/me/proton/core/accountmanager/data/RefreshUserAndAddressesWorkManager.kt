// Stand-in for the account library's RefreshUserAndAddressesWorkManager: nothing here schedules a refresh.
package me.proton.core.accountmanager.data

import androidx.work.WorkManager
import javax.inject.Inject

class RefreshUserAndAddressesWorkManager @Inject constructor(workManager: WorkManager)
