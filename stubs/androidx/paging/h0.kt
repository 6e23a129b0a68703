// Stand-in for Paging's PageFetcher (renamed h0): a new paging source at start and after each refresh.
package androidx.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class h0(private val pagingSourceFactory: () -> j1<*, *>) {
    /** The refresh bus; InvalidateFunction sends false on it. */
    @JvmField
    val d_3 = AdLoadCallbackAdapter(null, 0, null)

    /** The current paging source, replaced after each value on the bus. */
    val flow: Flow<j1<*, *>> = flow {
        var previous: j1<*, *>? = null
        @Suppress("UNCHECKED_CAST")
        (d_3.second as Flow<Any>).onStart { emit(false) }.collect {
            val source = pagingSourceFactory()
            source.registerInvalidatedCallback(InvalidateFunction(this@h0))
            previous?.unregisterInvalidatedCallback(InvalidateFunctionCopy(this@h0))
            previous = source
            emit(source)
        }
    }
}
