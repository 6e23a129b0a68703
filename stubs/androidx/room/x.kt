// Stand-in for Room's RoomSQLiteQuery (renamed x): a query and its bound arguments.
package androidx.room

class x private constructor(@JvmField val sql: String, argCount: Int) {
    /** The arguments by 1-based position less one: a String, a Long or null. */
    @JvmField
    val args = arrayOfNulls<Any>(argCount)

    fun s(index: Int, value: String) {
        args[index - 1] = value
    }

    fun M(index: Int, value: Long) {
        args[index - 1] = value
    }

    fun j0(index: Int) {
        args[index - 1] = null
    }

    /** Releases the query; no pool is kept, so nothing is held. */
    fun h() {}

    companion object k {
        /** Acquires a query with room for argCount arguments. */
        fun a(sql: String, argCount: Int) = x(sql, argCount)
    }
}
