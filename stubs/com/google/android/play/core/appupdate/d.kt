// Stand-in for Room's CursorUtil that the release build merged under this name: column lookup.
package com.google.android.play.core.appupdate

import android.database.Cursor

object d {
    /** The column's index, or IllegalArgumentException when the cursor has no such column. */
    @JvmStatic
    fun m(cursor: Cursor, name: String) = cursor.getColumnIndexOrThrow(name)
}
