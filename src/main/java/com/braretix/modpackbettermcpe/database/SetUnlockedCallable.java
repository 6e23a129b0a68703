/*
 * Sets unlocked to 1 for one resourceId, using ResourceDaoImpl's shared update statement. It takes
 * the statement with a, binds the flag and then the id, and runs w between the database's c and o
 * calls. It hands the statement back with c in finally, even when w throws.
 */
package com.braretix.modpackbettermcpe.database;

import androidx.sqlite.db.f;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SetUnlockedCallable implements Callable<Unit> {
  public final ResourceDaoImpl dao;

  /**
   * This is always true from the constructor, so the bound value is always 1.
   */
  public final boolean unlocked;

  public final int resourceId;

  @Override
  public final Unit call() throws Exception {
    final f _stmt = dao.__preparedStmtOfSetUnlocked.a();
    int _argIndex = 1;
    final int _tmp = unlocked ? 1 : 0;
    _stmt.M(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.M(_argIndex, resourceId);
    dao.database.c();
    try {
      // If no resource_properties row has this resourceId, the UPDATE matches nothing and no flag
      // is set.
      _stmt.w();
      dao.database.s();
      return Unit.INSTANCE;
    } finally {
      dao.database.o();
      dao.__preparedStmtOfSetUnlocked.c(_stmt);
    }
  }

  public SetUnlockedCallable(ResourceDaoImpl dao, int resourceId) {
    this.dao = dao;
    this.unlocked = true;
    this.resourceId = resourceId;
  }
}
