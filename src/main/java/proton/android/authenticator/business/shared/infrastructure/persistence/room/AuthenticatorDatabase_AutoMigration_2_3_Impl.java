/*
 * Upgrades the schema from version 2 to 3 by adding a nullable created_at column to EntryEntity,
 * so existing rows read NULL there.
 */
package proton.android.authenticator.business.shared.infrastructure.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class AuthenticatorDatabase_AutoMigration_2_3_Impl extends Migration {
  public AuthenticatorDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(final SQLiteConnection connection) {
    SQLite.execSQL(connection, "ALTER TABLE `EntryEntity` ADD COLUMN `created_at` INTEGER DEFAULT NULL");
  }
}
