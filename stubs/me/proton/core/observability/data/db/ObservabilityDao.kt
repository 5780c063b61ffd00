// Stand-in for the account library's observability DAO: nothing here queries it.
package me.proton.core.observability.data.db

import androidx.room.Dao

@Dao
abstract class ObservabilityDao
