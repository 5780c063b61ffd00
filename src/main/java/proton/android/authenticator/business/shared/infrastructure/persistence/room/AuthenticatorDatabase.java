/*
 * Declares the Room database that holds the app's entry and sync key tables next to the account
 * library's tables. Room's generated subclass implements one abstract accessor per DAO. Every
 * entity queried by a listed DAO must appear in the entities array, because Room checks queries
 * against that array when it generates code. The schema is at version 6, and the two auto
 * migrations cover only 1 to 2 and 2 to 3, so a change to a listed entity's columns, in the app or
 * in an upgraded library, needs the version raised and a migration for the new step.
 */
package proton.android.authenticator.business.shared.infrastructure.persistence.room;

import androidx.room.AutoMigration;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import me.proton.core.account.data.db.AccountConverters;
import me.proton.core.account.data.db.AccountDao;
import me.proton.core.account.data.db.AccountMetadataDao;
import me.proton.core.account.data.db.SessionDao;
import me.proton.core.account.data.db.SessionDetailsDao;
import me.proton.core.account.data.entity.AccountEntity;
import me.proton.core.account.data.entity.AccountMetadataEntity;
import me.proton.core.account.data.entity.SessionDetailsEntity;
import me.proton.core.account.data.entity.SessionEntity;
import me.proton.core.auth.data.dao.AuthDeviceDao;
import me.proton.core.auth.data.dao.DeviceSecretDao;
import me.proton.core.auth.data.dao.MemberDeviceDao;
import me.proton.core.auth.data.db.AuthConverters;
import me.proton.core.auth.data.entity.AuthDeviceEntity;
import me.proton.core.auth.data.entity.DeviceSecretEntity;
import me.proton.core.auth.data.entity.MemberDeviceEntity;
import me.proton.core.challenge.data.db.ChallengeConverters;
import me.proton.core.challenge.data.db.ChallengeFramesDao;
import me.proton.core.challenge.data.entity.ChallengeFrameEntity;
import me.proton.core.crypto.android.keystore.CryptoConverters;
import me.proton.core.data.room.db.CommonConverters;
import me.proton.core.eventmanager.data.db.dao.EventMetadataDao;
import me.proton.core.eventmanager.data.entity.EventMetadataEntity;
import me.proton.core.featureflag.data.db.FeatureFlagDao;
import me.proton.core.featureflag.data.entity.FeatureFlagEntity;
import me.proton.core.humanverification.data.db.HumanVerificationConverters;
import me.proton.core.humanverification.data.db.HumanVerificationDetailsDao;
import me.proton.core.humanverification.data.entity.HumanVerificationEntity;
import me.proton.core.key.data.db.KeySaltDao;
import me.proton.core.key.data.db.PublicAddressDao;
import me.proton.core.key.data.db.PublicAddressInfoDao;
import me.proton.core.key.data.db.PublicAddressInfoWithKeysDao;
import me.proton.core.key.data.db.PublicAddressKeyDao;
import me.proton.core.key.data.db.PublicAddressKeyDataDao;
import me.proton.core.key.data.db.PublicAddressWithKeysDao;
import me.proton.core.key.data.entity.KeySaltEntity;
import me.proton.core.key.data.entity.PublicAddressEntity;
import me.proton.core.key.data.entity.PublicAddressInfoEntity;
import me.proton.core.key.data.entity.PublicAddressKeyDataEntity;
import me.proton.core.key.data.entity.PublicAddressKeyEntity;
import me.proton.core.keytransparency.data.local.AddressChangeDao;
import me.proton.core.keytransparency.data.local.SelfAuditResultDao;
import me.proton.core.keytransparency.data.local.entity.AddressChangeEntity;
import me.proton.core.keytransparency.data.local.entity.SelfAuditResultEntity;
import me.proton.core.notification.data.local.db.NotificationDao;
import me.proton.core.notification.data.local.db.NotificationEntity;
import me.proton.core.observability.data.db.ObservabilityDao;
import me.proton.core.observability.data.entity.ObservabilityEventEntity;
import me.proton.core.payment.data.local.db.dao.GooglePurchaseDao;
import me.proton.core.payment.data.local.db.dao.PurchaseDao;
import me.proton.core.payment.data.local.entity.GooglePurchaseEntity;
import me.proton.core.payment.data.local.entity.PurchaseEntity;
import me.proton.core.push.data.local.db.PushDao;
import me.proton.core.push.data.local.db.PushEntity;
import me.proton.core.telemetry.data.db.TelemetryDao;
import me.proton.core.telemetry.data.entity.TelemetryEventEntity;
import me.proton.core.user.data.db.UserConverters;
import me.proton.core.user.data.db.dao.AddressDao;
import me.proton.core.user.data.db.dao.AddressKeyDao;
import me.proton.core.user.data.db.dao.AddressWithKeysDao;
import me.proton.core.user.data.db.dao.UserDao;
import me.proton.core.user.data.db.dao.UserKeyDao;
import me.proton.core.user.data.db.dao.UserWithKeysDao;
import me.proton.core.user.data.entity.AddressEntity;
import me.proton.core.user.data.entity.AddressKeyEntity;
import me.proton.core.user.data.entity.UserEntity;
import me.proton.core.user.data.entity.UserKeyEntity;
import me.proton.core.userrecovery.data.dao.DeviceRecoveryDao;
import me.proton.core.userrecovery.data.entity.RecoveryFileEntity;
import me.proton.core.usersettings.data.db.UserSettingsConverters;
import me.proton.core.usersettings.data.db.dao.OrganizationDao;
import me.proton.core.usersettings.data.db.dao.OrganizationKeysDao;
import me.proton.core.usersettings.data.db.dao.UserSettingsDao;
import me.proton.core.usersettings.data.entity.OrganizationEntity;
import me.proton.core.usersettings.data.entity.OrganizationKeysEntity;
import me.proton.core.usersettings.data.entity.UserSettingsEntity;

import proton.android.authenticator.business.shared.infrastructure.persistence.room.entities.entries.EntriesDao;
import proton.android.authenticator.business.shared.infrastructure.persistence.room.entities.entries.EntryEntity;
import proton.android.authenticator.business.shared.infrastructure.persistence.room.entities.keys.KeyEntity;
import proton.android.authenticator.business.shared.infrastructure.persistence.room.entities.keys.KeysDao;

/**
 * The app's one database: its entries and sync keys, and the account library's tables. Written in Java so that the
 * two app DAO accessors keep the JVM names the generated implementation overrides.
 */
@Database(
    entities = {
        AccountEntity.class, AccountMetadataEntity.class, AddressChangeEntity.class, AddressEntity.class,
        AddressKeyEntity.class, AuthDeviceEntity.class, ChallengeFrameEntity.class, DeviceSecretEntity.class,
        EntryEntity.class, EventMetadataEntity.class, FeatureFlagEntity.class, GooglePurchaseEntity.class,
        HumanVerificationEntity.class, KeyEntity.class, KeySaltEntity.class, MemberDeviceEntity.class,
        NotificationEntity.class, ObservabilityEventEntity.class, OrganizationEntity.class,
        OrganizationKeysEntity.class, PublicAddressEntity.class, PublicAddressInfoEntity.class,
        PublicAddressKeyDataEntity.class, PublicAddressKeyEntity.class, PurchaseEntity.class, PushEntity.class,
        RecoveryFileEntity.class, SelfAuditResultEntity.class, SessionDetailsEntity.class, SessionEntity.class,
        TelemetryEventEntity.class, UserEntity.class, UserKeyEntity.class, UserSettingsEntity.class
    },
    version = 6,
    autoMigrations = {@AutoMigration(from = 1, to = 2), @AutoMigration(from = 2, to = 3)}
)
@TypeConverters({
    // Converters named on the database apply to every entity and DAO in it. Each class here comes
    // from the account library: the common and crypto ones and one for each of several modules
    // such as account, auth, challenge, user and user settings. Removing one makes Room fail to
    // build any column whose type only that converter handles.
    CommonConverters.class, AccountConverters.class, AuthConverters.class, ChallengeConverters.class,
    CryptoConverters.class, HumanVerificationConverters.class, UserConverters.class, UserSettingsConverters.class
})
public abstract class AuthenticatorDatabase extends RoomDatabase {

  // The database file name. Renaming it makes Room open a different file, so rows stored under the
  // old name would no longer be read.
  public static final String NAME = "authenticator.db";

  // AccountDao and the next three DAOs come from the account module, along with AccountConverters.
  // By default Room rejects blocking queries run on the main thread, so such DAO calls belong on a
  // background dispatcher.
  public abstract AccountDao accountDao();

  public abstract SessionDao sessionDao();

  public abstract AccountMetadataDao accountMetadataDao();

  public abstract SessionDetailsDao sessionDetailsDao();

  // These three address DAOs come from the user module, like AddressEntity, AddressKeyEntity and
  // UserConverters.
  public abstract AddressKeyDao addressKeyDao();

  public abstract AddressDao addressDao();

  public abstract AddressWithKeysDao addressWithKeysDao();

  // The auth module supplies these three DAOs, the DeviceSecret, AuthDevice and MemberDevice
  // entities and AuthConverters.
  public abstract DeviceSecretDao deviceSecretDao();

  public abstract AuthDeviceDao authDeviceDao();

  public abstract MemberDeviceDao memberDeviceDao();

  // The challenge module supplies this DAO, ChallengeFrameEntity and ChallengeConverters.
  public abstract ChallengeFramesDao challengeFramesDao();

  // DeviceRecoveryDao comes from the user recovery module together with RecoveryFileEntity.
  public abstract DeviceRecoveryDao deviceRecoveryDao();

  public abstract EventMetadataDao eventMetadataDao();

  public abstract FeatureFlagDao featureFlagDao();

  // This DAO comes from the human verification module, like HumanVerificationEntity and
  // HumanVerificationConverters.
  public abstract HumanVerificationDetailsDao humanVerificationDetailsDao();

  public abstract KeySaltDao keySaltDao();

  // The key transparency module supplies this DAO and the next, together with AddressChangeEntity
  // and SelfAuditResultEntity.
  public abstract AddressChangeDao addressChangeDao();

  public abstract SelfAuditResultDao selfAuditResultDao();

  public abstract NotificationDao notificationDao();

  public abstract ObservabilityDao observabilityDao();

  // The organization DAOs come from the user settings module, as do OrganizationEntity,
  // OrganizationKeysEntity, UserSettingsEntity and UserSettingsConverters.
  public abstract OrganizationDao organizationDao();

  public abstract OrganizationKeysDao organizationKeysDao();

  // The payment module supplies both purchase DAOs, PurchaseEntity and GooglePurchaseEntity.
  public abstract PurchaseDao purchaseDao();

  public abstract GooglePurchaseDao googlePurchaseDao();

  // This DAO and the next five public address DAOs come from the key module, which also supplies
  // KeySaltDao and the public address and key salt entities.
  public abstract PublicAddressDao publicAddressDao();

  public abstract PublicAddressKeyDao publicAddressKeyDao();

  public abstract PublicAddressWithKeysDao publicAddressWithKeysDao();

  public abstract PublicAddressInfoDao publicAddressInfoDao();

  public abstract PublicAddressKeyDataDao publicAddressKeyDataDao();

  public abstract PublicAddressInfoWithKeysDao publicAddressInfoWithKeysDao();

  public abstract PushDao pushDao();

  public abstract TelemetryDao telemetryDao();

  // These three user DAOs also come from the user module, with UserEntity and UserKeyEntity.
  public abstract UserKeyDao userKeyDao();

  public abstract UserDao userDao();

  public abstract UserWithKeysDao userWithKeysDao();

  public abstract UserSettingsDao userSettingsDao();

  // EntriesRepositoryImpl reads and writes entry rows by calling observeAll, observe, upsertAll
  // and deleteAll on an EntriesDao. A change to EntryEntity's columns is a schema change of this
  // database.
  public abstract EntriesDao entriesDao$shared_release();

  // KeysRepositoryImpl calls getAll by user id and upsertAll on a KeysDao to keep KeyEntity rows.
  public abstract KeysDao keysDao$shared_release();
}
