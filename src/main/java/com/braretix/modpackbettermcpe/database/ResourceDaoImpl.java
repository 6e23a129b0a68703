/*
 * Reads and writes resource rows and their per-resource flag rows, kept in the two tables
 * tbl_resource and resource_properties. Paged reads join the two tables by resource id, and the
 * single-resource read watches only the flag table. The writes are two list inserts, through the
 * two insert adapters, and two flag updates, which are delegated to SetUnlockedCallable and
 * SetDownloadedCallable. Each write is wrapped in a callable and handed to a.e with the coroutine
 * continuation. Each write callable brackets its work between the database's c and o calls, and it
 * reaches s only when that work returns without throwing.
 */
package com.braretix.modpackbettermcpe.database;

import android.database.Cursor;

import androidx.appcompat.a;
import androidx.lifecycle.LiveData;
import androidx.paging.j1;
import androidx.room.j;
import androidx.room.k;
import androidx.room.t;
import androidx.room.x;
import androidx.room.z;

import com.braretix.modpackbettermcpe.database.converter.ListConverter;
import com.braretix.modpackbettermcpe.model.RawResourceDto;
import com.braretix.modpackbettermcpe.model.Resource;
import com.braretix.modpackbettermcpe.model.ResourceProperties;
import com.google.android.play.core.appupdate.d;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public final class ResourceDaoImpl implements ResourceDao {
  /**
   * The same object is passed to each adapter and update statement in the constructor, and the
   * flag callables reach it through this field.
   */
  public final t database;

  public final ResourceInsertAdapter __insertAdapterOfResource;

  public final ResourcePropertiesInsertAdapter __insertAdapterOfResourceProperties;

  /**
   * Turns the stored images and files text back into lists when paged rows are read. The insert
   * adapter writes those columns with Gson, not with this converter.
   */
  public final ListConverter converter = new ListConverter();

  /**
   * SetUnlockedCallable takes its statement from here and gives it back once its update has
   * finished.
   */
  public final UpdateUnlockedStatement __preparedStmtOfSetUnlocked;

  /**
   * SetDownloadedCallable takes its statement from here and gives it back in the same way.
   */
  public final UpdateDownloadedStatement __preparedStmtOfSetDownloaded;

  public ResourceDaoImpl(final t __db) {
    this.database = __db;
    this.__insertAdapterOfResource = new ResourceInsertAdapter(__db);
    this.__insertAdapterOfResourceProperties = new ResourcePropertiesInsertAdapter(__db);
    this.__preparedStmtOfSetUnlocked = new UpdateUnlockedStatement(__db);
    this.__preparedStmtOfSetDownloaded = new UpdateDownloadedStatement(__db);
  }

  /**
   * Builds a paging source over the resources of one category for one apkId, each row joined with
   * its flag row so that downloaded and unlocked come with it. Rows whose deletedAt is set are
   * left out. A resource with no resource_properties row is left out too, because the WHERE clause
   * needs a matching resourceId.
   */
  @Override
  public final j1<Integer, RawResourceDto> pageResourcesByCategory(final String category,
      final int apkId) {
    // Only downloaded and unlocked are taken from P, so the category column read below is the
    // resource's own, not the one in resource_properties. R.* also brings deletedAt and apkId,
    // which the row mapping does not read.
    final String _sql = "SELECT DISTINCT R.*, P.downloaded, P.unlocked FROM tbl_resource AS R, resource_properties as P WHERE R.category=? AND R.id=P.resourceId AND R.deletedAt IS NULL AND apkId=?";
    // There are two placeholders, in SQL order: position 1 is the category and position 2 is the
    // apkId.
    final x _statement = x.k.a(_sql, 2);
    int _argIndex = 1;
    // A null category goes through j0 instead of s.
    if (category == null) {
      _statement.j0(_argIndex);
    } else {
      _statement.s(_argIndex, category);
    }
    _argIndex = 2;
    _statement.M(_argIndex, apkId);
    // Both joined tables are named here, and e below turns each page's cursor into DTOs.
    return new androidx.room.paging.d<RawResourceDto>(_statement, database, "tbl_resource", "resource_properties") {
      @Override
      public final List<RawResourceDto> e(final Cursor _cursor) {
        // Column positions are looked up by name once per cursor, before the loop, so each row is
        // then read by index.
        final int _cursorIndexOfImages = d.m(_cursor, "images");
        final int _cursorIndexOfUpdatedAt = d.m(_cursor, "updatedAt");
        final int _cursorIndexOfUserId = d.m(_cursor, "userId");
        final int _cursorIndexOfRewarded = d.m(_cursor, "rewarded");
        final int _cursorIndexOfName = d.m(_cursor, "name");
        final int _cursorIndexOfFiles = d.m(_cursor, "files");
        final int _cursorIndexOfCreatedAt = d.m(_cursor, "createdAt");
        final int _cursorIndexOfId = d.m(_cursor, "id");
        final int _cursorIndexOfCategory = d.m(_cursor, "category");
        final int _cursorIndexOfVersion = d.m(_cursor, "version");
        final int _cursorIndexOfDesc = d.m(_cursor, "desc");
        final int _cursorIndexOfDownloaded = d.m(_cursor, "downloaded");
        final int _cursorIndexOfUnlocked = d.m(_cursor, "unlocked");
        // The list is sized from the cursor's row count, so it does not need to grow while rows
        // are added.
        final List<RawResourceDto> _result = new ArrayList<RawResourceDto>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final RawResourceDto _item;
          final List<String> _tmpImages;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfImages)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfImages);
          }
          // The images text, or null, goes through the converter; what comes back for null is
          // decided by ListConverter.
          _tmpImages = converter.stringToList(_tmp);
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final boolean _tmpRewarded;
          final int _tmpRewardedValue;
          _tmpRewardedValue = _cursor.getInt(_cursorIndexOfRewarded);
          // Booleans are stored as integers and any nonzero value counts as true, so a stored 1 or
          // 2 gives true and 0 gives false.
          _tmpRewarded = _tmpRewardedValue != 0;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final List<String> _tmpFiles;
          final String _tmpFilesValue;
          if (_cursor.isNull(_cursorIndexOfFiles)) {
            _tmpFilesValue = null;
          } else {
            _tmpFilesValue = _cursor.getString(_cursorIndexOfFiles);
          }
          _tmpFiles = converter.stringToList(_tmpFilesValue);
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          final String _tmpVersion;
          if (_cursor.isNull(_cursorIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
          }
          final String _tmpDesc;
          if (_cursor.isNull(_cursorIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
          }
          final boolean _tmpDownloaded;
          final int _tmpDownloadedValue;
          _tmpDownloadedValue = _cursor.getInt(_cursorIndexOfDownloaded);
          _tmpDownloaded = _tmpDownloadedValue != 0;
          final boolean _tmpUnlocked;
          final int _tmpUnlockedValue;
          _tmpUnlockedValue = _cursor.getInt(_cursorIndexOfUnlocked);
          _tmpUnlocked = _tmpUnlockedValue != 0;
          // The argument order must match RawResourceDto's constructor. The booleans sit at
          // positions 4, 12 and 13, so swapping two of them still compiles but mixes up the
          // fields.
          _item = new RawResourceDto(_tmpImages,_tmpUpdatedAt,_tmpUserId,_tmpRewarded,_tmpName,_tmpFiles,_tmpCreatedAt,_tmpId,_tmpCategory,_tmpVersion,_tmpDesc,_tmpDownloaded,_tmpUnlocked);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Watches the resource_properties row for one resourceId. The callable runs the query and yields
   * that row, or null when there is none, and it is handed to z together with the checked table
   * names.
   */
  @Override
  public final LiveData<ResourceProperties> observeResourceProperties(final int resourceId) {
    final String _sql = "SELECT * FROM resource_properties WHERE resourceId=?";
    final x _statement = x.k.a(_sql, 1);
    int _argIndex = 1;
    _statement.M(_argIndex, resourceId);
    final k tracker = database.e;
    final String[] tableNames = {"resource_properties"};
    final Callable<ResourceProperties> computeFunction = new Callable<ResourceProperties>() {
      @Override
      public ResourceProperties call() throws Exception {
        // The cursor is closed in finally, so it is released even if reading a column throws.
        final Cursor _cursor = androidx.room.util.a.b(database, _statement);
        try {
          final int _cursorIndexOfResourceId = d.m(_cursor, "resourceId");
          final int _cursorIndexOfCategory = d.m(_cursor, "category");
          final int _cursorIndexOfRewarded = d.m(_cursor, "rewarded");
          final int _cursorIndexOfDownloaded = d.m(_cursor, "downloaded");
          final int _cursorIndexOfUnlocked = d.m(_cursor, "unlocked");
          final ResourceProperties _result;
          // Only the first row is read, so any further rows with the same resourceId are ignored;
          // with no row at all the result is null.
          if (_cursor.moveToFirst()) {
            final int _tmpResourceId;
            _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final boolean _tmpRewarded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRewarded);
            _tmpRewarded = _tmp != 0;
            final boolean _tmpDownloaded;
            final int _tmpDownloadedValue;
            _tmpDownloadedValue = _cursor.getInt(_cursorIndexOfDownloaded);
            _tmpDownloaded = _tmpDownloadedValue != 0;
            final boolean _tmpUnlocked;
            final int _tmpUnlockedValue;
            _tmpUnlockedValue = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmpUnlockedValue != 0;
            _result = new ResourceProperties(_tmpResourceId,_tmpCategory,_tmpRewarded,_tmpDownloaded,_tmpUnlocked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.h();
      }
    };
    final j container = tracker.j_3;
    final String[] resolvedTableNames = tracker.d(tableNames);
    // Every observed table must be known to the invalidation tracker
    for (String tableName : resolvedTableNames) {
      // Lower-casing with Locale.US keeps the lookup the same whatever the device language is. A
      // Turkish locale, for example, would turn "I" into a dotless i and miss the key.
      if (!tracker.d.containsKey(tableName.toLowerCase(Locale.US))) {
        throw new IllegalArgumentException("There is no table with name " + tableName);
      }
    }
    return new z<>(container.d, container, computeFunction, resolvedTableNames);
  }

  /**
   * The adapter uses INSERT OR REPLACE, so a resource that breaks a uniqueness constraint replaces
   * the stored row instead of failing. The whole list goes to the adapter in one call.
   */
  @Override
  public final Object insertResources(final List<Resource> resources,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return a.e(database, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        database.c();
        try {
          __insertAdapterOfResource.e(resources);
          // This is reached only when the adapter call returns; an exception skips it and goes
          // straight to o in finally.
          database.s();
          return kotlin.Unit.INSTANCE;
        } finally {
          database.o();
        }
      }
    }, $completion);
  }

  /**
   * The adapter uses INSERT OR IGNORE, so a row that would break a uniqueness constraint is
   * skipped. Flags already stored are therefore not overwritten by a new insert.
   */
  @Override
  public final Object insertResourceProperties(final List<ResourceProperties> properties,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return a.e(database, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        database.c();
        try {
          __insertAdapterOfResourceProperties.e(properties);
          database.s();
          return kotlin.Unit.INSTANCE;
        } finally {
          database.o();
        }
      }
    }, $completion);
  }

  /**
   * This can only mark a resource unlocked: SetUnlockedCallable always binds true, so there is no
   * path here that clears the flag.
   */
  @Override
  public final Object setUnlocked(final int resourceId, final kotlin.coroutines.Continuation $completion) {
    return a.e(database, new SetUnlockedCallable(this, resourceId), $completion);
  }

  /**
   * As with setUnlocked, the flag can only be set: SetDownloadedCallable always binds true.
   */
  @Override
  public final Object setDownloaded(final int resourceId, final kotlin.coroutines.Continuation $completion) {
    return a.e(database, new SetDownloadedCallable(this, resourceId), $completion);
  }
}
