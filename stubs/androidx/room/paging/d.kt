// Stand-in for Room's LimitOffsetPagingSource (renamed d): pages a query by LIMIT and OFFSET.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.LoadKeyHolder
import androidx.paging.j1
import androidx.room.t
import androidx.room.x

abstract class d<Value>(private val query: x, private val database: t, vararg tables: String) : j1<Int, Value>() {
    /** Invalidates this source after a write to the database, then stops listening. */
    private val observer: Runnable = Runnable {
        database.e.removeObserver(observer)
        invalidate()
    }

    init {
        database.e.addObserver(observer)
    }

    /** Turns the cursor's rows into items. */
    abstract fun e(cursor: Cursor): List<Value>

    /** Loads loadSize items from the offset given as key (0 for null). */
    override fun load(params: LoadKeyHolder<Int?>, loadSize: Int): j1.b<Int, Value> {
        val offset = params.key ?: 0
        val count = query.args.size
        // One row more than asked tells whether a next page exists.
        val page = x.k.a("SELECT * FROM ( ${query.sql} ) LIMIT ? OFFSET ?", count + 2)
        query.args.copyInto(page.args)
        page.M(count + 1, loadSize + 1L)
        page.M(count + 2, offset.toLong())
        val rows = androidx.room.util.a.b(database, page).use { e(it) }
        return j1.b.c(
            rows.take(loadSize),
            if (offset > 0) maxOf(0, offset - loadSize) else null,
            if (rows.size > loadSize) offset + loadSize else null
        )
    }
}
