/*
 * Upgrades the database schema from version 1 to 2 by rebuilding EntryEntity instead of altering
 * it: a new table with the target columns, defaults and primary key is created, rows are copied
 * across, the old table is dropped, and the new one is renamed.
 */
package proton.android.authenticator.business.shared.infrastructure.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class AuthenticatorDatabase_AutoMigration_1_2_Impl extends Migration {
  public AuthenticatorDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(final SQLiteConnection connection) {
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_EntryEntity` (`id` TEXT NOT NULL, `encrypted_content` BLOB NOT NULL, `is_deleted` INTEGER NOT NULL DEFAULT 0, `is_synced` INTEGER NOT NULL DEFAULT 0, `position` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Columns are named on both sides, so the copy does not depend on the old table's column
    // order.
    SQLite.execSQL(connection, "INSERT INTO `_new_EntryEntity` (`id`,`encrypted_content`,`is_deleted`,`is_synced`,`position`,`modified_at`) SELECT `id`,`encrypted_content`,`is_deleted`,`is_synced`,`position`,`modified_at` FROM `EntryEntity`");
    SQLite.execSQL(connection, "DROP TABLE `EntryEntity`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_EntryEntity` RENAME TO `EntryEntity`");
    // This must run after the drop and rename, because dropping EntryEntity also removes its
    // indexes.
    SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_EntryEntity_id` ON `EntryEntity` (`id`)");
  }
}
