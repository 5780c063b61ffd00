// Stand-in for the account library's event metadata DAO: nothing here queries it.
package me.proton.core.eventmanager.data.db.dao

import androidx.room.Dao

@Dao
abstract class EventMetadataDao
