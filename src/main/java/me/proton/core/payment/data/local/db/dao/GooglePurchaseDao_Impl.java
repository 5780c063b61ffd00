package me.proton.core.payment.data.local.db.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for a table this app never queries: the DAO declares no methods, so the implementation
 * only keeps the database it was created with.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GooglePurchaseDao_Impl extends GooglePurchaseDao {
  private final RoomDatabase __db;

  public GooglePurchaseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
