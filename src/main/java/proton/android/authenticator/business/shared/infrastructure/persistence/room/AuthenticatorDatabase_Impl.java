/*
 * Defines the authenticator's Room database: the SQLite schema at version 6 across 34 entity
 * tables, how that schema is opened and checked, and access to 38 DAO implementations. Room asks
 * createOpenDelegate for a delegate that does several jobs: createAllTables builds a new file,
 * dropAllTables tears the tables down, onOpen turns on foreign keys and starts change tracking,
 * and onValidateSchema compares each live table with the expected shape. The invalidation tracker
 * and clearAllTables work from the same 34 table names that the schema creates. Each DAO getter
 * builds its implementation once around this database object and caches it in a volatile field
 * that all threads share.
 */
package proton.android.authenticator.business.shared.infrastructure.persistence.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.proton.core.account.data.db.AccountDao;
import me.proton.core.account.data.db.AccountDao_Impl;
import me.proton.core.account.data.db.AccountMetadataDao;
import me.proton.core.account.data.db.AccountMetadataDao_Impl;
import me.proton.core.account.data.db.SessionDao;
import me.proton.core.account.data.db.SessionDao_Impl;
import me.proton.core.account.data.db.SessionDetailsDao;
import me.proton.core.account.data.db.SessionDetailsDao_Impl;
import me.proton.core.auth.data.dao.AuthDeviceDao;
import me.proton.core.auth.data.dao.AuthDeviceDao_Impl;
import me.proton.core.auth.data.dao.DeviceSecretDao;
import me.proton.core.auth.data.dao.DeviceSecretDao_Impl;
import me.proton.core.auth.data.dao.MemberDeviceDao;
import me.proton.core.auth.data.dao.MemberDeviceDao_Impl;
import me.proton.core.challenge.data.db.ChallengeFramesDao;
import me.proton.core.challenge.data.db.ChallengeFramesDao_Impl;
import me.proton.core.eventmanager.data.db.dao.EventMetadataDao;
import me.proton.core.eventmanager.data.db.dao.EventMetadataDao_Impl;
import me.proton.core.featureflag.data.db.FeatureFlagDao;
import me.proton.core.featureflag.data.db.FeatureFlagDao_Impl;
import me.proton.core.humanverification.data.db.HumanVerificationDetailsDao;
import me.proton.core.humanverification.data.db.HumanVerificationDetailsDao_Impl;
import me.proton.core.key.data.db.KeySaltDao;
import me.proton.core.key.data.db.KeySaltDao_Impl;
import me.proton.core.key.data.db.PublicAddressDao;
import me.proton.core.key.data.db.PublicAddressDao_Impl;
import me.proton.core.key.data.db.PublicAddressInfoDao;
import me.proton.core.key.data.db.PublicAddressInfoDao_Impl;
import me.proton.core.key.data.db.PublicAddressInfoWithKeysDao;
import me.proton.core.key.data.db.PublicAddressInfoWithKeysDao_Impl;
import me.proton.core.key.data.db.PublicAddressKeyDao;
import me.proton.core.key.data.db.PublicAddressKeyDao_Impl;
import me.proton.core.key.data.db.PublicAddressKeyDataDao;
import me.proton.core.key.data.db.PublicAddressKeyDataDao_Impl;
import me.proton.core.key.data.db.PublicAddressWithKeysDao;
import me.proton.core.key.data.db.PublicAddressWithKeysDao_Impl;
import me.proton.core.keytransparency.data.local.AddressChangeDao;
import me.proton.core.keytransparency.data.local.AddressChangeDao_Impl;
import me.proton.core.keytransparency.data.local.SelfAuditResultDao;
import me.proton.core.keytransparency.data.local.SelfAuditResultDao_Impl;
import me.proton.core.notification.data.local.db.NotificationDao;
import me.proton.core.notification.data.local.db.NotificationDao_Impl;
import me.proton.core.observability.data.db.ObservabilityDao;
import me.proton.core.observability.data.db.ObservabilityDao_Impl;
import me.proton.core.payment.data.local.db.dao.GooglePurchaseDao;
import me.proton.core.payment.data.local.db.dao.GooglePurchaseDao_Impl;
import me.proton.core.payment.data.local.db.dao.PurchaseDao;
import me.proton.core.payment.data.local.db.dao.PurchaseDao_Impl;
import me.proton.core.push.data.local.db.PushDao;
import me.proton.core.push.data.local.db.PushDao_Impl;
import me.proton.core.telemetry.data.db.TelemetryDao;
import me.proton.core.telemetry.data.db.TelemetryDao_Impl;
import me.proton.core.user.data.db.dao.AddressDao;
import me.proton.core.user.data.db.dao.AddressDao_Impl;
import me.proton.core.user.data.db.dao.AddressKeyDao;
import me.proton.core.user.data.db.dao.AddressKeyDao_Impl;
import me.proton.core.user.data.db.dao.AddressWithKeysDao;
import me.proton.core.user.data.db.dao.AddressWithKeysDao_Impl;
import me.proton.core.user.data.db.dao.UserDao;
import me.proton.core.user.data.db.dao.UserDao_Impl;
import me.proton.core.user.data.db.dao.UserKeyDao;
import me.proton.core.user.data.db.dao.UserKeyDao_Impl;
import me.proton.core.user.data.db.dao.UserWithKeysDao;
import me.proton.core.user.data.db.dao.UserWithKeysDao_Impl;
import me.proton.core.userrecovery.data.dao.DeviceRecoveryDao;
import me.proton.core.userrecovery.data.dao.DeviceRecoveryDao_Impl;
import me.proton.core.usersettings.data.db.dao.OrganizationDao;
import me.proton.core.usersettings.data.db.dao.OrganizationDao_Impl;
import me.proton.core.usersettings.data.db.dao.OrganizationKeysDao;
import me.proton.core.usersettings.data.db.dao.OrganizationKeysDao_Impl;
import me.proton.core.usersettings.data.db.dao.UserSettingsDao;
import me.proton.core.usersettings.data.db.dao.UserSettingsDao_Impl;

import proton.android.authenticator.business.shared.infrastructure.persistence.room.entities.entries.EntriesDao;
import proton.android.authenticator.business.shared.infrastructure.persistence.room.entities.entries.EntriesDao_Impl;
import proton.android.authenticator.business.shared.infrastructure.persistence.room.entities.keys.KeysDao;
import proton.android.authenticator.business.shared.infrastructure.persistence.room.entities.keys.KeysDao_Impl;

/**
 * Concrete database class whose members fall into three groups. The open delegate holds all DDL
 * and schema checks. A set of database-wide hooks covers change tracking, clearing, converter and
 * auto-migration lookup. The rest is one lazily filled DAO field per DAO, each with its own
 * getter. The annotation silences unchecked and deprecation warnings for the whole class, so new
 * code added here gets no such warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthenticatorDatabase_Impl extends AuthenticatorDatabase {
  // Cached AccountDao implementation, null until accountDao() first runs. Being volatile makes a
  // value written inside the synchronized block visible to threads that read the field without the
  // lock, which lets the getter's fast path skip locking safely once the field is set. Nothing in
  // this class ever resets it to null, so one instance serves the database's whole life.
  private volatile AccountDao _accountDao;

  // Cached SessionDao, filled once by sessionDao() and read lock-free afterwards through the
  // volatile field.
  private volatile SessionDao _sessionDao;

  // Cached AccountMetadataDao, written only inside accountMetadataDao() while holding the
  // database's monitor.
  private volatile AccountMetadataDao _accountMetadataDao;

  // Cached SessionDetailsDao; it stays null if sessionDetailsDao() is never called, so unused DAOs
  // cost nothing.
  private volatile SessionDetailsDao _sessionDetailsDao;

  // Cached AddressKeyDao, created on first request by addressKeyDao() and shared by every later
  // caller.
  private volatile AddressKeyDao _addressKeyDao;

  // Cached AddressDao; volatile so the double-checked read in addressDao() sees a fully built
  // object.
  private volatile AddressDao _addressDao;

  // Cached AddressWithKeysDao, set at most once under the lock in addressWithKeysDao().
  private volatile AddressWithKeysDao _addressWithKeysDao;

  // Cached DeviceSecretDao, handed out by deviceSecretDao() to every caller after the first.
  private volatile DeviceSecretDao _deviceSecretDao;

  // Cached AuthDeviceDao, filled lazily by authDeviceDao().
  private volatile AuthDeviceDao _authDeviceDao;

  // Cached MemberDeviceDao, filled lazily by memberDeviceDao() under the database lock.
  private volatile MemberDeviceDao _memberDeviceDao;

  // Cached ChallengeFramesDao; note the plural name here while the table it is listed beside is
  // ChallengeFrameEntity.
  private volatile ChallengeFramesDao _challengeFramesDao;

  // Cached DeviceRecoveryDao, created on demand by deviceRecoveryDao().
  private volatile DeviceRecoveryDao _deviceRecoveryDao;

  // Cached EventMetadataDao; written once, then read without locking.
  private volatile EventMetadataDao _eventMetadataDao;

  // Cached FeatureFlagDao, shared by all callers of featureFlagDao().
  private volatile FeatureFlagDao _featureFlagDao;

  // Cached HumanVerificationDetailsDao, built on the first call to humanVerificationDetailsDao().
  private volatile HumanVerificationDetailsDao _humanVerificationDetailsDao;

  // Cached KeySaltDao, created lazily and never replaced.
  private volatile KeySaltDao _keySaltDao;

  // Cached AddressChangeDao, filled by addressChangeDao().
  private volatile AddressChangeDao _addressChangeDao;

  // Cached SelfAuditResultDao, filled by selfAuditResultDao().
  private volatile SelfAuditResultDao _selfAuditResultDao;

  // Cached NotificationDao, filled by notificationDao() on first use.
  private volatile NotificationDao _notificationDao;

  // Cached ObservabilityDao, filled by observabilityDao() on first use.
  private volatile ObservabilityDao _observabilityDao;

  // Cached OrganizationDao; volatile for the same lock-free read as every other DAO field here.
  private volatile OrganizationDao _organizationDao;

  // Cached OrganizationKeysDao, set once inside organizationKeysDao().
  private volatile OrganizationKeysDao _organizationKeysDao;

  // Cached PurchaseDao, set once inside purchaseDao().
  private volatile PurchaseDao _purchaseDao;

  // Cached GooglePurchaseDao, set once inside googlePurchaseDao().
  private volatile GooglePurchaseDao _googlePurchaseDao;

  // Cached PublicAddressDao, created when publicAddressDao() is first called.
  private volatile PublicAddressDao _publicAddressDao;

  // Cached PublicAddressKeyDao, created when publicAddressKeyDao() is first called.
  private volatile PublicAddressKeyDao _publicAddressKeyDao;

  // Cached PublicAddressWithKeysDao, created when publicAddressWithKeysDao() is first called.
  private volatile PublicAddressWithKeysDao _publicAddressWithKeysDao;

  // Cached PublicAddressInfoDao, created when publicAddressInfoDao() is first called.
  private volatile PublicAddressInfoDao _publicAddressInfoDao;

  // Cached PublicAddressKeyDataDao, created when publicAddressKeyDataDao() is first called.
  private volatile PublicAddressKeyDataDao _publicAddressKeyDataDao;

  // Cached PublicAddressInfoWithKeysDao, created when publicAddressInfoWithKeysDao() is first
  // called.
  private volatile PublicAddressInfoWithKeysDao _publicAddressInfoWithKeysDao;

  // Cached PushDao, shared after its first creation in pushDao().
  private volatile PushDao _pushDao;

  // Cached TelemetryDao, shared after its first creation in telemetryDao().
  private volatile TelemetryDao _telemetryDao;

  // Cached UserKeyDao, shared after its first creation in userKeyDao().
  private volatile UserKeyDao _userKeyDao;

  // Cached UserDao, shared after its first creation in userDao().
  private volatile UserDao _userDao;

  // Cached UserWithKeysDao, shared after its first creation in userWithKeysDao().
  private volatile UserWithKeysDao _userWithKeysDao;

  // Cached UserSettingsDao, shared after its first creation in userSettingsDao().
  private volatile UserSettingsDao _userSettingsDao;

  // Cached EntriesDao for the authenticator's own EntryEntity rows, filled by the internal
  // entriesDao getter.
  private volatile EntriesDao _entriesDao;

  // Cached KeysDao for the authenticator's own KeyEntity rows, filled by the internal keysDao
  // getter.
  private volatile KeysDao _keysDao;

  // Builds the delegate that owns this schema. Room keeps it and calls its hooks as the database
  // file is created, opened, validated or migrated. Nothing is shared between the delegate and the
  // DAO fields; the delegate talks to the connection only through SQL and TableInfo reads.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The number 6 is the schema version that Room compares with the file's stored version to
    // choose between creating, migrating or simply opening. The first string is the identity hash
    // that createAllTables also writes into room_master_table, so the two copies must stay equal.
    // The second string is a legacy form of the hash that Room also accepts when it matches an
    // existing file, so older files whose stored hash is in that form still open.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(6, "e765cca44f49c98b8acd677542bfde14", "d54ea25373042702a88cc66ad78fcd98") {
      // Runs on a new database file to create every table, its indices and the master row. Each
      // statement has IF NOT EXISTS, so running it against tables that already exist leaves them
      // and their rows alone. Tables are created in alphabetical order, not parent-first. SQLite
      // accepts a foreign key that names a table not yet created and only resolves it when rows
      // are written, which is why AccountEntity can point at SessionEntity before SessionEntity
      // exists.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Keyed by userId alone. sessionId may be null; when set, it must match a SessionEntity
        // row once foreign keys are on. Its NO ACTION delete rule means that deleting a session
        // this row still names fails at the end of that statement instead of clearing the link.
        // SessionEntity points back here with CASCADE, so these two tables reference each other.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AccountEntity` (`userId` TEXT NOT NULL, `username` TEXT, `email` TEXT, `state` TEXT NOT NULL, `sessionId` TEXT, `sessionState` TEXT, PRIMARY KEY(`userId`), FOREIGN KEY(`sessionId`) REFERENCES `SessionEntity`(`sessionId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Non-unique index on the nullable sessionId. It serves lookups by session and the
        // child-side search SQLite makes when a SessionEntity row is deleted and the NO ACTION
        // rule has to be checked.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_AccountEntity_sessionId` ON `AccountEntity` (`sessionId`)");
        // An extra index on the primary-key column. onValidateSchema expects it under exactly this
        // name, so removing it in a migration would make validation fail.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_AccountEntity_userId` ON `AccountEntity` (`userId`)");
        // The composite key (userId, product) allows one row per product for each account; an
        // account with two products holds two rows here. Deleting the AccountEntity row removes
        // all of them through CASCADE, and product and primaryAtUtc are both required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AccountMetadataEntity` (`userId` TEXT NOT NULL, `product` TEXT NOT NULL, `primaryAtUtc` INTEGER NOT NULL, `migrations` TEXT, PRIMARY KEY(`userId`, `product`), FOREIGN KEY(`userId`) REFERENCES `AccountEntity`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_AccountMetadataEntity_userId` ON `AccountMetadataEntity` (`userId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_AccountMetadataEntity_product` ON `AccountMetadataEntity` (`product`)");
        // Index on primaryAtUtc, so filtering or ordering metadata rows by that column needs no
        // full table scan.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_AccountMetadataEntity_primaryAtUtc` ON `AccountMetadataEntity` (`primaryAtUtc`)");
        // Keyed by (userId, changeId), with all eight columns NOT NULL, including isObsolete,
        // which is stored as TEXT rather than INTEGER. It is a child of UserEntity with CASCADE.
        // Unlike most child tables here it has no index on userId, and validation expects its
        // index set to be empty.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AddressChangeEntity` (`userId` TEXT NOT NULL, `changeId` TEXT NOT NULL, `counterEncrypted` TEXT NOT NULL, `emailEncrypted` TEXT NOT NULL, `epochIdEncrypted` TEXT NOT NULL, `creationTimestampEncrypted` TEXT NOT NULL, `publicKeysEncrypted` TEXT NOT NULL, `isObsolete` TEXT NOT NULL, PRIMARY KEY(`userId`, `changeId`), FOREIGN KEY(`userId`) REFERENCES `UserEntity`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by addressId alone, so an address id is unique across all users. userId ties each
        // row to UserEntity with CASCADE. The five signedKeyList_ columns form one prefixed group
        // and are all nullable, so an address without that group stores null in all five. `order`
        // is an SQL keyword, which is why every name is backquoted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AddressEntity` (`userId` TEXT NOT NULL, `addressId` TEXT NOT NULL, `email` TEXT NOT NULL, `displayName` TEXT, `signature` TEXT, `domainId` TEXT, `canSend` INTEGER NOT NULL, `canReceive` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `type` INTEGER, `order` INTEGER NOT NULL, `signedKeyList_data` TEXT, `signedKeyList_signature` TEXT, `signedKeyList_minEpochId` INTEGER, `signedKeyList_maxEpochId` INTEGER, `signedKeyList_expectedMinEpochId` INTEGER, PRIMARY KEY(`addressId`), FOREIGN KEY(`userId`) REFERENCES `UserEntity`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_AddressEntity_addressId` ON `AddressEntity` (`addressId`)");
        // Index on the foreign-key column userId, so a UserEntity delete can find the matching
        // address rows to cascade without scanning the table.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_AddressEntity_userId` ON `AddressEntity` (`userId`)");
        // Keyed by keyId alone and linked to AddressEntity with CASCADE. The deletes chain:
        // removing an AccountEntity row removes its UserEntity row, which removes its
        // AddressEntity rows, which in turn remove these keys. passphrase is a nullable BLOB,
        // while active is required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AddressKeyEntity` (`addressId` TEXT NOT NULL, `keyId` TEXT NOT NULL, `version` INTEGER NOT NULL, `privateKey` TEXT NOT NULL, `isPrimary` INTEGER NOT NULL, `isUnlockable` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `passphrase` BLOB, `token` TEXT, `signature` TEXT, `fingerprint` TEXT, `fingerprints` TEXT, `activation` TEXT, `active` INTEGER NOT NULL, PRIMARY KEY(`keyId`), FOREIGN KEY(`addressId`) REFERENCES `AddressEntity`(`addressId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Child-side index on addressId, used by the cascade from AddressEntity and by lookups of
        // keys per address.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_AddressKeyEntity_addressId` ON `AddressKeyEntity` (`addressId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_AddressKeyEntity_keyId` ON `AddressKeyEntity` (`keyId`)");
        // Keyed by (userId, deviceId). Its parent is AccountEntity, not UserEntity, so these rows
        // go with the account directly. The timestamps are integer columns whose names say
        // seconds; only createdAt and lastActivityAt are required. addressId is nullable and has
        // no foreign key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AuthDeviceEntity` (`userId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `addressId` TEXT, `state` INTEGER NOT NULL, `name` TEXT NOT NULL, `localizedClientName` TEXT NOT NULL, `platform` TEXT, `createdAtUtcSeconds` INTEGER NOT NULL, `activatedAtUtcSeconds` INTEGER, `rejectedAtUtcSeconds` INTEGER, `activationToken` TEXT, `lastActivityAtUtcSeconds` INTEGER NOT NULL, PRIMARY KEY(`userId`, `deviceId`), FOREIGN KEY(`userId`) REFERENCES `AccountEntity`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_AuthDeviceEntity_userId` ON `AuthDeviceEntity` (`userId`)");
        // Index on addressId, which is only indexed here and has no constraint behind it.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_AuthDeviceEntity_addressId` ON `AuthDeviceEntity` (`addressId`)");
        // Keyed by the challengeFrame text, with no foreign key. These rows belong to no account
        // or user, so no cascade in this schema ever removes them. Every column is required,
        // including the click count.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ChallengeFrameEntity` (`challengeFrame` TEXT NOT NULL, `flow` TEXT NOT NULL, `focusTime` TEXT NOT NULL, `clicks` INTEGER NOT NULL, `copy` TEXT NOT NULL, `paste` TEXT NOT NULL, `keys` TEXT NOT NULL, PRIMARY KEY(`challengeFrame`))");
        // The primary key is userId alone, so there is at most one row per account; deviceId is an
        // ordinary required column. The row disappears with its AccountEntity row through CASCADE.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DeviceSecretEntity` (`userId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `secret` TEXT NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES `AccountEntity`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DeviceSecretEntity_userId` ON `DeviceSecretEntity` (`userId`)");
        // The authenticator's own table. It has no foreign key, so entries are not deleted when an
        // account or user is. encrypted_content is a required BLOB. is_deleted and is_synced
        // default to 0, so an INSERT that leaves them out stores 0 for both. position is required
        // but not unique, so two rows may hold the same position. created_at may be null, while
        // modified_at may not.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EntryEntity` (`id` TEXT NOT NULL, `encrypted_content` BLOB NOT NULL, `is_deleted` INTEGER NOT NULL DEFAULT 0, `is_synced` INTEGER NOT NULL DEFAULT 0, `position` INTEGER NOT NULL, `created_at` INTEGER, `modified_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // An index on id next to its primary key. It is part of the validated shape, so it must be
        // kept or the check in onValidateSchema fails.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_EntryEntity_id` ON `EntryEntity` (`id`)");
        // Keyed by (userId, config), so there is one row per user and config value. It cascades
        // from UserEntity. retry, state and createdAt are required, and the other progress columns
        // may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EventMetadataEntity` (`userId` TEXT NOT NULL, `config` TEXT NOT NULL, `eventId` TEXT, `nextEventId` TEXT, `refresh` TEXT, `more` INTEGER, `retry` INTEGER NOT NULL, `state` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER, `fetchedAt` INTEGER, PRIMARY KEY(`userId`, `config`), FOREIGN KEY(`userId`) REFERENCES `UserEntity`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_EventMetadataEntity_userId` ON `EventMetadataEntity` (`userId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_EventMetadataEntity_config` ON `EventMetadataEntity` (`config`)");
        // Index on createdAt, so rows can be ordered or filtered by creation time without a full
        // scan.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_EventMetadataEntity_createdAt` ON `EventMetadataEntity` (`createdAt`)");
        // Keyed by (userId, featureId), but it has no foreign key. Deleting a user or account does
        // not cascade into this table, and a row may carry any userId text. value and defaultValue
        // are both required integers.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FeatureFlagEntity` (`userId` TEXT NOT NULL, `featureId` TEXT NOT NULL, `scope` TEXT NOT NULL, `defaultValue` INTEGER NOT NULL, `value` INTEGER NOT NULL, `variantName` TEXT, `payloadType` TEXT, `payloadValue` TEXT, PRIMARY KEY(`userId`, `featureId`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_FeatureFlagEntity_userId` ON `FeatureFlagEntity` (`userId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_FeatureFlagEntity_featureId` ON `FeatureFlagEntity` (`featureId`)");
        // Keyed by googlePurchaseToken. It has no foreign key and only two required text columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `GooglePurchaseEntity` (`googlePurchaseToken` TEXT NOT NULL, `paymentToken` TEXT NOT NULL, PRIMARY KEY(`googlePurchaseToken`))");
        // A unique index, the only one in this schema. Inserting (g1, p1) and then (g2, p1) fails
        // on the second row even though the primary keys differ, because paymentToken p1 may
        // appear only once.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_GooglePurchaseEntity_paymentToken` ON `GooglePurchaseEntity` (`paymentToken`)");
        // Keyed by clientId, with no foreign key. verificationToken and the two header-token
        // columns are optional, while clientIdType, verificationMethods and state are required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `HumanVerificationEntity` (`clientId` TEXT NOT NULL, `clientIdType` TEXT NOT NULL, `verificationMethods` TEXT NOT NULL, `verificationToken` TEXT, `state` TEXT NOT NULL, `humanHeaderTokenType` TEXT, `humanHeaderTokenCode` TEXT, PRIMARY KEY(`clientId`))");
        // The authenticator's second table. Its user_id column references UserEntity.userId, a
        // differently named parent column, with CASCADE. Deleting a UserEntity row, or the
        // AccountEntity row above it, therefore removes these keys while EntryEntity rows remain.
        // key, symmetrically_encrypted_key and user_key_id are all required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `KeyEntity` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `symmetrically_encrypted_key` BLOB NOT NULL, `user_id` TEXT NOT NULL, `user_key_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `UserEntity`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Child-side index on user_id, used when the cascade from UserEntity looks up the keys to
        // delete.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_KeyEntity_user_id` ON `KeyEntity` (`user_id`)");
        // Keyed by (userId, keyId), with no foreign key, so salts stay when a user is deleted.
        // keySalt itself may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `KeySaltEntity` (`userId` TEXT NOT NULL, `keyId` TEXT NOT NULL, `keySalt` TEXT, PRIMARY KEY(`userId`, `keyId`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_KeySaltEntity_userId` ON `KeySaltEntity` (`userId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_KeySaltEntity_keyId` ON `KeySaltEntity` (`keyId`)");
        // Same layout as AuthDeviceEntity plus a required memberId, keyed by (userId, deviceId)
        // and a child of AccountEntity with CASCADE. It has three secondary indices: userId,
        // memberId and addressId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MemberDeviceEntity` (`userId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `memberId` TEXT NOT NULL, `addressId` TEXT, `state` INTEGER NOT NULL, `name` TEXT NOT NULL, `localizedClientName` TEXT NOT NULL, `platform` TEXT, `createdAtUtcSeconds` INTEGER NOT NULL, `activatedAtUtcSeconds` INTEGER, `rejectedAtUtcSeconds` INTEGER, `activationToken` TEXT, `lastActivityAtUtcSeconds` INTEGER NOT NULL, PRIMARY KEY(`userId`, `deviceId`), FOREIGN KEY(`userId`) REFERENCES `AccountEntity`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_MemberDeviceEntity_userId` ON `MemberDeviceEntity` (`userId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_MemberDeviceEntity_memberId` ON `MemberDeviceEntity` (`memberId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_MemberDeviceEntity_addressId` ON `MemberDeviceEntity` (`addressId`)");
        // The column order is notificationId first, but the primary key is declared as (userId,
        // notificationId). Validation therefore gives userId key position 1 and notificationId
        // position 2. It cascades from UserEntity.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `NotificationEntity` (`notificationId` TEXT NOT NULL, `userId` TEXT NOT NULL, `time` INTEGER NOT NULL, `type` TEXT NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`userId`, `notificationId`), FOREIGN KEY(`userId`) REFERENCES `UserEntity`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_NotificationEntity_userId` ON `NotificationEntity` (`userId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_NotificationEntity_notificationId` ON `NotificationEntity` (`notificationId`)");
        // Uses INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite picks each id and never reuses one,
        // even after the row with the highest id is deleted; the counter lives in sqlite_sequence.
        // The table has no foreign key, so events are not tied to a user.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ObservabilityEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `version` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `data` TEXT NOT NULL)");
        // One row per user, since userId is the whole primary key, removed through CASCADE from
        // UserEntity. Apart from userId and name, all 22 remaining columns may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `OrganizationEntity` (`userId` TEXT NOT NULL, `name` TEXT NOT NULL, `displayName` TEXT, `planName` TEXT, `twoFactorGracePeriod` INTEGER, `theme` TEXT, `email` TEXT, `maxDomains` INTEGER, `maxAddresses` INTEGER, `maxSpace` INTEGER, `maxMembers` INTEGER, `maxVPN` INTEGER, `maxCalendars` INTEGER, `features` INTEGER, `flags` INTEGER, `usedDomains` INTEGER, `usedAddresses` INTEGER, `usedSpace` INTEGER, `assignedSpace` INTEGER, `usedMembers` INTEGER, `usedVPN` INTEGER, `usedCalendars` INTEGER, `hasKeys` INTEGER, `toMigrate` INTEGER, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES `UserEntity`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One row per user holding two required text columns; it cascades from UserEntity like
        // OrganizationEntity.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `OrganizationKeysEntity` (`userId` TEXT NOT NULL, `publicKey` TEXT NOT NULL, `privateKey` TEXT NOT NULL, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES `UserEntity`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by email, with no foreign key. It is the parent of PublicAddressKeyEntity. Its
        // signedKeyList_ group uses the same five column names as in AddressEntity.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PublicAddressEntity` (`email` TEXT NOT NULL, `recipientType` INTEGER NOT NULL, `mimeType` TEXT, `ignoreKT` INTEGER, `signedKeyList_data` TEXT, `signedKeyList_signature` TEXT, `signedKeyList_minEpochId` INTEGER, `signedKeyList_maxEpochId` INTEGER, `signedKeyList_expectedMinEpochId` INTEGER, PRIMARY KEY(`email`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_PublicAddressEntity_email` ON `PublicAddressEntity` (`email`)");
        // Keyed by email, with no foreign key, and the parent of PublicAddressKeyDataEntity. It
        // carries two separate prefixed groups of five nullable columns, addressSignedKeyList_ and
        // catchAllSignedKeyList_. warnings, protonMx and isProton are required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PublicAddressInfoEntity` (`email` TEXT NOT NULL, `warnings` TEXT NOT NULL, `protonMx` INTEGER NOT NULL, `isProton` INTEGER NOT NULL, `addressSignedKeyList_data` TEXT, `addressSignedKeyList_signature` TEXT, `addressSignedKeyList_minEpochId` INTEGER, `addressSignedKeyList_maxEpochId` INTEGER, `addressSignedKeyList_expectedMinEpochId` INTEGER, `catchAllSignedKeyList_data` TEXT, `catchAllSignedKeyList_signature` TEXT, `catchAllSignedKeyList_minEpochId` INTEGER, `catchAllSignedKeyList_maxEpochId` INTEGER, `catchAllSignedKeyList_expectedMinEpochId` INTEGER, PRIMARY KEY(`email`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_PublicAddressInfoEntity_email` ON `PublicAddressInfoEntity` (`email`)");
        // Keyed by (email, publicKey), so the same publicKey text can appear once per email. Its
        // parent is PublicAddressInfoEntity, not PublicAddressEntity, so deleting an info row
        // removes these rows but leaves PublicAddressKeyEntity untouched.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PublicAddressKeyDataEntity` (`email` TEXT NOT NULL, `emailAddressType` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `publicKey` TEXT NOT NULL, `isPrimary` INTEGER NOT NULL, `source` INTEGER, PRIMARY KEY(`email`, `publicKey`), FOREIGN KEY(`email`) REFERENCES `PublicAddressInfoEntity`(`email`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_PublicAddressKeyDataEntity_email` ON `PublicAddressKeyDataEntity` (`email`)");
        // Keyed by (email, publicKey) and cascades from PublicAddressEntity. It has no source
        // column, unlike the parallel PublicAddressKeyDataEntity.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PublicAddressKeyEntity` (`email` TEXT NOT NULL, `flags` INTEGER NOT NULL, `publicKey` TEXT NOT NULL, `isPrimary` INTEGER NOT NULL, PRIMARY KEY(`email`, `publicKey`), FOREIGN KEY(`email`) REFERENCES `PublicAddressEntity`(`email`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_PublicAddressKeyEntity_email` ON `PublicAddressKeyEntity` (`email`)");
        // The primary key is planName alone, so only one purchase row can exist per plan name,
        // whatever the session. sessionId is required and references SessionEntity with CASCADE,
        // so deleting a session deletes its purchases. paymentAmount is a required integer beside
        // a required paymentCurrency text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PurchaseEntity` (`sessionId` TEXT NOT NULL, `planName` TEXT NOT NULL, `planCycle` INTEGER NOT NULL, `purchaseState` TEXT NOT NULL, `purchaseFailure` TEXT, `paymentProvider` TEXT NOT NULL, `paymentOrderId` TEXT, `paymentToken` TEXT, `paymentCurrency` TEXT NOT NULL, `paymentAmount` INTEGER NOT NULL, PRIMARY KEY(`planName`), FOREIGN KEY(`sessionId`) REFERENCES `SessionEntity`(`sessionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_PurchaseEntity_planName` ON `PurchaseEntity` (`planName`)");
        // Child-side index on sessionId, used when a SessionEntity delete cascades here.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_PurchaseEntity_sessionId` ON `PurchaseEntity` (`sessionId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_PurchaseEntity_purchaseState` ON `PurchaseEntity` (`purchaseState`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_PurchaseEntity_paymentProvider` ON `PurchaseEntity` (`paymentProvider`)");
        // Keyed by (userId, pushId) and cascades from UserEntity. objectId and type are required.
        // type has its own index, so rows can be selected by type quickly.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PushEntity` (`userId` TEXT NOT NULL, `pushId` TEXT NOT NULL, `objectId` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`userId`, `pushId`), FOREIGN KEY(`userId`) REFERENCES `UserEntity`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_PushEntity_userId` ON `PushEntity` (`userId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_PushEntity_type` ON `PushEntity` (`type`)");
        // The primary key is recoverySecretHash, the last column. userId is a plain required
        // column with a CASCADE foreign key to UserEntity, so one user may own several files as
        // long as their hashes differ.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RecoveryFileEntity` (`userId` TEXT NOT NULL, `createdAtUtcMillis` INTEGER NOT NULL, `keyCount` INTEGER, `recoveryFile` TEXT NOT NULL, `recoverySecretHash` TEXT NOT NULL, PRIMARY KEY(`recoverySecretHash`), FOREIGN KEY(`userId`) REFERENCES `UserEntity`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_RecoveryFileEntity_userId` ON `RecoveryFileEntity` (`userId`)");
        // One row per user, because userId is the whole key, holding a single required timestamp
        // and removed through CASCADE from UserEntity.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SelfAuditResultEntity` (`userId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES `UserEntity`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One row per session, cascading from SessionEntity. passphrase is a nullable BLOB;
        // password and the fido2 options JSON are nullable text. requiredAccountType and the two
        // enabled flags are required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SessionDetailsEntity` (`sessionId` TEXT NOT NULL, `initialEventId` TEXT, `requiredAccountType` TEXT NOT NULL, `secondFactorEnabled` INTEGER NOT NULL, `twoPassModeEnabled` INTEGER NOT NULL, `passphrase` BLOB, `password` TEXT, `fido2AuthenticationOptionsJson` TEXT, PRIMARY KEY(`sessionId`), FOREIGN KEY(`sessionId`) REFERENCES `SessionEntity`(`sessionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_SessionDetailsEntity_sessionId` ON `SessionDetailsEntity` (`sessionId`)");
        // Keyed by sessionId. userId may be null; SQLite skips the foreign-key check when a child
        // key column is null, so such a row has no parent. When set, deleting the AccountEntity
        // row cascades here, and from here to SessionDetailsEntity and PurchaseEntity. The tokens,
        // scopes and product are required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SessionEntity` (`userId` TEXT, `sessionId` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `scopes` TEXT NOT NULL, `product` TEXT NOT NULL, PRIMARY KEY(`sessionId`), FOREIGN KEY(`userId`) REFERENCES `AccountEntity`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_SessionEntity_sessionId` ON `SessionEntity` (`sessionId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_SessionEntity_userId` ON `SessionEntity` (`userId`)");
        // Uses an AUTOINCREMENT id, like ObservabilityEventEntity. userId is nullable. Rows with a
        // null userId are never removed by the CASCADE from UserEntity. `group` and `values` are
        // SQL keywords, so they must stay quoted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TelemetryEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `group` TEXT NOT NULL, `name` TEXT NOT NULL, `values` TEXT NOT NULL, `dimensions` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `UserEntity`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_TelemetryEventEntity_userId` ON `TelemetryEventEntity` (`userId`)");
        // The primary key userId is also a foreign key to AccountEntity with CASCADE, so a user
        // row needs its account row first and there is at most one per account. Thirteen tables
        // cascade from this one: AddressChangeEntity, AddressEntity, EventMetadataEntity,
        // KeyEntity, NotificationEntity, OrganizationEntity, OrganizationKeysEntity, PushEntity,
        // RecoveryFileEntity, SelfAuditResultEntity, TelemetryEventEntity, UserKeyEntity and
        // UserSettingsEntity.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UserEntity` (`userId` TEXT NOT NULL, `email` TEXT, `name` TEXT, `displayName` TEXT, `currency` TEXT NOT NULL, `credit` INTEGER NOT NULL, `createdAtUtc` INTEGER NOT NULL, `usedSpace` INTEGER NOT NULL, `maxSpace` INTEGER NOT NULL, `maxUpload` INTEGER NOT NULL, `type` INTEGER, `role` INTEGER, `private` INTEGER NOT NULL, `subscribed` INTEGER NOT NULL, `services` INTEGER NOT NULL, `delinquent` INTEGER, `passphrase` BLOB, `flags` TEXT, `maxBaseSpace` INTEGER, `maxDriveSpace` INTEGER, `usedBaseSpace` INTEGER, `usedDriveSpace` INTEGER, `recovery_state` INTEGER, `recovery_startTime` INTEGER, `recovery_endTime` INTEGER, `recovery_sessionId` TEXT, `recovery_reason` INTEGER, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES `AccountEntity`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_UserEntity_userId` ON `UserEntity` (`userId`)");
        // Keyed by keyId alone and cascades from UserEntity. Here active may be null, whereas
        // AddressKeyEntity declares it NOT NULL. The two recoverySecret columns are optional.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UserKeyEntity` (`userId` TEXT NOT NULL, `keyId` TEXT NOT NULL, `version` INTEGER NOT NULL, `privateKey` TEXT NOT NULL, `isPrimary` INTEGER NOT NULL, `isUnlockable` INTEGER NOT NULL, `fingerprint` TEXT, `activation` TEXT, `active` INTEGER, `recoverySecretHash` TEXT, `recoverySecretSignature` TEXT, PRIMARY KEY(`keyId`), FOREIGN KEY(`userId`) REFERENCES `UserEntity`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_UserKeyEntity_userId` ON `UserKeyEntity` (`userId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_UserKeyEntity_keyId` ON `UserKeyEntity` (`keyId`)");
        // One row per user, cascading from UserEntity. Every column but userId may be null. The
        // prefixed groups email_, phone_, password_ and twoFA_ each hold several related values.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UserSettingsEntity` (`userId` TEXT NOT NULL, `news` INTEGER, `locale` TEXT, `logAuth` INTEGER, `density` INTEGER, `weekStart` INTEGER, `dateFormat` INTEGER, `timeFormat` INTEGER, `earlyAccess` INTEGER, `deviceRecovery` INTEGER, `telemetry` INTEGER, `crashReports` INTEGER, `sessionAccountRecovery` INTEGER, `easyDeviceMigrationOptOut` INTEGER, `email_value` TEXT, `email_status` INTEGER, `email_notify` INTEGER, `email_reset` INTEGER, `phone_value` TEXT, `phone_status` INTEGER, `phone_notify` INTEGER, `phone_reset` INTEGER, `password_mode` INTEGER, `password_expirationTime` INTEGER, `twoFA_enabled` INTEGER, `twoFA_allowed` INTEGER, `twoFA_expirationTime` INTEGER, `twoFA_registeredKeys` TEXT, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES `UserEntity`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Room's one-row bookkeeping table. It is not among the entity names, so dropAllTables,
        // the invalidation tracker and clearAllTables all leave it alone.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the fixed slot where Room stores the identity hash. INSERT OR REPLACE lets a
        // repeated run overwrite that row instead of failing on the key. The stored text must
        // equal the first hash given to the constructor, or Room refuses to open the file at the
        // next start.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e765cca44f49c98b8acd677542bfde14')");
      }

      // Drops all 34 entity tables and leaves room_master_table in place. IF EXISTS keeps it from
      // failing on a partly built file. Room calls it when it rebuilds the database destructively;
      // afterwards, createAllTables lays the schema down again, with no rows.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AccountEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AccountMetadataEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AddressChangeEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AddressEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AddressKeyEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AuthDeviceEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChallengeFrameEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DeviceSecretEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EntryEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EventMetadataEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FeatureFlagEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `GooglePurchaseEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `HumanVerificationEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `KeyEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `KeySaltEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MemberDeviceEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `NotificationEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ObservabilityEventEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `OrganizationEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `OrganizationKeysEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PublicAddressEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PublicAddressInfoEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PublicAddressKeyDataEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PublicAddressKeyEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PurchaseEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PushEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RecoveryFileEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SelfAuditResultEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SessionDetailsEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SessionEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TelemetryEventEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UserEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UserKeyEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UserSettingsEntity`");
      }

      // Runs each time a connection opens, before the database is used.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // SQLite starts each connection with foreign-key enforcement off. Without this line none
        // of the CASCADE or NO ACTION rules in createAllTables would act, and deleting an account
        // would leave its users, sessions and keys behind.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(connection);
      }

      // Runs before any migration step on an existing file.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes any full-text-search content-sync triggers Room created, so migration SQL does
        // not run with them attached; none of the tables created above is a full-text table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Called once after createAllTables on a new file. It adds nothing, so a new database starts
      // with every entity table empty and only the master row filled in.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Called after migrations finish. No extra fix-up runs; the resulting schema is judged only
      // by onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Builds an expected TableInfo for each table, reads the live one from the connection and
      // compares the two. At the first mismatch it returns a failed result whose message names the
      // table and its entity class and prints both shapes, and the later tables are not checked.
      // Only when all 34 tables match does it reach the success result at the end. A change to any
      // CREATE statement above needs the same change here.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // TableInfo.Column takes, in order: name, type affinity, a not-null flag, the primary-key
        // position, the default value as SQL text (null for none) and a marker saying where the
        // column is defined. Position 0 means the column is not part of the key; 1, 2 and so on
        // give its place in the key. Here userId is 1, the whole key. The 6 is only an initial map
        // size, equal to the column count.
        final HashMap<String, TableInfo.Column> _columnsAccountEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsAccountEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountEntity.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountEntity.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountEntity.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountEntity.put("sessionState", new TableInfo.Column("sessionState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TableInfo.ForeignKey takes: the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns. Here both actions are NO ACTION,
        // matching the sessionId clause in the CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAccountEntity.add(new TableInfo.ForeignKey("SessionEntity", "NO ACTION", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("sessionId")));
        // TableInfo.Index takes: the index name, a unique flag, its columns and one sort order per
        // column. ASC is what a plain CREATE INDEX with no direction gives, so the live index
        // reads back the same.
        final HashSet<TableInfo.Index> _indicesAccountEntity = new HashSet<TableInfo.Index>(2);
        _indicesAccountEntity.add(new TableInfo.Index("index_AccountEntity_sessionId", false, Arrays.asList("sessionId"), Arrays.asList("ASC")));
        _indicesAccountEntity.add(new TableInfo.Index("index_AccountEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoAccountEntity = new TableInfo("AccountEntity", _columnsAccountEntity, _foreignKeysAccountEntity, _indicesAccountEntity);
        // Reads the live shape of AccountEntity from the open connection: its columns, foreign
        // keys and indices.
        final TableInfo _existingAccountEntity = TableInfo.read(connection, "AccountEntity");
        // Equality covers the table name, the column map, the foreign-key set and the index set. A
        // single extra index or a changed nullability therefore fails the check for this table.
        if (!_infoAccountEntity.equals(_existingAccountEntity)) {
          // The message names both the table and the entity class and prints the expected shape
          // above the found one, so a failure shows exactly which column, key or index differs.
          return new RoomOpenDelegate.ValidationResult(false, "AccountEntity(me.proton.core.account.data.entity.AccountEntity).\n"
                  + " Expected:\n" + _infoAccountEntity + "\n"
                  + " Found:\n" + _existingAccountEntity);
        }
        // userId has key position 1 and product position 2, which encodes the order in PRIMARY
        // KEY(userId, product). The foreign key below puts CASCADE first because the ON DELETE
        // action comes before ON UPDATE.
        final HashMap<String, TableInfo.Column> _columnsAccountMetadataEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsAccountMetadataEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountMetadataEntity.put("product", new TableInfo.Column("product", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountMetadataEntity.put("primaryAtUtc", new TableInfo.Column("primaryAtUtc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountMetadataEntity.put("migrations", new TableInfo.Column("migrations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountMetadataEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAccountMetadataEntity.add(new TableInfo.ForeignKey("AccountEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesAccountMetadataEntity = new HashSet<TableInfo.Index>(3);
        _indicesAccountMetadataEntity.add(new TableInfo.Index("index_AccountMetadataEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        _indicesAccountMetadataEntity.add(new TableInfo.Index("index_AccountMetadataEntity_product", false, Arrays.asList("product"), Arrays.asList("ASC")));
        _indicesAccountMetadataEntity.add(new TableInfo.Index("index_AccountMetadataEntity_primaryAtUtc", false, Arrays.asList("primaryAtUtc"), Arrays.asList("ASC")));
        final TableInfo _infoAccountMetadataEntity = new TableInfo("AccountMetadataEntity", _columnsAccountMetadataEntity, _foreignKeysAccountMetadataEntity, _indicesAccountMetadataEntity);
        final TableInfo _existingAccountMetadataEntity = TableInfo.read(connection, "AccountMetadataEntity");
        if (!_infoAccountMetadataEntity.equals(_existingAccountMetadataEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "AccountMetadataEntity(me.proton.core.account.data.entity.AccountMetadataEntity).\n"
                  + " Expected:\n" + _infoAccountMetadataEntity + "\n"
                  + " Found:\n" + _existingAccountMetadataEntity);
        }
        // All eight columns are not-null. The index set is created empty because the table has no
        // secondary index, so an index added to the live table by a migration would make this
        // check fail.
        final HashMap<String, TableInfo.Column> _columnsAddressChangeEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsAddressChangeEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressChangeEntity.put("changeId", new TableInfo.Column("changeId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressChangeEntity.put("counterEncrypted", new TableInfo.Column("counterEncrypted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressChangeEntity.put("emailEncrypted", new TableInfo.Column("emailEncrypted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressChangeEntity.put("epochIdEncrypted", new TableInfo.Column("epochIdEncrypted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressChangeEntity.put("creationTimestampEncrypted", new TableInfo.Column("creationTimestampEncrypted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressChangeEntity.put("publicKeysEncrypted", new TableInfo.Column("publicKeysEncrypted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressChangeEntity.put("isObsolete", new TableInfo.Column("isObsolete", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressChangeEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAddressChangeEntity.add(new TableInfo.ForeignKey("UserEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesAddressChangeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressChangeEntity = new TableInfo("AddressChangeEntity", _columnsAddressChangeEntity, _foreignKeysAddressChangeEntity, _indicesAddressChangeEntity);
        final TableInfo _existingAddressChangeEntity = TableInfo.read(connection, "AddressChangeEntity");
        if (!_infoAddressChangeEntity.equals(_existingAddressChangeEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "AddressChangeEntity(me.proton.core.keytransparency.data.local.entity.AddressChangeEntity).\n"
                  + " Expected:\n" + _infoAddressChangeEntity + "\n"
                  + " Found:\n" + _existingAddressChangeEntity);
        }
        // Sixteen columns. userId is not-null but has position 0, while addressId has position 1,
        // matching PRIMARY KEY(addressId). The map key for `order` needs no quoting, since it is a
        // plain Java string.
        final HashMap<String, TableInfo.Column> _columnsAddressEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsAddressEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressEntity.put("addressId", new TableInfo.Column("addressId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressEntity.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressEntity.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressEntity.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressEntity.put("domainId", new TableInfo.Column("domainId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressEntity.put("canSend", new TableInfo.Column("canSend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressEntity.put("canReceive", new TableInfo.Column("canReceive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressEntity.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressEntity.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressEntity.put("signedKeyList_data", new TableInfo.Column("signedKeyList_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressEntity.put("signedKeyList_signature", new TableInfo.Column("signedKeyList_signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressEntity.put("signedKeyList_minEpochId", new TableInfo.Column("signedKeyList_minEpochId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressEntity.put("signedKeyList_maxEpochId", new TableInfo.Column("signedKeyList_maxEpochId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressEntity.put("signedKeyList_expectedMinEpochId", new TableInfo.Column("signedKeyList_expectedMinEpochId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAddressEntity.add(new TableInfo.ForeignKey("UserEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesAddressEntity = new HashSet<TableInfo.Index>(2);
        _indicesAddressEntity.add(new TableInfo.Index("index_AddressEntity_addressId", false, Arrays.asList("addressId"), Arrays.asList("ASC")));
        _indicesAddressEntity.add(new TableInfo.Index("index_AddressEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoAddressEntity = new TableInfo("AddressEntity", _columnsAddressEntity, _foreignKeysAddressEntity, _indicesAddressEntity);
        final TableInfo _existingAddressEntity = TableInfo.read(connection, "AddressEntity");
        if (!_infoAddressEntity.equals(_existingAddressEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "AddressEntity(me.proton.core.user.data.entity.AddressEntity).\n"
                  + " Expected:\n" + _infoAddressEntity + "\n"
                  + " Found:\n" + _existingAddressEntity);
        }
        // Fourteen columns. passphrase is expected as a nullable BLOB and active as a not-null
        // INTEGER; both must read back that way from the live table.
        final HashMap<String, TableInfo.Column> _columnsAddressKeyEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsAddressKeyEntity.put("addressId", new TableInfo.Column("addressId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressKeyEntity.put("keyId", new TableInfo.Column("keyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressKeyEntity.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressKeyEntity.put("privateKey", new TableInfo.Column("privateKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressKeyEntity.put("isPrimary", new TableInfo.Column("isPrimary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressKeyEntity.put("isUnlockable", new TableInfo.Column("isUnlockable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressKeyEntity.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressKeyEntity.put("passphrase", new TableInfo.Column("passphrase", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressKeyEntity.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressKeyEntity.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressKeyEntity.put("fingerprint", new TableInfo.Column("fingerprint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressKeyEntity.put("fingerprints", new TableInfo.Column("fingerprints", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressKeyEntity.put("activation", new TableInfo.Column("activation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressKeyEntity.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressKeyEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAddressKeyEntity.add(new TableInfo.ForeignKey("AddressEntity", "CASCADE", "NO ACTION", Arrays.asList("addressId"), Arrays.asList("addressId")));
        final HashSet<TableInfo.Index> _indicesAddressKeyEntity = new HashSet<TableInfo.Index>(2);
        _indicesAddressKeyEntity.add(new TableInfo.Index("index_AddressKeyEntity_addressId", false, Arrays.asList("addressId"), Arrays.asList("ASC")));
        _indicesAddressKeyEntity.add(new TableInfo.Index("index_AddressKeyEntity_keyId", false, Arrays.asList("keyId"), Arrays.asList("ASC")));
        final TableInfo _infoAddressKeyEntity = new TableInfo("AddressKeyEntity", _columnsAddressKeyEntity, _foreignKeysAddressKeyEntity, _indicesAddressKeyEntity);
        final TableInfo _existingAddressKeyEntity = TableInfo.read(connection, "AddressKeyEntity");
        if (!_infoAddressKeyEntity.equals(_existingAddressKeyEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "AddressKeyEntity(me.proton.core.user.data.entity.AddressKeyEntity).\n"
                  + " Expected:\n" + _infoAddressKeyEntity + "\n"
                  + " Found:\n" + _existingAddressKeyEntity);
        }
        // Twelve columns, keyed by userId at position 1 and deviceId at position 2. The foreign
        // key points at AccountEntity, not UserEntity.
        final HashMap<String, TableInfo.Column> _columnsAuthDeviceEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsAuthDeviceEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthDeviceEntity.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthDeviceEntity.put("addressId", new TableInfo.Column("addressId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthDeviceEntity.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthDeviceEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthDeviceEntity.put("localizedClientName", new TableInfo.Column("localizedClientName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthDeviceEntity.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthDeviceEntity.put("createdAtUtcSeconds", new TableInfo.Column("createdAtUtcSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthDeviceEntity.put("activatedAtUtcSeconds", new TableInfo.Column("activatedAtUtcSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthDeviceEntity.put("rejectedAtUtcSeconds", new TableInfo.Column("rejectedAtUtcSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthDeviceEntity.put("activationToken", new TableInfo.Column("activationToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthDeviceEntity.put("lastActivityAtUtcSeconds", new TableInfo.Column("lastActivityAtUtcSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthDeviceEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAuthDeviceEntity.add(new TableInfo.ForeignKey("AccountEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesAuthDeviceEntity = new HashSet<TableInfo.Index>(2);
        _indicesAuthDeviceEntity.add(new TableInfo.Index("index_AuthDeviceEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        _indicesAuthDeviceEntity.add(new TableInfo.Index("index_AuthDeviceEntity_addressId", false, Arrays.asList("addressId"), Arrays.asList("ASC")));
        final TableInfo _infoAuthDeviceEntity = new TableInfo("AuthDeviceEntity", _columnsAuthDeviceEntity, _foreignKeysAuthDeviceEntity, _indicesAuthDeviceEntity);
        final TableInfo _existingAuthDeviceEntity = TableInfo.read(connection, "AuthDeviceEntity");
        if (!_infoAuthDeviceEntity.equals(_existingAuthDeviceEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "AuthDeviceEntity(me.proton.core.auth.data.entity.AuthDeviceEntity).\n"
                  + " Expected:\n" + _infoAuthDeviceEntity + "\n"
                  + " Found:\n" + _existingAuthDeviceEntity);
        }
        // Both the foreign-key set and the index set are empty, since the table stands alone and
        // only has its primary key.
        final HashMap<String, TableInfo.Column> _columnsChallengeFrameEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsChallengeFrameEntity.put("challengeFrame", new TableInfo.Column("challengeFrame", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeFrameEntity.put("flow", new TableInfo.Column("flow", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeFrameEntity.put("focusTime", new TableInfo.Column("focusTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeFrameEntity.put("clicks", new TableInfo.Column("clicks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeFrameEntity.put("copy", new TableInfo.Column("copy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeFrameEntity.put("paste", new TableInfo.Column("paste", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChallengeFrameEntity.put("keys", new TableInfo.Column("keys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallengeFrameEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallengeFrameEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallengeFrameEntity = new TableInfo("ChallengeFrameEntity", _columnsChallengeFrameEntity, _foreignKeysChallengeFrameEntity, _indicesChallengeFrameEntity);
        final TableInfo _existingChallengeFrameEntity = TableInfo.read(connection, "ChallengeFrameEntity");
        if (!_infoChallengeFrameEntity.equals(_existingChallengeFrameEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "ChallengeFrameEntity(me.proton.core.challenge.data.entity.ChallengeFrameEntity).\n"
                  + " Expected:\n" + _infoChallengeFrameEntity + "\n"
                  + " Found:\n" + _existingChallengeFrameEntity);
        }
        // Four required columns. userId alone is the key, with position 1. deviceId, though
        // required, is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsDeviceSecretEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsDeviceSecretEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSecretEntity.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSecretEntity.put("secret", new TableInfo.Column("secret", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceSecretEntity.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceSecretEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDeviceSecretEntity.add(new TableInfo.ForeignKey("AccountEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesDeviceSecretEntity = new HashSet<TableInfo.Index>(1);
        _indicesDeviceSecretEntity.add(new TableInfo.Index("index_DeviceSecretEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoDeviceSecretEntity = new TableInfo("DeviceSecretEntity", _columnsDeviceSecretEntity, _foreignKeysDeviceSecretEntity, _indicesDeviceSecretEntity);
        final TableInfo _existingDeviceSecretEntity = TableInfo.read(connection, "DeviceSecretEntity");
        if (!_infoDeviceSecretEntity.equals(_existingDeviceSecretEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "DeviceSecretEntity(me.proton.core.auth.data.entity.DeviceSecretEntity).\n"
                  + " Expected:\n" + _infoDeviceSecretEntity + "\n"
                  + " Found:\n" + _existingDeviceSecretEntity);
        }
        // is_deleted and is_synced give "0" as their default, the literal text of DEFAULT 0 in the
        // CREATE statement. If the live default were written differently, the columns would not
        // compare equal. created_at is the one nullable column.
        final HashMap<String, TableInfo.Column> _columnsEntryEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsEntryEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryEntity.put("encrypted_content", new TableInfo.Column("encrypted_content", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryEntity.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryEntity.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryEntity.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryEntity.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryEntity.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntryEntity = new HashSet<TableInfo.Index>(1);
        _indicesEntryEntity.add(new TableInfo.Index("index_EntryEntity_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoEntryEntity = new TableInfo("EntryEntity", _columnsEntryEntity, _foreignKeysEntryEntity, _indicesEntryEntity);
        final TableInfo _existingEntryEntity = TableInfo.read(connection, "EntryEntity");
        if (!_infoEntryEntity.equals(_existingEntryEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "EntryEntity(proton.android.authenticator.business.shared.infrastructure.persistence.room.entities.entries.EntryEntity).\n"
                  + " Expected:\n" + _infoEntryEntity + "\n"
                  + " Found:\n" + _existingEntryEntity);
        }
        // Eleven columns, keyed by userId at 1 and config at 2. Three secondary indices are
        // expected: userId, config and createdAt.
        final HashMap<String, TableInfo.Column> _columnsEventMetadataEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsEventMetadataEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventMetadataEntity.put("config", new TableInfo.Column("config", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventMetadataEntity.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventMetadataEntity.put("nextEventId", new TableInfo.Column("nextEventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventMetadataEntity.put("refresh", new TableInfo.Column("refresh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventMetadataEntity.put("more", new TableInfo.Column("more", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventMetadataEntity.put("retry", new TableInfo.Column("retry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventMetadataEntity.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventMetadataEntity.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventMetadataEntity.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventMetadataEntity.put("fetchedAt", new TableInfo.Column("fetchedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventMetadataEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEventMetadataEntity.add(new TableInfo.ForeignKey("UserEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesEventMetadataEntity = new HashSet<TableInfo.Index>(3);
        _indicesEventMetadataEntity.add(new TableInfo.Index("index_EventMetadataEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        _indicesEventMetadataEntity.add(new TableInfo.Index("index_EventMetadataEntity_config", false, Arrays.asList("config"), Arrays.asList("ASC")));
        _indicesEventMetadataEntity.add(new TableInfo.Index("index_EventMetadataEntity_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
        final TableInfo _infoEventMetadataEntity = new TableInfo("EventMetadataEntity", _columnsEventMetadataEntity, _foreignKeysEventMetadataEntity, _indicesEventMetadataEntity);
        final TableInfo _existingEventMetadataEntity = TableInfo.read(connection, "EventMetadataEntity");
        if (!_infoEventMetadataEntity.equals(_existingEventMetadataEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "EventMetadataEntity(me.proton.core.eventmanager.data.entity.EventMetadataEntity).\n"
                  + " Expected:\n" + _infoEventMetadataEntity + "\n"
                  + " Found:\n" + _existingEventMetadataEntity);
        }
        // Eight columns with an empty foreign-key set, confirming that no cascade reaches these
        // rows. Both key columns also carry their own indices.
        final HashMap<String, TableInfo.Column> _columnsFeatureFlagEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsFeatureFlagEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureFlagEntity.put("featureId", new TableInfo.Column("featureId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureFlagEntity.put("scope", new TableInfo.Column("scope", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureFlagEntity.put("defaultValue", new TableInfo.Column("defaultValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureFlagEntity.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureFlagEntity.put("variantName", new TableInfo.Column("variantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureFlagEntity.put("payloadType", new TableInfo.Column("payloadType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureFlagEntity.put("payloadValue", new TableInfo.Column("payloadValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureFlagEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeatureFlagEntity = new HashSet<TableInfo.Index>(2);
        _indicesFeatureFlagEntity.add(new TableInfo.Index("index_FeatureFlagEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        _indicesFeatureFlagEntity.add(new TableInfo.Index("index_FeatureFlagEntity_featureId", false, Arrays.asList("featureId"), Arrays.asList("ASC")));
        final TableInfo _infoFeatureFlagEntity = new TableInfo("FeatureFlagEntity", _columnsFeatureFlagEntity, _foreignKeysFeatureFlagEntity, _indicesFeatureFlagEntity);
        final TableInfo _existingFeatureFlagEntity = TableInfo.read(connection, "FeatureFlagEntity");
        if (!_infoFeatureFlagEntity.equals(_existingFeatureFlagEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "FeatureFlagEntity(me.proton.core.featureflag.data.entity.FeatureFlagEntity).\n"
                  + " Expected:\n" + _infoFeatureFlagEntity + "\n"
                  + " Found:\n" + _existingFeatureFlagEntity);
        }
        // The index is created with the unique flag true, the only such case in this method. A
        // live index without UNIQUE would not match.
        final HashMap<String, TableInfo.Column> _columnsGooglePurchaseEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsGooglePurchaseEntity.put("googlePurchaseToken", new TableInfo.Column("googlePurchaseToken", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGooglePurchaseEntity.put("paymentToken", new TableInfo.Column("paymentToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGooglePurchaseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGooglePurchaseEntity = new HashSet<TableInfo.Index>(1);
        _indicesGooglePurchaseEntity.add(new TableInfo.Index("index_GooglePurchaseEntity_paymentToken", true, Arrays.asList("paymentToken"), Arrays.asList("ASC")));
        final TableInfo _infoGooglePurchaseEntity = new TableInfo("GooglePurchaseEntity", _columnsGooglePurchaseEntity, _foreignKeysGooglePurchaseEntity, _indicesGooglePurchaseEntity);
        final TableInfo _existingGooglePurchaseEntity = TableInfo.read(connection, "GooglePurchaseEntity");
        if (!_infoGooglePurchaseEntity.equals(_existingGooglePurchaseEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "GooglePurchaseEntity(me.proton.core.payment.data.local.entity.GooglePurchaseEntity).\n"
                  + " Expected:\n" + _infoGooglePurchaseEntity + "\n"
                  + " Found:\n" + _existingGooglePurchaseEntity);
        }
        // Seven columns, no foreign keys and no indices; clientId is the sole key column.
        final HashMap<String, TableInfo.Column> _columnsHumanVerificationEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsHumanVerificationEntity.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHumanVerificationEntity.put("clientIdType", new TableInfo.Column("clientIdType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHumanVerificationEntity.put("verificationMethods", new TableInfo.Column("verificationMethods", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHumanVerificationEntity.put("verificationToken", new TableInfo.Column("verificationToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHumanVerificationEntity.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHumanVerificationEntity.put("humanHeaderTokenType", new TableInfo.Column("humanHeaderTokenType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHumanVerificationEntity.put("humanHeaderTokenCode", new TableInfo.Column("humanHeaderTokenCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHumanVerificationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHumanVerificationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHumanVerificationEntity = new TableInfo("HumanVerificationEntity", _columnsHumanVerificationEntity, _foreignKeysHumanVerificationEntity, _indicesHumanVerificationEntity);
        final TableInfo _existingHumanVerificationEntity = TableInfo.read(connection, "HumanVerificationEntity");
        if (!_infoHumanVerificationEntity.equals(_existingHumanVerificationEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "HumanVerificationEntity(me.proton.core.humanverification.data.entity.HumanVerificationEntity).\n"
                  + " Expected:\n" + _infoHumanVerificationEntity + "\n"
                  + " Found:\n" + _existingHumanVerificationEntity);
        }
        // The foreign key maps the local column user_id to the parent column userId. The two lists
        // are position-matched, so the first local column pairs with the first referenced column.
        final HashMap<String, TableInfo.Column> _columnsKeyEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsKeyEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyEntity.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyEntity.put("symmetrically_encrypted_key", new TableInfo.Column("symmetrically_encrypted_key", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyEntity.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyEntity.put("user_key_id", new TableInfo.Column("user_key_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysKeyEntity.add(new TableInfo.ForeignKey("UserEntity", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesKeyEntity = new HashSet<TableInfo.Index>(1);
        _indicesKeyEntity.add(new TableInfo.Index("index_KeyEntity_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoKeyEntity = new TableInfo("KeyEntity", _columnsKeyEntity, _foreignKeysKeyEntity, _indicesKeyEntity);
        final TableInfo _existingKeyEntity = TableInfo.read(connection, "KeyEntity");
        if (!_infoKeyEntity.equals(_existingKeyEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "KeyEntity(proton.android.authenticator.business.shared.infrastructure.persistence.room.entities.keys.KeyEntity).\n"
                  + " Expected:\n" + _infoKeyEntity + "\n"
                  + " Found:\n" + _existingKeyEntity);
        }
        // Three columns keyed by userId at 1 and keyId at 2. keySalt is the only nullable column,
        // and there is no foreign key.
        final HashMap<String, TableInfo.Column> _columnsKeySaltEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsKeySaltEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeySaltEntity.put("keyId", new TableInfo.Column("keyId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeySaltEntity.put("keySalt", new TableInfo.Column("keySalt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeySaltEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeySaltEntity = new HashSet<TableInfo.Index>(2);
        _indicesKeySaltEntity.add(new TableInfo.Index("index_KeySaltEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        _indicesKeySaltEntity.add(new TableInfo.Index("index_KeySaltEntity_keyId", false, Arrays.asList("keyId"), Arrays.asList("ASC")));
        final TableInfo _infoKeySaltEntity = new TableInfo("KeySaltEntity", _columnsKeySaltEntity, _foreignKeysKeySaltEntity, _indicesKeySaltEntity);
        final TableInfo _existingKeySaltEntity = TableInfo.read(connection, "KeySaltEntity");
        if (!_infoKeySaltEntity.equals(_existingKeySaltEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "KeySaltEntity(me.proton.core.key.data.entity.KeySaltEntity).\n"
                  + " Expected:\n" + _infoKeySaltEntity + "\n"
                  + " Found:\n" + _existingKeySaltEntity);
        }
        // Thirteen columns, two key positions and three indices. memberId is required, unlike
        // addressId.
        final HashMap<String, TableInfo.Column> _columnsMemberDeviceEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsMemberDeviceEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberDeviceEntity.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberDeviceEntity.put("memberId", new TableInfo.Column("memberId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberDeviceEntity.put("addressId", new TableInfo.Column("addressId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberDeviceEntity.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberDeviceEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberDeviceEntity.put("localizedClientName", new TableInfo.Column("localizedClientName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberDeviceEntity.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberDeviceEntity.put("createdAtUtcSeconds", new TableInfo.Column("createdAtUtcSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberDeviceEntity.put("activatedAtUtcSeconds", new TableInfo.Column("activatedAtUtcSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberDeviceEntity.put("rejectedAtUtcSeconds", new TableInfo.Column("rejectedAtUtcSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberDeviceEntity.put("activationToken", new TableInfo.Column("activationToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberDeviceEntity.put("lastActivityAtUtcSeconds", new TableInfo.Column("lastActivityAtUtcSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemberDeviceEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMemberDeviceEntity.add(new TableInfo.ForeignKey("AccountEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesMemberDeviceEntity = new HashSet<TableInfo.Index>(3);
        _indicesMemberDeviceEntity.add(new TableInfo.Index("index_MemberDeviceEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        _indicesMemberDeviceEntity.add(new TableInfo.Index("index_MemberDeviceEntity_memberId", false, Arrays.asList("memberId"), Arrays.asList("ASC")));
        _indicesMemberDeviceEntity.add(new TableInfo.Index("index_MemberDeviceEntity_addressId", false, Arrays.asList("addressId"), Arrays.asList("ASC")));
        final TableInfo _infoMemberDeviceEntity = new TableInfo("MemberDeviceEntity", _columnsMemberDeviceEntity, _foreignKeysMemberDeviceEntity, _indicesMemberDeviceEntity);
        final TableInfo _existingMemberDeviceEntity = TableInfo.read(connection, "MemberDeviceEntity");
        if (!_infoMemberDeviceEntity.equals(_existingMemberDeviceEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "MemberDeviceEntity(me.proton.core.auth.data.entity.MemberDeviceEntity).\n"
                  + " Expected:\n" + _infoMemberDeviceEntity + "\n"
                  + " Found:\n" + _existingMemberDeviceEntity);
        }
        // notificationId is listed first but has key position 2, and userId has 1, mirroring
        // PRIMARY KEY(userId, notificationId) rather than the order of the column declarations.
        final HashMap<String, TableInfo.Column> _columnsNotificationEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsNotificationEntity.put("notificationId", new TableInfo.Column("notificationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysNotificationEntity.add(new TableInfo.ForeignKey("UserEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesNotificationEntity = new HashSet<TableInfo.Index>(2);
        _indicesNotificationEntity.add(new TableInfo.Index("index_NotificationEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        _indicesNotificationEntity.add(new TableInfo.Index("index_NotificationEntity_notificationId", false, Arrays.asList("notificationId"), Arrays.asList("ASC")));
        final TableInfo _infoNotificationEntity = new TableInfo("NotificationEntity", _columnsNotificationEntity, _foreignKeysNotificationEntity, _indicesNotificationEntity);
        final TableInfo _existingNotificationEntity = TableInfo.read(connection, "NotificationEntity");
        if (!_infoNotificationEntity.equals(_existingNotificationEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "NotificationEntity(me.proton.core.notification.data.local.db.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotificationEntity + "\n"
                  + " Found:\n" + _existingNotificationEntity);
        }
        // The id column is expected as a not-null INTEGER at key position 1, and there are no
        // foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsObservabilityEventEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsObservabilityEventEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservabilityEventEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservabilityEventEntity.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservabilityEventEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObservabilityEventEntity.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysObservabilityEventEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesObservabilityEventEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoObservabilityEventEntity = new TableInfo("ObservabilityEventEntity", _columnsObservabilityEventEntity, _foreignKeysObservabilityEventEntity, _indicesObservabilityEventEntity);
        final TableInfo _existingObservabilityEventEntity = TableInfo.read(connection, "ObservabilityEventEntity");
        if (!_infoObservabilityEventEntity.equals(_existingObservabilityEventEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "ObservabilityEventEntity(me.proton.core.observability.data.entity.ObservabilityEventEntity).\n"
                  + " Expected:\n" + _infoObservabilityEventEntity + "\n"
                  + " Found:\n" + _existingObservabilityEventEntity);
        }
        // Twenty-four columns, of which only userId and name are not-null. There are no secondary
        // indices and one CASCADE foreign key to UserEntity.
        final HashMap<String, TableInfo.Column> _columnsOrganizationEntity = new HashMap<String, TableInfo.Column>(24);
        _columnsOrganizationEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("planName", new TableInfo.Column("planName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("twoFactorGracePeriod", new TableInfo.Column("twoFactorGracePeriod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("theme", new TableInfo.Column("theme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("maxDomains", new TableInfo.Column("maxDomains", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("maxAddresses", new TableInfo.Column("maxAddresses", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("maxSpace", new TableInfo.Column("maxSpace", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("maxMembers", new TableInfo.Column("maxMembers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("maxVPN", new TableInfo.Column("maxVPN", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("maxCalendars", new TableInfo.Column("maxCalendars", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("features", new TableInfo.Column("features", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("flags", new TableInfo.Column("flags", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("usedDomains", new TableInfo.Column("usedDomains", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("usedAddresses", new TableInfo.Column("usedAddresses", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("usedSpace", new TableInfo.Column("usedSpace", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("assignedSpace", new TableInfo.Column("assignedSpace", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("usedMembers", new TableInfo.Column("usedMembers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("usedVPN", new TableInfo.Column("usedVPN", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("usedCalendars", new TableInfo.Column("usedCalendars", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("hasKeys", new TableInfo.Column("hasKeys", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationEntity.put("toMigrate", new TableInfo.Column("toMigrate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganizationEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrganizationEntity.add(new TableInfo.ForeignKey("UserEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesOrganizationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrganizationEntity = new TableInfo("OrganizationEntity", _columnsOrganizationEntity, _foreignKeysOrganizationEntity, _indicesOrganizationEntity);
        final TableInfo _existingOrganizationEntity = TableInfo.read(connection, "OrganizationEntity");
        if (!_infoOrganizationEntity.equals(_existingOrganizationEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "OrganizationEntity(me.proton.core.usersettings.data.entity.OrganizationEntity).\n"
                  + " Expected:\n" + _infoOrganizationEntity + "\n"
                  + " Found:\n" + _existingOrganizationEntity);
        }
        // Three required columns, with userId as the whole key and a CASCADE link to UserEntity.
        final HashMap<String, TableInfo.Column> _columnsOrganizationKeysEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsOrganizationKeysEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationKeysEntity.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationKeysEntity.put("privateKey", new TableInfo.Column("privateKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganizationKeysEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrganizationKeysEntity.add(new TableInfo.ForeignKey("UserEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesOrganizationKeysEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrganizationKeysEntity = new TableInfo("OrganizationKeysEntity", _columnsOrganizationKeysEntity, _foreignKeysOrganizationKeysEntity, _indicesOrganizationKeysEntity);
        final TableInfo _existingOrganizationKeysEntity = TableInfo.read(connection, "OrganizationKeysEntity");
        if (!_infoOrganizationKeysEntity.equals(_existingOrganizationKeysEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "OrganizationKeysEntity(me.proton.core.usersettings.data.entity.OrganizationKeysEntity).\n"
                  + " Expected:\n" + _infoOrganizationKeysEntity + "\n"
                  + " Found:\n" + _existingOrganizationKeysEntity);
        }
        // Nine columns keyed by email. Apart from email and recipientType, all are nullable, and
        // there is no foreign key.
        final HashMap<String, TableInfo.Column> _columnsPublicAddressEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsPublicAddressEntity.put("email", new TableInfo.Column("email", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressEntity.put("recipientType", new TableInfo.Column("recipientType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressEntity.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressEntity.put("ignoreKT", new TableInfo.Column("ignoreKT", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressEntity.put("signedKeyList_data", new TableInfo.Column("signedKeyList_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressEntity.put("signedKeyList_signature", new TableInfo.Column("signedKeyList_signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressEntity.put("signedKeyList_minEpochId", new TableInfo.Column("signedKeyList_minEpochId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressEntity.put("signedKeyList_maxEpochId", new TableInfo.Column("signedKeyList_maxEpochId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressEntity.put("signedKeyList_expectedMinEpochId", new TableInfo.Column("signedKeyList_expectedMinEpochId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPublicAddressEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPublicAddressEntity = new HashSet<TableInfo.Index>(1);
        _indicesPublicAddressEntity.add(new TableInfo.Index("index_PublicAddressEntity_email", false, Arrays.asList("email"), Arrays.asList("ASC")));
        final TableInfo _infoPublicAddressEntity = new TableInfo("PublicAddressEntity", _columnsPublicAddressEntity, _foreignKeysPublicAddressEntity, _indicesPublicAddressEntity);
        final TableInfo _existingPublicAddressEntity = TableInfo.read(connection, "PublicAddressEntity");
        if (!_infoPublicAddressEntity.equals(_existingPublicAddressEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "PublicAddressEntity(me.proton.core.key.data.entity.PublicAddressEntity).\n"
                  + " Expected:\n" + _infoPublicAddressEntity + "\n"
                  + " Found:\n" + _existingPublicAddressEntity);
        }
        // Fourteen columns: four required ones and two groups of five nullable prefixed columns.
        final HashMap<String, TableInfo.Column> _columnsPublicAddressInfoEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsPublicAddressInfoEntity.put("email", new TableInfo.Column("email", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressInfoEntity.put("warnings", new TableInfo.Column("warnings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressInfoEntity.put("protonMx", new TableInfo.Column("protonMx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressInfoEntity.put("isProton", new TableInfo.Column("isProton", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressInfoEntity.put("addressSignedKeyList_data", new TableInfo.Column("addressSignedKeyList_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressInfoEntity.put("addressSignedKeyList_signature", new TableInfo.Column("addressSignedKeyList_signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressInfoEntity.put("addressSignedKeyList_minEpochId", new TableInfo.Column("addressSignedKeyList_minEpochId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressInfoEntity.put("addressSignedKeyList_maxEpochId", new TableInfo.Column("addressSignedKeyList_maxEpochId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressInfoEntity.put("addressSignedKeyList_expectedMinEpochId", new TableInfo.Column("addressSignedKeyList_expectedMinEpochId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressInfoEntity.put("catchAllSignedKeyList_data", new TableInfo.Column("catchAllSignedKeyList_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressInfoEntity.put("catchAllSignedKeyList_signature", new TableInfo.Column("catchAllSignedKeyList_signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressInfoEntity.put("catchAllSignedKeyList_minEpochId", new TableInfo.Column("catchAllSignedKeyList_minEpochId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressInfoEntity.put("catchAllSignedKeyList_maxEpochId", new TableInfo.Column("catchAllSignedKeyList_maxEpochId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressInfoEntity.put("catchAllSignedKeyList_expectedMinEpochId", new TableInfo.Column("catchAllSignedKeyList_expectedMinEpochId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPublicAddressInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPublicAddressInfoEntity = new HashSet<TableInfo.Index>(1);
        _indicesPublicAddressInfoEntity.add(new TableInfo.Index("index_PublicAddressInfoEntity_email", false, Arrays.asList("email"), Arrays.asList("ASC")));
        final TableInfo _infoPublicAddressInfoEntity = new TableInfo("PublicAddressInfoEntity", _columnsPublicAddressInfoEntity, _foreignKeysPublicAddressInfoEntity, _indicesPublicAddressInfoEntity);
        final TableInfo _existingPublicAddressInfoEntity = TableInfo.read(connection, "PublicAddressInfoEntity");
        if (!_infoPublicAddressInfoEntity.equals(_existingPublicAddressInfoEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "PublicAddressInfoEntity(me.proton.core.key.data.entity.PublicAddressInfoEntity).\n"
                  + " Expected:\n" + _infoPublicAddressInfoEntity + "\n"
                  + " Found:\n" + _existingPublicAddressInfoEntity);
        }
        // email has key position 1 and publicKey position 2. The foreign key targets
        // PublicAddressInfoEntity.
        final HashMap<String, TableInfo.Column> _columnsPublicAddressKeyDataEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsPublicAddressKeyDataEntity.put("email", new TableInfo.Column("email", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressKeyDataEntity.put("emailAddressType", new TableInfo.Column("emailAddressType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressKeyDataEntity.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressKeyDataEntity.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressKeyDataEntity.put("isPrimary", new TableInfo.Column("isPrimary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressKeyDataEntity.put("source", new TableInfo.Column("source", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPublicAddressKeyDataEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPublicAddressKeyDataEntity.add(new TableInfo.ForeignKey("PublicAddressInfoEntity", "CASCADE", "NO ACTION", Arrays.asList("email"), Arrays.asList("email")));
        final HashSet<TableInfo.Index> _indicesPublicAddressKeyDataEntity = new HashSet<TableInfo.Index>(1);
        _indicesPublicAddressKeyDataEntity.add(new TableInfo.Index("index_PublicAddressKeyDataEntity_email", false, Arrays.asList("email"), Arrays.asList("ASC")));
        final TableInfo _infoPublicAddressKeyDataEntity = new TableInfo("PublicAddressKeyDataEntity", _columnsPublicAddressKeyDataEntity, _foreignKeysPublicAddressKeyDataEntity, _indicesPublicAddressKeyDataEntity);
        final TableInfo _existingPublicAddressKeyDataEntity = TableInfo.read(connection, "PublicAddressKeyDataEntity");
        if (!_infoPublicAddressKeyDataEntity.equals(_existingPublicAddressKeyDataEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "PublicAddressKeyDataEntity(me.proton.core.key.data.entity.PublicAddressKeyDataEntity).\n"
                  + " Expected:\n" + _infoPublicAddressKeyDataEntity + "\n"
                  + " Found:\n" + _existingPublicAddressKeyDataEntity);
        }
        // Same key positions as the key-data table, but the foreign key targets
        // PublicAddressEntity.
        final HashMap<String, TableInfo.Column> _columnsPublicAddressKeyEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsPublicAddressKeyEntity.put("email", new TableInfo.Column("email", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressKeyEntity.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressKeyEntity.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicAddressKeyEntity.put("isPrimary", new TableInfo.Column("isPrimary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPublicAddressKeyEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPublicAddressKeyEntity.add(new TableInfo.ForeignKey("PublicAddressEntity", "CASCADE", "NO ACTION", Arrays.asList("email"), Arrays.asList("email")));
        final HashSet<TableInfo.Index> _indicesPublicAddressKeyEntity = new HashSet<TableInfo.Index>(1);
        _indicesPublicAddressKeyEntity.add(new TableInfo.Index("index_PublicAddressKeyEntity_email", false, Arrays.asList("email"), Arrays.asList("ASC")));
        final TableInfo _infoPublicAddressKeyEntity = new TableInfo("PublicAddressKeyEntity", _columnsPublicAddressKeyEntity, _foreignKeysPublicAddressKeyEntity, _indicesPublicAddressKeyEntity);
        final TableInfo _existingPublicAddressKeyEntity = TableInfo.read(connection, "PublicAddressKeyEntity");
        if (!_infoPublicAddressKeyEntity.equals(_existingPublicAddressKeyEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "PublicAddressKeyEntity(me.proton.core.key.data.entity.PublicAddressKeyEntity).\n"
                  + " Expected:\n" + _infoPublicAddressKeyEntity + "\n"
                  + " Found:\n" + _existingPublicAddressKeyEntity);
        }
        // Ten columns, with planName at key position 1 and sessionId as a not-null, non-key
        // column. Four non-unique indices are expected, including one on the key column itself.
        final HashMap<String, TableInfo.Column> _columnsPurchaseEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsPurchaseEntity.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseEntity.put("planName", new TableInfo.Column("planName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseEntity.put("planCycle", new TableInfo.Column("planCycle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseEntity.put("purchaseState", new TableInfo.Column("purchaseState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseEntity.put("purchaseFailure", new TableInfo.Column("purchaseFailure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseEntity.put("paymentProvider", new TableInfo.Column("paymentProvider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseEntity.put("paymentOrderId", new TableInfo.Column("paymentOrderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseEntity.put("paymentToken", new TableInfo.Column("paymentToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseEntity.put("paymentCurrency", new TableInfo.Column("paymentCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchaseEntity.put("paymentAmount", new TableInfo.Column("paymentAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPurchaseEntity.add(new TableInfo.ForeignKey("SessionEntity", "CASCADE", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("sessionId")));
        final HashSet<TableInfo.Index> _indicesPurchaseEntity = new HashSet<TableInfo.Index>(4);
        _indicesPurchaseEntity.add(new TableInfo.Index("index_PurchaseEntity_planName", false, Arrays.asList("planName"), Arrays.asList("ASC")));
        _indicesPurchaseEntity.add(new TableInfo.Index("index_PurchaseEntity_sessionId", false, Arrays.asList("sessionId"), Arrays.asList("ASC")));
        _indicesPurchaseEntity.add(new TableInfo.Index("index_PurchaseEntity_purchaseState", false, Arrays.asList("purchaseState"), Arrays.asList("ASC")));
        _indicesPurchaseEntity.add(new TableInfo.Index("index_PurchaseEntity_paymentProvider", false, Arrays.asList("paymentProvider"), Arrays.asList("ASC")));
        final TableInfo _infoPurchaseEntity = new TableInfo("PurchaseEntity", _columnsPurchaseEntity, _foreignKeysPurchaseEntity, _indicesPurchaseEntity);
        final TableInfo _existingPurchaseEntity = TableInfo.read(connection, "PurchaseEntity");
        if (!_infoPurchaseEntity.equals(_existingPurchaseEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "PurchaseEntity(me.proton.core.payment.data.local.entity.PurchaseEntity).\n"
                  + " Expected:\n" + _infoPurchaseEntity + "\n"
                  + " Found:\n" + _existingPurchaseEntity);
        }
        // Four required columns keyed by userId at 1 and pushId at 2.
        final HashMap<String, TableInfo.Column> _columnsPushEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsPushEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushEntity.put("pushId", new TableInfo.Column("pushId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushEntity.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPushEntity.add(new TableInfo.ForeignKey("UserEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesPushEntity = new HashSet<TableInfo.Index>(2);
        _indicesPushEntity.add(new TableInfo.Index("index_PushEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        _indicesPushEntity.add(new TableInfo.Index("index_PushEntity_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoPushEntity = new TableInfo("PushEntity", _columnsPushEntity, _foreignKeysPushEntity, _indicesPushEntity);
        final TableInfo _existingPushEntity = TableInfo.read(connection, "PushEntity");
        if (!_infoPushEntity.equals(_existingPushEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "PushEntity(me.proton.core.push.data.local.db.PushEntity).\n"
                  + " Expected:\n" + _infoPushEntity + "\n"
                  + " Found:\n" + _existingPushEntity);
        }
        // recoverySecretHash has key position 1 even though it is declared last. keyCount is the
        // only nullable column.
        final HashMap<String, TableInfo.Column> _columnsRecoveryFileEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsRecoveryFileEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecoveryFileEntity.put("createdAtUtcMillis", new TableInfo.Column("createdAtUtcMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecoveryFileEntity.put("keyCount", new TableInfo.Column("keyCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecoveryFileEntity.put("recoveryFile", new TableInfo.Column("recoveryFile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecoveryFileEntity.put("recoverySecretHash", new TableInfo.Column("recoverySecretHash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecoveryFileEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRecoveryFileEntity.add(new TableInfo.ForeignKey("UserEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesRecoveryFileEntity = new HashSet<TableInfo.Index>(1);
        _indicesRecoveryFileEntity.add(new TableInfo.Index("index_RecoveryFileEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoRecoveryFileEntity = new TableInfo("RecoveryFileEntity", _columnsRecoveryFileEntity, _foreignKeysRecoveryFileEntity, _indicesRecoveryFileEntity);
        final TableInfo _existingRecoveryFileEntity = TableInfo.read(connection, "RecoveryFileEntity");
        if (!_infoRecoveryFileEntity.equals(_existingRecoveryFileEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "RecoveryFileEntity(me.proton.core.userrecovery.data.entity.RecoveryFileEntity).\n"
                  + " Expected:\n" + _infoRecoveryFileEntity + "\n"
                  + " Found:\n" + _existingRecoveryFileEntity);
        }
        // Two required columns: userId as the key and timestamp.
        final HashMap<String, TableInfo.Column> _columnsSelfAuditResultEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsSelfAuditResultEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelfAuditResultEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelfAuditResultEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSelfAuditResultEntity.add(new TableInfo.ForeignKey("UserEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesSelfAuditResultEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelfAuditResultEntity = new TableInfo("SelfAuditResultEntity", _columnsSelfAuditResultEntity, _foreignKeysSelfAuditResultEntity, _indicesSelfAuditResultEntity);
        final TableInfo _existingSelfAuditResultEntity = TableInfo.read(connection, "SelfAuditResultEntity");
        if (!_infoSelfAuditResultEntity.equals(_existingSelfAuditResultEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "SelfAuditResultEntity(me.proton.core.keytransparency.data.local.entity.SelfAuditResultEntity).\n"
                  + " Expected:\n" + _infoSelfAuditResultEntity + "\n"
                  + " Found:\n" + _existingSelfAuditResultEntity);
        }
        // Eight columns keyed by sessionId. passphrase is expected as a nullable BLOB.
        final HashMap<String, TableInfo.Column> _columnsSessionDetailsEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsSessionDetailsEntity.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDetailsEntity.put("initialEventId", new TableInfo.Column("initialEventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDetailsEntity.put("requiredAccountType", new TableInfo.Column("requiredAccountType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDetailsEntity.put("secondFactorEnabled", new TableInfo.Column("secondFactorEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDetailsEntity.put("twoPassModeEnabled", new TableInfo.Column("twoPassModeEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDetailsEntity.put("passphrase", new TableInfo.Column("passphrase", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDetailsEntity.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDetailsEntity.put("fido2AuthenticationOptionsJson", new TableInfo.Column("fido2AuthenticationOptionsJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionDetailsEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSessionDetailsEntity.add(new TableInfo.ForeignKey("SessionEntity", "CASCADE", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("sessionId")));
        final HashSet<TableInfo.Index> _indicesSessionDetailsEntity = new HashSet<TableInfo.Index>(1);
        _indicesSessionDetailsEntity.add(new TableInfo.Index("index_SessionDetailsEntity_sessionId", false, Arrays.asList("sessionId"), Arrays.asList("ASC")));
        final TableInfo _infoSessionDetailsEntity = new TableInfo("SessionDetailsEntity", _columnsSessionDetailsEntity, _foreignKeysSessionDetailsEntity, _indicesSessionDetailsEntity);
        final TableInfo _existingSessionDetailsEntity = TableInfo.read(connection, "SessionDetailsEntity");
        if (!_infoSessionDetailsEntity.equals(_existingSessionDetailsEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "SessionDetailsEntity(me.proton.core.account.data.entity.SessionDetailsEntity).\n"
                  + " Expected:\n" + _infoSessionDetailsEntity + "\n"
                  + " Found:\n" + _existingSessionDetailsEntity);
        }
        // userId is expected as nullable, the only optional column. A live NOT NULL on it would
        // fail the check.
        final HashMap<String, TableInfo.Column> _columnsSessionEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsSessionEntity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionEntity.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionEntity.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionEntity.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionEntity.put("scopes", new TableInfo.Column("scopes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionEntity.put("product", new TableInfo.Column("product", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSessionEntity.add(new TableInfo.ForeignKey("AccountEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesSessionEntity = new HashSet<TableInfo.Index>(2);
        _indicesSessionEntity.add(new TableInfo.Index("index_SessionEntity_sessionId", false, Arrays.asList("sessionId"), Arrays.asList("ASC")));
        _indicesSessionEntity.add(new TableInfo.Index("index_SessionEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoSessionEntity = new TableInfo("SessionEntity", _columnsSessionEntity, _foreignKeysSessionEntity, _indicesSessionEntity);
        final TableInfo _existingSessionEntity = TableInfo.read(connection, "SessionEntity");
        if (!_infoSessionEntity.equals(_existingSessionEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "SessionEntity(me.proton.core.account.data.entity.SessionEntity).\n"
                  + " Expected:\n" + _infoSessionEntity + "\n"
                  + " Found:\n" + _existingSessionEntity);
        }
        // Seven columns. id is the not-null INTEGER key and userId is nullable.
        final HashMap<String, TableInfo.Column> _columnsTelemetryEventEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsTelemetryEventEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelemetryEventEntity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelemetryEventEntity.put("group", new TableInfo.Column("group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelemetryEventEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelemetryEventEntity.put("values", new TableInfo.Column("values", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelemetryEventEntity.put("dimensions", new TableInfo.Column("dimensions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelemetryEventEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelemetryEventEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTelemetryEventEntity.add(new TableInfo.ForeignKey("UserEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesTelemetryEventEntity = new HashSet<TableInfo.Index>(1);
        _indicesTelemetryEventEntity.add(new TableInfo.Index("index_TelemetryEventEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoTelemetryEventEntity = new TableInfo("TelemetryEventEntity", _columnsTelemetryEventEntity, _foreignKeysTelemetryEventEntity, _indicesTelemetryEventEntity);
        final TableInfo _existingTelemetryEventEntity = TableInfo.read(connection, "TelemetryEventEntity");
        if (!_infoTelemetryEventEntity.equals(_existingTelemetryEventEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "TelemetryEventEntity(me.proton.core.telemetry.data.entity.TelemetryEventEntity).\n"
                  + " Expected:\n" + _infoTelemetryEventEntity + "\n"
                  + " Found:\n" + _existingTelemetryEventEntity);
        }
        // Twenty-seven columns, the largest entity in this check. The not-null set covers only
        // userId, currency, credit, createdAtUtc, usedSpace, maxSpace, maxUpload, private,
        // subscribed and services.
        final HashMap<String, TableInfo.Column> _columnsUserEntity = new HashMap<String, TableInfo.Column>(27);
        _columnsUserEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("credit", new TableInfo.Column("credit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("createdAtUtc", new TableInfo.Column("createdAtUtc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("usedSpace", new TableInfo.Column("usedSpace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("maxSpace", new TableInfo.Column("maxSpace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("maxUpload", new TableInfo.Column("maxUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("role", new TableInfo.Column("role", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("private", new TableInfo.Column("private", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("services", new TableInfo.Column("services", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("delinquent", new TableInfo.Column("delinquent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("passphrase", new TableInfo.Column("passphrase", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("flags", new TableInfo.Column("flags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("maxBaseSpace", new TableInfo.Column("maxBaseSpace", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("maxDriveSpace", new TableInfo.Column("maxDriveSpace", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("usedBaseSpace", new TableInfo.Column("usedBaseSpace", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("usedDriveSpace", new TableInfo.Column("usedDriveSpace", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("recovery_state", new TableInfo.Column("recovery_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("recovery_startTime", new TableInfo.Column("recovery_startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("recovery_endTime", new TableInfo.Column("recovery_endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("recovery_sessionId", new TableInfo.Column("recovery_sessionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("recovery_reason", new TableInfo.Column("recovery_reason", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserEntity.add(new TableInfo.ForeignKey("AccountEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesUserEntity = new HashSet<TableInfo.Index>(1);
        _indicesUserEntity.add(new TableInfo.Index("index_UserEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoUserEntity = new TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
        final TableInfo _existingUserEntity = TableInfo.read(connection, "UserEntity");
        if (!_infoUserEntity.equals(_existingUserEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "UserEntity(me.proton.core.user.data.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUserEntity + "\n"
                  + " Found:\n" + _existingUserEntity);
        }
        // Eleven columns. active is expected as nullable here, which differs from the not-null
        // active in AddressKeyEntity.
        final HashMap<String, TableInfo.Column> _columnsUserKeyEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsUserKeyEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserKeyEntity.put("keyId", new TableInfo.Column("keyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserKeyEntity.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserKeyEntity.put("privateKey", new TableInfo.Column("privateKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserKeyEntity.put("isPrimary", new TableInfo.Column("isPrimary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserKeyEntity.put("isUnlockable", new TableInfo.Column("isUnlockable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserKeyEntity.put("fingerprint", new TableInfo.Column("fingerprint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserKeyEntity.put("activation", new TableInfo.Column("activation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserKeyEntity.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserKeyEntity.put("recoverySecretHash", new TableInfo.Column("recoverySecretHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserKeyEntity.put("recoverySecretSignature", new TableInfo.Column("recoverySecretSignature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserKeyEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserKeyEntity.add(new TableInfo.ForeignKey("UserEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesUserKeyEntity = new HashSet<TableInfo.Index>(2);
        _indicesUserKeyEntity.add(new TableInfo.Index("index_UserKeyEntity_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        _indicesUserKeyEntity.add(new TableInfo.Index("index_UserKeyEntity_keyId", false, Arrays.asList("keyId"), Arrays.asList("ASC")));
        final TableInfo _infoUserKeyEntity = new TableInfo("UserKeyEntity", _columnsUserKeyEntity, _foreignKeysUserKeyEntity, _indicesUserKeyEntity);
        final TableInfo _existingUserKeyEntity = TableInfo.read(connection, "UserKeyEntity");
        if (!_infoUserKeyEntity.equals(_existingUserKeyEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "UserKeyEntity(me.proton.core.user.data.entity.UserKeyEntity).\n"
                  + " Expected:\n" + _infoUserKeyEntity + "\n"
                  + " Found:\n" + _existingUserKeyEntity);
        }
        // Twenty-eight columns. Every column except userId is nullable, and no secondary index is
        // expected.
        final HashMap<String, TableInfo.Column> _columnsUserSettingsEntity = new HashMap<String, TableInfo.Column>(28);
        _columnsUserSettingsEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("news", new TableInfo.Column("news", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("logAuth", new TableInfo.Column("logAuth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("density", new TableInfo.Column("density", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("weekStart", new TableInfo.Column("weekStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("dateFormat", new TableInfo.Column("dateFormat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("timeFormat", new TableInfo.Column("timeFormat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("earlyAccess", new TableInfo.Column("earlyAccess", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("deviceRecovery", new TableInfo.Column("deviceRecovery", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("telemetry", new TableInfo.Column("telemetry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("crashReports", new TableInfo.Column("crashReports", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("sessionAccountRecovery", new TableInfo.Column("sessionAccountRecovery", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("easyDeviceMigrationOptOut", new TableInfo.Column("easyDeviceMigrationOptOut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("email_value", new TableInfo.Column("email_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("email_status", new TableInfo.Column("email_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("email_notify", new TableInfo.Column("email_notify", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("email_reset", new TableInfo.Column("email_reset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("phone_value", new TableInfo.Column("phone_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("phone_status", new TableInfo.Column("phone_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("phone_notify", new TableInfo.Column("phone_notify", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("phone_reset", new TableInfo.Column("phone_reset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("password_mode", new TableInfo.Column("password_mode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("password_expirationTime", new TableInfo.Column("password_expirationTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("twoFA_enabled", new TableInfo.Column("twoFA_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("twoFA_allowed", new TableInfo.Column("twoFA_allowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("twoFA_expirationTime", new TableInfo.Column("twoFA_expirationTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSettingsEntity.put("twoFA_registeredKeys", new TableInfo.Column("twoFA_registeredKeys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSettingsEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserSettingsEntity.add(new TableInfo.ForeignKey("UserEntity", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesUserSettingsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSettingsEntity = new TableInfo("UserSettingsEntity", _columnsUserSettingsEntity, _foreignKeysUserSettingsEntity, _indicesUserSettingsEntity);
        final TableInfo _existingUserSettingsEntity = TableInfo.read(connection, "UserSettingsEntity");
        if (!_infoUserSettingsEntity.equals(_existingUserSettingsEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "UserSettingsEntity(me.proton.core.usersettings.data.entity.UserSettingsEntity).\n"
                  + " Expected:\n" + _infoUserSettingsEntity + "\n"
                  + " Found:\n" + _existingUserSettingsEntity);
        }
        // Reached only when all 34 tables matched, so the schema is accepted with no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // Hands the delegate to Room, which calls its create, open, validate and migrate hooks on the
    // database connection.
    return _openDelegate;
  }

  // Creates the tracker that tells observers when one of the named tables changes. Both maps are
  // empty because this schema has no full-text shadow tables and no views. A table added to
  // createAllTables but left out of this list would never notify its observers.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AccountEntity","AccountMetadataEntity","AddressChangeEntity","AddressEntity","AddressKeyEntity","AuthDeviceEntity","ChallengeFrameEntity","DeviceSecretEntity","EntryEntity","EventMetadataEntity","FeatureFlagEntity","GooglePurchaseEntity","HumanVerificationEntity","KeyEntity","KeySaltEntity","MemberDeviceEntity","NotificationEntity","ObservabilityEventEntity","OrganizationEntity","OrganizationKeysEntity","PublicAddressEntity","PublicAddressInfoEntity","PublicAddressKeyDataEntity","PublicAddressKeyEntity","PurchaseEntity","PushEntity","RecoveryFileEntity","SelfAuditResultEntity","SessionDetailsEntity","SessionEntity","TelemetryEventEntity","UserEntity","UserKeyEntity","UserSettingsEntity");
  }

  // Deletes every row from the 34 entity tables and keeps the tables and room_master_table. The
  // true flag tells the base class the schema has foreign keys, so the deletes are not blocked by
  // this alphabetical order listing parents such as AccountEntity before their children.
  @Override
  public void clearAllTables() {
    super.performClear(true, "AccountEntity","AccountMetadataEntity","AddressChangeEntity","AddressEntity","AddressKeyEntity","AuthDeviceEntity","ChallengeFrameEntity","DeviceSecretEntity","EntryEntity","EventMetadataEntity","FeatureFlagEntity","GooglePurchaseEntity","HumanVerificationEntity","KeyEntity","KeySaltEntity","MemberDeviceEntity","NotificationEntity","ObservabilityEventEntity","OrganizationEntity","OrganizationKeysEntity","PublicAddressEntity","PublicAddressInfoEntity","PublicAddressKeyDataEntity","PublicAddressKeyEntity","PurchaseEntity","PushEntity","RecoveryFileEntity","SelfAuditResultEntity","SessionDetailsEntity","SessionEntity","TelemetryEventEntity","UserEntity","UserKeyEntity","UserSettingsEntity");
  }

  // Maps each DAO interface to the converter classes its implementation says it needs, so Room can
  // check that those converters were supplied. There are 38 entries, one per DAO field. A DAO
  // added to this class without an entry here would skip that check.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionDao.class, SessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountMetadataDao.class, AccountMetadataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionDetailsDao.class, SessionDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressKeyDao.class, AddressKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressWithKeysDao.class, AddressWithKeysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceSecretDao.class, DeviceSecretDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuthDeviceDao.class, AuthDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MemberDeviceDao.class, MemberDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChallengeFramesDao.class, ChallengeFramesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceRecoveryDao.class, DeviceRecoveryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventMetadataDao.class, EventMetadataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeatureFlagDao.class, FeatureFlagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HumanVerificationDetailsDao.class, HumanVerificationDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KeySaltDao.class, KeySaltDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressChangeDao.class, AddressChangeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelfAuditResultDao.class, SelfAuditResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ObservabilityDao.class, ObservabilityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrganizationDao.class, OrganizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrganizationKeysDao.class, OrganizationKeysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PurchaseDao.class, PurchaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GooglePurchaseDao.class, GooglePurchaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PublicAddressDao.class, PublicAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PublicAddressKeyDao.class, PublicAddressKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PublicAddressWithKeysDao.class, PublicAddressWithKeysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PublicAddressInfoDao.class, PublicAddressInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PublicAddressKeyDataDao.class, PublicAddressKeyDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PublicAddressInfoWithKeysDao.class, PublicAddressInfoWithKeysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PushDao.class, PushDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TelemetryDao.class, TelemetryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserKeyDao.class, UserKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserWithKeysDao.class, UserWithKeysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSettingsDao.class, UserSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntriesDao.class, EntriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KeysDao.class, KeysDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because neither auto migration listed below needs a spec class to be
  // supplied.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Supplies the two automatic steps, version 1 to 2 and version 2 to 3. The schema declares
  // version 6, so any step from 3 onward is not covered by this list. The spec map is not
  // consulted, since neither step takes a spec.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AuthenticatorDatabase_AutoMigration_1_2_Impl());
    _autoMigrations.add(new AuthenticatorDatabase_AutoMigration_2_3_Impl());
    return _autoMigrations;
  }

  // Returns one shared AccountDao implementation bound to this database, creating it on the first
  // call.
  @Override
  public AccountDao accountDao() {
    // Fast path: once the volatile field is set, the lock is skipped entirely.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      // Locks on the database instance itself, the same monitor every DAO getter uses, so two
      // threads creating different DAOs at the same moment wait on each other briefly.
      synchronized(this) {
        // The second check inside the lock prevents a double build. If threads A and B both saw
        // null, A enters, builds and sets the field; B then finds it non-null and returns A's
        // instance.
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _accountDao;
      }
    }
  }

  // Returns the single SessionDao, using the same check, lock and check-again steps as accountDao.
  @Override
  public SessionDao sessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _sessionDao;
      }
    }
  }

  // Returns the single AccountMetadataDao, building it under the database lock on the first call.
  @Override
  public AccountMetadataDao accountMetadataDao() {
    if (_accountMetadataDao != null) {
      return _accountMetadataDao;
    } else {
      synchronized(this) {
        if(_accountMetadataDao == null) {
          _accountMetadataDao = new AccountMetadataDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _accountMetadataDao;
      }
    }
  }

  // Returns the single SessionDetailsDao; later calls read the volatile field without locking.
  @Override
  public SessionDetailsDao sessionDetailsDao() {
    if (_sessionDetailsDao != null) {
      return _sessionDetailsDao;
    } else {
      synchronized(this) {
        if(_sessionDetailsDao == null) {
          _sessionDetailsDao = new SessionDetailsDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _sessionDetailsDao;
      }
    }
  }

  // Returns the single AddressKeyDao, created with this database as its owner on first use.
  @Override
  public AddressKeyDao addressKeyDao() {
    if (_addressKeyDao != null) {
      return _addressKeyDao;
    } else {
      synchronized(this) {
        if(_addressKeyDao == null) {
          _addressKeyDao = new AddressKeyDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _addressKeyDao;
      }
    }
  }

  // Returns the single AddressDao; two racing first callers still get the same object because of
  // the recheck inside the lock.
  @Override
  public AddressDao addressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _addressDao;
      }
    }
  }

  // Returns the single AddressWithKeysDao, created lazily like the others.
  @Override
  public AddressWithKeysDao addressWithKeysDao() {
    if (_addressWithKeysDao != null) {
      return _addressWithKeysDao;
    } else {
      synchronized(this) {
        if(_addressWithKeysDao == null) {
          _addressWithKeysDao = new AddressWithKeysDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _addressWithKeysDao;
      }
    }
  }

  // Returns the single DeviceSecretDao, built once and cached in its volatile field.
  @Override
  public DeviceSecretDao deviceSecretDao() {
    if (_deviceSecretDao != null) {
      return _deviceSecretDao;
    } else {
      synchronized(this) {
        if(_deviceSecretDao == null) {
          _deviceSecretDao = new DeviceSecretDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _deviceSecretDao;
      }
    }
  }

  // Returns the single AuthDeviceDao; the lock is taken only while the field is still null.
  @Override
  public AuthDeviceDao authDeviceDao() {
    if (_authDeviceDao != null) {
      return _authDeviceDao;
    } else {
      synchronized(this) {
        if(_authDeviceDao == null) {
          _authDeviceDao = new AuthDeviceDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _authDeviceDao;
      }
    }
  }

  // Returns the single MemberDeviceDao, created under the shared database monitor.
  @Override
  public MemberDeviceDao memberDeviceDao() {
    if (_memberDeviceDao != null) {
      return _memberDeviceDao;
    } else {
      synchronized(this) {
        if(_memberDeviceDao == null) {
          _memberDeviceDao = new MemberDeviceDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _memberDeviceDao;
      }
    }
  }

  // Returns the single ChallengeFramesDao, built on first request.
  @Override
  public ChallengeFramesDao challengeFramesDao() {
    if (_challengeFramesDao != null) {
      return _challengeFramesDao;
    } else {
      synchronized(this) {
        if(_challengeFramesDao == null) {
          _challengeFramesDao = new ChallengeFramesDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _challengeFramesDao;
      }
    }
  }

  // Returns the single DeviceRecoveryDao, built on first request.
  @Override
  public DeviceRecoveryDao deviceRecoveryDao() {
    if (_deviceRecoveryDao != null) {
      return _deviceRecoveryDao;
    } else {
      synchronized(this) {
        if(_deviceRecoveryDao == null) {
          _deviceRecoveryDao = new DeviceRecoveryDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _deviceRecoveryDao;
      }
    }
  }

  // Returns the single EventMetadataDao; after the first call it never locks again.
  @Override
  public EventMetadataDao eventMetadataDao() {
    if (_eventMetadataDao != null) {
      return _eventMetadataDao;
    } else {
      synchronized(this) {
        if(_eventMetadataDao == null) {
          _eventMetadataDao = new EventMetadataDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _eventMetadataDao;
      }
    }
  }

  // Returns the single FeatureFlagDao, created once and then reused.
  @Override
  public FeatureFlagDao featureFlagDao() {
    if (_featureFlagDao != null) {
      return _featureFlagDao;
    } else {
      synchronized(this) {
        if(_featureFlagDao == null) {
          _featureFlagDao = new FeatureFlagDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _featureFlagDao;
      }
    }
  }

  // Returns the single HumanVerificationDetailsDao, created once and then reused.
  @Override
  public HumanVerificationDetailsDao humanVerificationDetailsDao() {
    if (_humanVerificationDetailsDao != null) {
      return _humanVerificationDetailsDao;
    } else {
      synchronized(this) {
        if(_humanVerificationDetailsDao == null) {
          _humanVerificationDetailsDao = new HumanVerificationDetailsDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _humanVerificationDetailsDao;
      }
    }
  }

  // Returns the single KeySaltDao, created once and then reused.
  @Override
  public KeySaltDao keySaltDao() {
    if (_keySaltDao != null) {
      return _keySaltDao;
    } else {
      synchronized(this) {
        if(_keySaltDao == null) {
          _keySaltDao = new KeySaltDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _keySaltDao;
      }
    }
  }

  // Returns the single AddressChangeDao, created lazily under the lock.
  @Override
  public AddressChangeDao addressChangeDao() {
    if (_addressChangeDao != null) {
      return _addressChangeDao;
    } else {
      synchronized(this) {
        if(_addressChangeDao == null) {
          _addressChangeDao = new AddressChangeDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _addressChangeDao;
      }
    }
  }

  // Returns the single SelfAuditResultDao, created lazily under the lock.
  @Override
  public SelfAuditResultDao selfAuditResultDao() {
    if (_selfAuditResultDao != null) {
      return _selfAuditResultDao;
    } else {
      synchronized(this) {
        if(_selfAuditResultDao == null) {
          _selfAuditResultDao = new SelfAuditResultDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _selfAuditResultDao;
      }
    }
  }

  // Returns the single NotificationDao, using the shared double-checked pattern.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _notificationDao;
      }
    }
  }

  // Returns the single ObservabilityDao, using the shared double-checked pattern.
  @Override
  public ObservabilityDao observabilityDao() {
    if (_observabilityDao != null) {
      return _observabilityDao;
    } else {
      synchronized(this) {
        if(_observabilityDao == null) {
          _observabilityDao = new ObservabilityDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _observabilityDao;
      }
    }
  }

  // Returns the single OrganizationDao, whose instance is bound to this database object.
  @Override
  public OrganizationDao organizationDao() {
    if (_organizationDao != null) {
      return _organizationDao;
    } else {
      synchronized(this) {
        if(_organizationDao == null) {
          _organizationDao = new OrganizationDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _organizationDao;
      }
    }
  }

  // Returns the single OrganizationKeysDao, whose instance is bound to this database object.
  @Override
  public OrganizationKeysDao organizationKeysDao() {
    if (_organizationKeysDao != null) {
      return _organizationKeysDao;
    } else {
      synchronized(this) {
        if(_organizationKeysDao == null) {
          _organizationKeysDao = new OrganizationKeysDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _organizationKeysDao;
      }
    }
  }

  // Returns the single PurchaseDao, created on first use and cached.
  @Override
  public PurchaseDao purchaseDao() {
    if (_purchaseDao != null) {
      return _purchaseDao;
    } else {
      synchronized(this) {
        if(_purchaseDao == null) {
          _purchaseDao = new PurchaseDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _purchaseDao;
      }
    }
  }

  // Returns the single GooglePurchaseDao, created on first use and cached.
  @Override
  public GooglePurchaseDao googlePurchaseDao() {
    if (_googlePurchaseDao != null) {
      return _googlePurchaseDao;
    } else {
      synchronized(this) {
        if(_googlePurchaseDao == null) {
          _googlePurchaseDao = new GooglePurchaseDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _googlePurchaseDao;
      }
    }
  }

  // Returns the single PublicAddressDao, created on first use and cached.
  @Override
  public PublicAddressDao publicAddressDao() {
    if (_publicAddressDao != null) {
      return _publicAddressDao;
    } else {
      synchronized(this) {
        if(_publicAddressDao == null) {
          _publicAddressDao = new PublicAddressDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _publicAddressDao;
      }
    }
  }

  // Returns the single PublicAddressKeyDao, created on first use and cached.
  @Override
  public PublicAddressKeyDao publicAddressKeyDao() {
    if (_publicAddressKeyDao != null) {
      return _publicAddressKeyDao;
    } else {
      synchronized(this) {
        if(_publicAddressKeyDao == null) {
          _publicAddressKeyDao = new PublicAddressKeyDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _publicAddressKeyDao;
      }
    }
  }

  // Returns the single PublicAddressWithKeysDao, created on first use and cached.
  @Override
  public PublicAddressWithKeysDao publicAddressWithKeysDao() {
    if (_publicAddressWithKeysDao != null) {
      return _publicAddressWithKeysDao;
    } else {
      synchronized(this) {
        if(_publicAddressWithKeysDao == null) {
          _publicAddressWithKeysDao = new PublicAddressWithKeysDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _publicAddressWithKeysDao;
      }
    }
  }

  // Returns the single PublicAddressInfoDao, created on first use and cached.
  @Override
  public PublicAddressInfoDao publicAddressInfoDao() {
    if (_publicAddressInfoDao != null) {
      return _publicAddressInfoDao;
    } else {
      synchronized(this) {
        if(_publicAddressInfoDao == null) {
          _publicAddressInfoDao = new PublicAddressInfoDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _publicAddressInfoDao;
      }
    }
  }

  // Returns the single PublicAddressKeyDataDao, created on first use and cached.
  @Override
  public PublicAddressKeyDataDao publicAddressKeyDataDao() {
    if (_publicAddressKeyDataDao != null) {
      return _publicAddressKeyDataDao;
    } else {
      synchronized(this) {
        if(_publicAddressKeyDataDao == null) {
          _publicAddressKeyDataDao = new PublicAddressKeyDataDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _publicAddressKeyDataDao;
      }
    }
  }

  // Returns the single PublicAddressInfoWithKeysDao, created on first use and cached.
  @Override
  public PublicAddressInfoWithKeysDao publicAddressInfoWithKeysDao() {
    if (_publicAddressInfoWithKeysDao != null) {
      return _publicAddressInfoWithKeysDao;
    } else {
      synchronized(this) {
        if(_publicAddressInfoWithKeysDao == null) {
          _publicAddressInfoWithKeysDao = new PublicAddressInfoWithKeysDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _publicAddressInfoWithKeysDao;
      }
    }
  }

  // Returns the single PushDao; concurrent first calls end up sharing one instance.
  @Override
  public PushDao pushDao() {
    if (_pushDao != null) {
      return _pushDao;
    } else {
      synchronized(this) {
        if(_pushDao == null) {
          _pushDao = new PushDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _pushDao;
      }
    }
  }

  // Returns the single TelemetryDao; concurrent first calls end up sharing one instance.
  @Override
  public TelemetryDao telemetryDao() {
    if (_telemetryDao != null) {
      return _telemetryDao;
    } else {
      synchronized(this) {
        if(_telemetryDao == null) {
          _telemetryDao = new TelemetryDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _telemetryDao;
      }
    }
  }

  // Returns the single UserKeyDao; concurrent first calls end up sharing one instance.
  @Override
  public UserKeyDao userKeyDao() {
    if (_userKeyDao != null) {
      return _userKeyDao;
    } else {
      synchronized(this) {
        if(_userKeyDao == null) {
          _userKeyDao = new UserKeyDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _userKeyDao;
      }
    }
  }

  // Returns the single UserDao; concurrent first calls end up sharing one instance.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _userDao;
      }
    }
  }

  // Returns the single UserWithKeysDao; concurrent first calls end up sharing one instance.
  @Override
  public UserWithKeysDao userWithKeysDao() {
    if (_userWithKeysDao != null) {
      return _userWithKeysDao;
    } else {
      synchronized(this) {
        if(_userWithKeysDao == null) {
          _userWithKeysDao = new UserWithKeysDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _userWithKeysDao;
      }
    }
  }

  // Returns the single UserSettingsDao; concurrent first calls end up sharing one instance.
  @Override
  public UserSettingsDao userSettingsDao() {
    if (_userSettingsDao != null) {
      return _userSettingsDao;
    } else {
      synchronized(this) {
        if(_userSettingsDao == null) {
          _userSettingsDao = new UserSettingsDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _userSettingsDao;
      }
    }
  }

  // Returns the shared EntriesDao for the authenticator's own entry table. The name carries the
  // module suffix that Kotlin gives to internal members, so Java code calls it under this exact
  // name; renaming it here alone would stop it overriding the base method.
  @Override
  public EntriesDao entriesDao$shared_release() {
    if (_entriesDao != null) {
      return _entriesDao;
    } else {
      synchronized(this) {
        if(_entriesDao == null) {
          _entriesDao = new EntriesDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _entriesDao;
      }
    }
  }

  // Returns the shared KeysDao for the authenticator's own key table. Like the entries getter, it
  // keeps the Kotlin internal-name suffix so that it overrides the base declaration, and it uses
  // the same lazy double-checked creation.
  @Override
  public KeysDao keysDao$shared_release() {
    if (_keysDao != null) {
      return _keysDao;
    } else {
      synchronized(this) {
        if(_keysDao == null) {
          _keysDao = new KeysDao_Impl(AuthenticatorDatabase_Impl.this);
        }
        return _keysDao;
      }
    }
  }
}
