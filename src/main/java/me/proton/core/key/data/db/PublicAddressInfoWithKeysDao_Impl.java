/*
 * Reads one public address record by email together with all of its stored key rows, and publishes
 * the result as a Flow that is recomputed when either of the two backing tables changes.
 * findWithKeysByEmail runs its query in two passes over the same statement. The first pass
 * collects the distinct emails into a map of empty lists. The relationship helper then fills those
 * lists from the key table. The second pass builds the address entity from the first row and
 * attaches the list found under its email. The helper must run between the two passes, because the
 * lists it fills are the ones handed out in the result.
 */
package me.proton.core.key.data.db;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import me.proton.core.data.room.db.CommonConverters;
import me.proton.core.key.data.entity.PublicAddressInfoEntity;
import me.proton.core.key.data.entity.PublicAddressInfoWithKeys;
import me.proton.core.key.data.entity.PublicAddressKeyDataEntity;
import me.proton.core.key.data.entity.SignedKeyListEntity;

@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "KotlinInternalInJava"})
public final class PublicAddressInfoWithKeysDao_Impl extends PublicAddressInfoWithKeysDao {
  // Database the flow observes and on whose connections both queries are prepared.
  private final RoomDatabase __db;

  // Converts the stored warnings text into a list of strings when a row is read.
  private final CommonConverters __commonConverters = new CommonConverters();

  public PublicAddressInfoWithKeysDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // Emits null when no row has the given email; when several rows match, only the first one
  // stepped becomes the result.
  @Override
  public Flow<PublicAddressInfoWithKeys> findWithKeysByEmail(final String email) {
    final String _sql = "SELECT * FROM PublicAddressInfoEntity WHERE email = ?";
    // The two table names are the ones watched, so a write to either the address table or the key
    // table makes the flow run this block again.
    return FlowUtil.createFlow(__db, true, new String[] {"PublicAddressKeyDataEntity",
        "PublicAddressInfoEntity"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null email binds NULL, and in SQL `email = NULL` is never true, so that case always
        // yields a null result.
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, email);
        }
        // Every column index is resolved by name once before stepping, and the lookup throws if
        // the query result lacks that column.
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfWarnings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "warnings");
        final int _columnIndexOfProtonMx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "protonMx");
        final int _columnIndexOfIsProton = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isProton");
        final int _columnIndexOfAddressSignedKeyListData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addressSignedKeyList_data");
        final int _columnIndexOfAddressSignedKeyListSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addressSignedKeyList_signature");
        final int _columnIndexOfAddressSignedKeyListMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addressSignedKeyList_minEpochId");
        final int _columnIndexOfAddressSignedKeyListMaxEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addressSignedKeyList_maxEpochId");
        final int _columnIndexOfAddressSignedKeyListExpectedMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addressSignedKeyList_expectedMinEpochId");
        final int _columnIndexOfCatchAllSignedKeyListData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchAllSignedKeyList_data");
        final int _columnIndexOfCatchAllSignedKeyListSignature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchAllSignedKeyList_signature");
        final int _columnIndexOfCatchAllSignedKeyListMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchAllSignedKeyList_minEpochId");
        final int _columnIndexOfCatchAllSignedKeyListMaxEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchAllSignedKeyList_maxEpochId");
        final int _columnIndexOfCatchAllSignedKeyListExpectedMinEpochId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catchAllSignedKeyList_expectedMinEpochId");
        // Maps each email to the list that the relationship fetch fills with key rows; the lists
        // start empty so an email with no keys still gets an empty list.
        final ArrayMap<String, ArrayList<PublicAddressKeyDataEntity>> _collectionPk = new ArrayMap<String, ArrayList<PublicAddressKeyDataEntity>>();
        // First pass: walks every matching row only to gather distinct non-null emails, and the
        // containsKey check stops a repeated email from replacing an existing list.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfEmail);
          }
          if (_tmpKey != null) {
            if (!_collectionPk.containsKey(_tmpKey)) {
              _collectionPk.put(_tmpKey, new ArrayList<PublicAddressKeyDataEntity>());
            }
          }
        }
        // Rewinds the statement so the second pass starts again at the first row; SQLite reset
        // keeps the bound email, so the same rows come back.
        _stmt.reset();
        // Fills the map's lists before any result is built, since the lists attached below are
        // taken straight from this map.
        __fetchRelationshipPublicAddressKeyDataEntityAsmeProtonCoreKeyDataEntityPublicAddressKeyDataEntity(_connection, _collectionPk);
        final PublicAddressInfoWithKeys _result;
        // Second pass reads only the first row; if the query matched nothing, the result is null.
        if (_stmt.step()) {
          final PublicAddressInfoEntity _tmpPublicAddressInfoEntity;
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpWarnings;
          if (_stmt.isNull(_columnIndexOfWarnings)) {
            _tmpWarnings = null;
          } else {
            _tmpWarnings = _stmt.getText(_columnIndexOfWarnings);
          }
          final List<String> _tmpWarnings_1 = __commonConverters.fromStringToListOfString(_tmpWarnings);
          final boolean _tmpProtonMx;
          final int _tmp;
          // Booleans are stored as integers and any nonzero value reads as true, so a stored 2
          // gives true and 0 gives false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfProtonMx));
          _tmpProtonMx = _tmp != 0;
          final int _tmpIsProton;
          _tmpIsProton = (int) (_stmt.getLong(_columnIndexOfIsProton));
          final SignedKeyListEntity _tmpAddressSignedKeyList;
          final boolean _tmp_1;
          // The embedded address signed key list is null only when all five of its columns are
          // NULL. If even one is set, for example only the signature, an entity is built with the
          // remaining fields null.
          _tmp_1 = _stmt.isNull(_columnIndexOfAddressSignedKeyListData) && _stmt.isNull(_columnIndexOfAddressSignedKeyListSignature) && _stmt.isNull(_columnIndexOfAddressSignedKeyListMinEpochId) && _stmt.isNull(_columnIndexOfAddressSignedKeyListMaxEpochId) && _stmt.isNull(_columnIndexOfAddressSignedKeyListExpectedMinEpochId);
          if (_tmp_1) {
            _tmpAddressSignedKeyList = null;
          } else {
            final String _tmpData;
            if (_stmt.isNull(_columnIndexOfAddressSignedKeyListData)) {
              _tmpData = null;
            } else {
              _tmpData = _stmt.getText(_columnIndexOfAddressSignedKeyListData);
            }
            final String _tmpSignature;
            if (_stmt.isNull(_columnIndexOfAddressSignedKeyListSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _stmt.getText(_columnIndexOfAddressSignedKeyListSignature);
            }
            final Integer _tmpSignedKeyListMinEpochId;
            if (_stmt.isNull(_columnIndexOfAddressSignedKeyListMinEpochId)) {
              _tmpSignedKeyListMinEpochId = null;
            } else {
              // Epoch ids are read as long and narrowed to int; a NULL column stays a null Integer
              // instead of becoming 0.
              _tmpSignedKeyListMinEpochId = (int) (_stmt.getLong(_columnIndexOfAddressSignedKeyListMinEpochId));
            }
            final Integer _tmpSignedKeyListMaxEpochId;
            if (_stmt.isNull(_columnIndexOfAddressSignedKeyListMaxEpochId)) {
              _tmpSignedKeyListMaxEpochId = null;
            } else {
              _tmpSignedKeyListMaxEpochId = (int) (_stmt.getLong(_columnIndexOfAddressSignedKeyListMaxEpochId));
            }
            final Integer _tmpSignedKeyListExpectedMinEpochId;
            if (_stmt.isNull(_columnIndexOfAddressSignedKeyListExpectedMinEpochId)) {
              _tmpSignedKeyListExpectedMinEpochId = null;
            } else {
              _tmpSignedKeyListExpectedMinEpochId = (int) (_stmt.getLong(_columnIndexOfAddressSignedKeyListExpectedMinEpochId));
            }
            _tmpAddressSignedKeyList = new SignedKeyListEntity(_tmpData,_tmpSignature,_tmpSignedKeyListMinEpochId,_tmpSignedKeyListMaxEpochId,_tmpSignedKeyListExpectedMinEpochId);
          }
          final SignedKeyListEntity _tmpCatchAllSignedKeyList;
          final boolean _tmp_2;
          // Same all-five-NULL rule as above, applied to the catch-all signed key list columns.
          _tmp_2 = _stmt.isNull(_columnIndexOfCatchAllSignedKeyListData) && _stmt.isNull(_columnIndexOfCatchAllSignedKeyListSignature) && _stmt.isNull(_columnIndexOfCatchAllSignedKeyListMinEpochId) && _stmt.isNull(_columnIndexOfCatchAllSignedKeyListMaxEpochId) && _stmt.isNull(_columnIndexOfCatchAllSignedKeyListExpectedMinEpochId);
          if (_tmp_2) {
            _tmpCatchAllSignedKeyList = null;
          } else {
            final String _tmpData_1;
            if (_stmt.isNull(_columnIndexOfCatchAllSignedKeyListData)) {
              _tmpData_1 = null;
            } else {
              _tmpData_1 = _stmt.getText(_columnIndexOfCatchAllSignedKeyListData);
            }
            final String _tmpSignature_1;
            if (_stmt.isNull(_columnIndexOfCatchAllSignedKeyListSignature)) {
              _tmpSignature_1 = null;
            } else {
              _tmpSignature_1 = _stmt.getText(_columnIndexOfCatchAllSignedKeyListSignature);
            }
            final Integer _tmpSignedKeyListMinEpochId_1;
            if (_stmt.isNull(_columnIndexOfCatchAllSignedKeyListMinEpochId)) {
              _tmpSignedKeyListMinEpochId_1 = null;
            } else {
              _tmpSignedKeyListMinEpochId_1 = (int) (_stmt.getLong(_columnIndexOfCatchAllSignedKeyListMinEpochId));
            }
            final Integer _tmpSignedKeyListMaxEpochId_1;
            if (_stmt.isNull(_columnIndexOfCatchAllSignedKeyListMaxEpochId)) {
              _tmpSignedKeyListMaxEpochId_1 = null;
            } else {
              _tmpSignedKeyListMaxEpochId_1 = (int) (_stmt.getLong(_columnIndexOfCatchAllSignedKeyListMaxEpochId));
            }
            final Integer _tmpSignedKeyListExpectedMinEpochId_1;
            if (_stmt.isNull(_columnIndexOfCatchAllSignedKeyListExpectedMinEpochId)) {
              _tmpSignedKeyListExpectedMinEpochId_1 = null;
            } else {
              _tmpSignedKeyListExpectedMinEpochId_1 = (int) (_stmt.getLong(_columnIndexOfCatchAllSignedKeyListExpectedMinEpochId));
            }
            _tmpCatchAllSignedKeyList = new SignedKeyListEntity(_tmpData_1,_tmpSignature_1,_tmpSignedKeyListMinEpochId_1,_tmpSignedKeyListMaxEpochId_1,_tmpSignedKeyListExpectedMinEpochId_1);
          }
          _tmpPublicAddressInfoEntity = new PublicAddressInfoEntity(_tmpEmail,_tmpWarnings_1,_tmpProtonMx,_tmpIsProton,_tmpAddressSignedKeyList,_tmpCatchAllSignedKeyList);
          final ArrayList<PublicAddressKeyDataEntity> _tmpKeys;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfEmail);
          }
          // A non-null email was added to the map in the first pass, so the lookup returns the
          // list the fetch filled. A null email has no entry, so it gets a fresh empty list.
          if (_tmpKey_1 != null) {
            _tmpKeys = _collectionPk.get(_tmpKey_1);
          } else {
            _tmpKeys = new ArrayList<PublicAddressKeyDataEntity>();
          }
          _result = new PublicAddressInfoWithKeys(_tmpPublicAddressInfoEntity,_tmpKeys);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closes the statement after both passes, and also when reading a row throws.
        _stmt.close();
      }
    });
  }

  // Reports that this DAO needs no type converters supplied from outside; it creates its own
  // CommonConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in the map with the key rows whose email equals that list's key, using one IN
  // query per call; callers read the filled lists afterwards.
  private void __fetchRelationshipPublicAddressKeyDataEntityAsmeProtonCoreKeyDataEntityPublicAddressKeyDataEntity(
      final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<PublicAddressKeyDataEntity>> _map) {
    // With no keys there is nothing to match, so no statement is prepared.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement's bind parameters: fetch in batches.
    if (_map.size() > 999) {
      // Splits the map into smaller maps and calls this method on each one. Each recursive call
      // then takes the single-query path below with a placeholder count under the limit.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipPublicAddressKeyDataEntityAsmeProtonCoreKeyDataEntityPublicAddressKeyDataEntity(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The column order here fixes the positional indexes 0 to 5 used when reading rows below.
    _stringBuilder.append("SELECT `email`,`emailAddressType`,`flags`,`publicKey`,`isPrimary`,`source` FROM `PublicAddressKeyDataEntity` WHERE `email` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per map key, so three keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Binds keys in key-set iteration order starting at index 1, which matches the placeholders
    // one to one.
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // If the result has no email column, rows cannot be matched to lists, so the method returns
      // with every list left as it was.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "email");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are valid because the SELECT above names its columns explicitly in this
      // order.
      final int _columnIndexOfEmail = 0;
      final int _columnIndexOfEmailAddressType = 1;
      final int _columnIndexOfFlags = 2;
      final int _columnIndexOfPublicKey = 3;
      final int _columnIndexOfIsPrimary = 4;
      final int _columnIndexOfSource = 5;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Rows whose email is not a key in this map are skipped; several rows with the same
          // email all append to that one list in row order.
          final ArrayList<PublicAddressKeyDataEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PublicAddressKeyDataEntity _item_1;
            final String _tmpEmail;
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail);
            }
            final int _tmpEmailAddressType;
            // Address type and flags are read as long and narrowed to int.
            _tmpEmailAddressType = (int) (_stmt.getLong(_columnIndexOfEmailAddressType));
            final int _tmpFlags;
            _tmpFlags = (int) (_stmt.getLong(_columnIndexOfFlags));
            final String _tmpPublicKey;
            if (_stmt.isNull(_columnIndexOfPublicKey)) {
              _tmpPublicKey = null;
            } else {
              _tmpPublicKey = _stmt.getText(_columnIndexOfPublicKey);
            }
            final boolean _tmpIsPrimary;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsPrimary));
            // Nonzero stored value means primary, as with other boolean columns.
            _tmpIsPrimary = _tmp_1 != 0;
            final Integer _tmpSource;
            // Source is optional, so NULL is kept as a null Integer rather than read as 0.
            if (_stmt.isNull(_columnIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = (int) (_stmt.getLong(_columnIndexOfSource));
            }
            _item_1 = new PublicAddressKeyDataEntity(_tmpEmail,_tmpEmailAddressType,_tmpFlags,_tmpPublicKey,_tmpIsPrimary,_tmpSource);
            // Adds the entity to the list that the caller later attaches to the address record.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Runs on normal completion, on the early return for a missing email column, and when
      // reading a row throws.
      _stmt.close();
    }
  }
}
