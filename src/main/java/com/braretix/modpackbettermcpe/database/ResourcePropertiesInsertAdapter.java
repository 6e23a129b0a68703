/*
 * Binds one ResourceProperties to an INSERT OR IGNORE into resource_properties, using five
 * placeholders in column order. They are resourceId, then category (through j0 when null), then
 * rewarded, downloaded and unlocked, each as 1 or 0.
 */
package com.braretix.modpackbettermcpe.database;

import androidx.room.g;
import androidx.room.t;
import androidx.sqlite.db.f;

import com.braretix.modpackbettermcpe.model.ResourceProperties;

public final class ResourcePropertiesInsertAdapter extends g {
  public ResourcePropertiesInsertAdapter(final t database) {
    super(database);
  }

  @Override
  public final String b() {
    // OR IGNORE skips a row that would break a uniqueness constraint, so the stored flags stay
    // unchanged rather than being replaced as the resource insert does.
    return "INSERT OR IGNORE INTO `resource_properties` (`resourceId`,`category`,`rewarded`,`downloaded`,`unlocked`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void d(final f statement, final Object obj) {
    final ResourceProperties entity = (ResourceProperties) obj;
    statement.M(1, entity.getResourceId());
    if (entity.getCategory() == null) {
      statement.j0(2);
    } else {
      statement.s(2, entity.getCategory());
    }
    final int _tmp;
    _tmp = entity.getRewarded() ? 1 : 0;
    statement.M(3, _tmp);
    final int _tmpDownloaded;
    _tmpDownloaded = entity.getDownloaded() ? 1 : 0;
    statement.M(4, _tmpDownloaded);
    final int _tmpUnlocked;
    _tmpUnlocked = entity.getUnlocked() ? 1 : 0;
    statement.M(5, _tmpUnlocked);
  }
}
