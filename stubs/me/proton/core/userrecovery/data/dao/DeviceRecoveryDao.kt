// Stand-in for the account library's device recovery DAO: nothing here queries it.
package me.proton.core.userrecovery.data.dao

import androidx.room.Dao

@Dao
abstract class DeviceRecoveryDao
