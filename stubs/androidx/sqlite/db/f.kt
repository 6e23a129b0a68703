// Stand-in for SupportSQLiteStatement (renamed f): a compiled SQLite statement.
package androidx.sqlite.db

import android.database.sqlite.SQLiteStatement

class f(@JvmField val statement: SQLiteStatement) {
    fun s(index: Int, value: String) = statement.bindString(index, value)

    fun M(index: Int, value: Long) = statement.bindLong(index, value)

    fun j0(index: Int) = statement.bindNull(index)

    /** Executes the statement and gives the number of rows changed. */
    fun w() = statement.executeUpdateDelete()
}
