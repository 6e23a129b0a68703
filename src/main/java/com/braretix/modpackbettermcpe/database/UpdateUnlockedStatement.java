/*
 * Holds the SQL that sets unlocked for one resourceId: the flag is placeholder 1 and the id is
 * placeholder 2, the order in which SetUnlockedCallable binds them.
 */
package com.braretix.modpackbettermcpe.database;

import androidx.room.b0;
import androidx.room.t;

public final class UpdateUnlockedStatement extends b0 {
  public UpdateUnlockedStatement(final t database) {
    super(database);
  }

  @Override
  public final String b() {
    return "UPDATE resource_properties SET unlocked=? WHERE resourceId=?";
  }
}
