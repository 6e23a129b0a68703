// Stand-in for Room's SharedSQLiteStatement (renamed b0): compiles b() on the database.
package androidx.room

import androidx.sqlite.db.f

abstract class b0(@JvmField protected val database: t) {
    /** The statement's SQL. */
    abstract fun b(): String

    /** Acquires the compiled statement. */
    fun a() = f(database.db.compileStatement(b()))

    /** Releases a statement that a() gave. */
    fun c(statement: f) = statement.statement.close()
}
