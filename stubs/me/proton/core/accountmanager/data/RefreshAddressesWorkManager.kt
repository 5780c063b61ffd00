// Stand-in for the account library's RefreshAddressesWorkManager: nothing here schedules a refresh.
package me.proton.core.accountmanager.data

import androidx.work.WorkManager
import javax.inject.Inject

class RefreshAddressesWorkManager @Inject constructor(workManager: WorkManager)
