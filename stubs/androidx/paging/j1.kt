// Stand-in for Paging's PagingSource (renamed j1): loads pages and tells its callbacks once it is invalid.
package androidx.paging

import java.util.concurrent.CopyOnWriteArrayList

abstract class j1<Key, Value> {
    private val invalidatedCallbacks = CopyOnWriteArrayList<() -> Unit>()

    @Volatile
    var invalid = false
        private set

    /** Loads up to loadSize items from the key that params holds. */
    abstract fun load(params: LoadKeyHolder<Key?>, loadSize: Int): b<Key, Value>

    /** Marks this source invalid and calls each registered callback, the first time only. */
    fun invalidate() {
        if (invalid) return
        invalid = true
        invalidatedCallbacks.forEach { it() }
    }

    fun registerInvalidatedCallback(onInvalidatedCallback: () -> Unit) {
        invalidatedCallbacks.add(onInvalidatedCallback)
    }

    fun unregisterInvalidatedCallback(onInvalidatedCallback: () -> Unit) {
        invalidatedCallbacks.remove(onInvalidatedCallback)
    }

    /** A load's result. */
    sealed class b<Key, Value> {
        /** One page, with the keys of the pages before and after it (null where there is none). */
        data class c<Key, Value>(val data: List<Value>, val prevKey: Key?, val nextKey: Key?) : b<Key, Value>()
    }
}
