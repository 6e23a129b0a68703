// Stand-in for the refresh bus's flow (renamed i): the second of each (counter, value) pair, nulls left out.
package androidx.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class i<T : Any>(private val pairs: Flow<Pair<Int, T?>>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) =
        pairs.collect { pair -> pair.second?.let { collector.emit(it) } }
}
