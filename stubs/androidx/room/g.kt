// Stand-in for Room's EntityInsertionAdapter (renamed g): binds and inserts entities.
package androidx.room

import androidx.sqlite.db.f

abstract class g(database: t) : b0(database) {
    /** Binds one entity to the statement. */
    abstract fun d(statement: f, entity: Any?)

    /** Inserts each entity. */
    fun e(entities: Iterable<*>) {
        val statement = a()
        try {
            for (entity in entities) {
                d(statement, entity)
                statement.w()
            }
        } finally {
            c(statement)
        }
    }
}
