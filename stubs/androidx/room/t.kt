// Stand-in for Room's RoomDatabase (renamed t by the release build): transactions on an SQLiteDatabase.
package androidx.room

import android.database.sqlite.SQLiteDatabase

open class t(@JvmField val db: SQLiteDatabase, vararg tableNames: String) {
    /** The invalidation tracker, knowing the tables the subclass names. */
    @JvmField
    val e = k(this, *tableNames)

    /** Begins a transaction. */
    fun c() = db.beginTransaction()

    /** Marks the current transaction successful. */
    fun s() = db.setTransactionSuccessful()

    /** Ends the transaction; once the outermost one ends, the tracker tells its observers. */
    fun o() {
        db.endTransaction()
        if (!db.inTransaction()) e.notifyObservers()
    }
}
