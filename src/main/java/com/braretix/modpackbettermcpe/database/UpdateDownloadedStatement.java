/*
 * Holds the SQL that sets downloaded for one resourceId: the flag is placeholder 1 and the id is
 * placeholder 2, the order in which SetDownloadedCallable binds them.
 */
package com.braretix.modpackbettermcpe.database;

import androidx.room.b0;
import androidx.room.t;

public final class UpdateDownloadedStatement extends b0 {
  public UpdateDownloadedStatement(final t database) {
    super(database);
  }

  @Override
  public final String b() {
    return "UPDATE resource_properties SET downloaded=? WHERE resourceId=?";
  }
}
