// Stand-in for Room's DBUtil (renamed a): runs a query with its arguments bound by type.
package androidx.room.util

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import androidx.room.t
import androidx.room.x

object a {
    @JvmStatic
    fun b(database: t, query: x): Cursor =
        database.db.rawQueryWithFactory({ _, driver, editTable, program ->
            query.args.forEachIndexed { i, arg ->
                when (arg) {
                    null -> program.bindNull(i + 1)
                    is Long -> program.bindLong(i + 1, arg)
                    else -> program.bindString(i + 1, arg as String)
                }
            }
            SQLiteCursor(driver, editTable, program)
        }, query.sql, null, "")
}
