package proton.android.authenticator.business.entries.infrastructure

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import me.proton.core.crypto.common.keystore.EncryptedByteArray
import proton.android.authenticator.business.entries.domain.EntriesRepository
import proton.android.authenticator.business.entries.domain.Entry
import proton.android.authenticator.business.shared.infrastructure.persistence.room.entities.entries.EntriesDao
import proton.android.authenticator.business.shared.infrastructure.persistence.room.entities.entries.EntryEntity

class EntriesRepositoryImpl @Inject constructor(private val entriesDao: EntriesDao) : EntriesRepository {

    /**
     * Each emission from the table maps the whole list again; an empty table gives an empty list.
     */
    override fun findAll(): Flow<List<Entry>> = entriesDao.observeAll().map { entities -> entities.map(::toDomain) }

    /**
     * A missing row maps to null and does not fail.
     */
    override fun find(id: String): Flow<Entry?> = entriesDao.observe(id).map { entity -> entity?.let(::toDomain) }

    override suspend fun saveAll(entries: List<Entry>) {
        entriesDao.upsertAll(entries.map(::toEntity))
    }

    override suspend fun deleteAll(ids: List<String>) {
        entriesDao.deleteAll(ids)
    }

    /**
     * The domain isUpdated flag is kept in the isSynced column, and toEntity writes it back there,
     * so a round trip keeps its value.
     */
    private fun toDomain(entity: EntryEntity) = Entry(
        id = entity.id,
        entry = EncryptedByteArray(entity.encryptedContent),
        createdAt = entity.createdAt,
        modifiedAt = entity.modifiedAt,
        isDeleted = entity.isDeleted,
        isUpdated = entity.isSynced,
        position = entity.position
    )

    private fun toEntity(entry: Entry) = EntryEntity(
        id = entry.id,
        encryptedContent = entry.entry.array,
        isDeleted = entry.isDeleted,
        isSynced = entry.isUpdated,
        position = entry.position,
        createdAt = entry.createdAt,
        modifiedAt = entry.modifiedAt
    )

}
