// Stand-in for Room's InvalidationTracker (renamed k): tells its observers after each transaction that ends.
package androidx.room

import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class k(database: t, vararg tableNames: String) {
    /** Lower-case table name to table id. */
    @JvmField
    val d: Map<String, Int> = tableNames.withIndex().associate { it.value.lowercase(Locale.US) to it.index }

    /** The LiveData container. */
    @JvmField
    val j_3 = j(database)

    private val observers = CopyOnWriteArrayList<Runnable>()

    /** Resolves table names; with no views, the tables stay as given. */
    fun d(names: Array<String>): Array<String> = names

    fun addObserver(observer: Runnable) = observers.add(observer)

    fun removeObserver(observer: Runnable) = observers.remove(observer)

    fun notifyObservers() = observers.forEach { it.run() }
}
