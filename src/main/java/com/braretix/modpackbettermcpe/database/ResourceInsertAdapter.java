/*
 * Writes one Resource as a row of tbl_resource. b supplies an INSERT OR REPLACE statement with
 * thirteen placeholders, and d binds the entity's fields to them by position. Nullable text fields
 * go through j0 when null and through s otherwise, booleans become 1 or 0, and the images and
 * files lists are written as Gson JSON text.
 */
package com.braretix.modpackbettermcpe.database;

import androidx.room.g;
import androidx.room.t;
import androidx.sqlite.db.f;

import com.braretix.modpackbettermcpe.model.Resource;
import com.google.gson.Gson;

import java.util.List;

public final class ResourceInsertAdapter extends g {
  public ResourceInsertAdapter(final t database) {
    super(database);
  }

  @Override
  public final String b() {
    // The placeholder positions in d follow this column list and must change with it; for example,
    // id is position 8 and apkId is position 13.
    return "INSERT OR REPLACE INTO `tbl_resource` (`images`,`updatedAt`,`userId`,`rewarded`,`name`,`files`,`createdAt`,`id`,`category`,`version`,`desc`,`deletedAt`,`apkId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void d(final f statement, final Object obj) {
    final Resource entity = (Resource) obj;

    {
      final List<String> _tmpImages = entity.getImages();
      // A new Gson is made for each list, and the list always goes through toJson and s, with no
      // null branch like the text fields have.
      final String _tmpImagesJson = new Gson().toJson(_tmpImages);
      statement.s(1, _tmpImagesJson);
    }

    if (entity.getUpdatedAt() == null) {
      statement.j0(2);
    } else {
      statement.s(2, entity.getUpdatedAt());
    }

    statement.M(3, entity.getUserId());

    final int _tmp;
    // true is stored as 1 and false as 0, which matches the nonzero test used when paged rows are
    // read back.
    _tmp = entity.getRewarded() ? 1 : 0;
    statement.M(4, _tmp);

    if (entity.getName() == null) {
      statement.j0(5);
    } else {
      statement.s(5, entity.getName());
    }

    {
      final List<String> _tmpFiles = entity.getFiles();
      final String _tmpFilesJson = new Gson().toJson(_tmpFiles);
      statement.s(6, _tmpFilesJson);
    }

    if (entity.getCreatedAt() == null) {
      statement.j0(7);
    } else {
      statement.s(7, entity.getCreatedAt());
    }

    statement.M(8, entity.getId());

    if (entity.getCategory() == null) {
      statement.j0(9);
    } else {
      statement.s(9, entity.getCategory());
    }

    if (entity.getVersion() == null) {
      statement.j0(10);
    } else {
      statement.s(10, entity.getVersion());
    }

    if (entity.getDesc() == null) {
      statement.j0(11);
    } else {
      statement.s(11, entity.getDesc());
    }

    // A set deletedAt keeps the row out of pageResourcesByCategory, which only returns rows where
    // it is null.
    if (entity.getDeletedAt() == null) {
      statement.j0(12);
    } else {
      statement.s(12, entity.getDeletedAt());
    }

    statement.M(13, entity.getApkId());
  }
}
