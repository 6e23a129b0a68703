/*
 * Tests the refresh bus, the invalidate functions that h0 registers, LoadKeyHolder's key rule, and
 * the equality and printing of PagingState and PagingSourceKey.
 */
package androidx.paging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric runs it too: coroutines loaded outside the sandbox fail on android-all's android.os.Build.
@RunWith(RobolectricTestRunner::class)
class PagingTest {
    /**
     * Collects on the Unconfined dispatcher, which runs the collector up to its first suspension
     * before launch returns, so it is subscribed when send runs; cancelling then ends the
     * otherwise endless collection.
     */
    @Suppress("UNCHECKED_CAST")
    private fun received(bus: AdLoadCallbackAdapter, send: () -> Unit) = runBlocking {
        val values = ArrayList<Any>()
        val collecting = launch(Dispatchers.Unconfined) { (bus.second as Flow<Any>).collect { values.add(it) } }
        send()
        collecting.cancel()
        values
    }

    @Test
    fun bus_deliversEachSendEvenOfTheSameValue() {
        // Built with the same arguments as h0's refresh bus.
        val bus = AdLoadCallbackAdapter(null, 0, null)
        assertEquals(listOf("x", "x"), received(bus) { bus.send("x"); bus.send("x") })
    }

    @Test
    fun invalidateFunctions_sendFalseAndAreEqualOnOneFetcher() {
        val fetcher = h0 { error("no source is needed") }
        val other = h0 { error("no source is needed") }
        // Each function sends false on the fetcher's bus; the factories throw, which shows that no
        // source is made here.
        assertEquals(listOf(false, false), received(fetcher.d_3) { InvalidateFunction(fetcher)(); InvalidateFunctionCopy(fetcher)() })
        // h0 registers an InvalidateFunction but unregisters an InvalidateFunctionCopy, and j1
        // removes callbacks by equals, so unregistering works only because these are equal.
        assertEquals(InvalidateFunction(fetcher), InvalidateFunctionCopy(fetcher))
        assertEquals(InvalidateFunction(fetcher).hashCode(), InvalidateFunctionCopy(fetcher).hashCode())
        assertNotEquals(InvalidateFunction(fetcher), InvalidateFunctionCopy(other))
    }

    @Test
    fun loadKeyHolder_refusesANullKeyExceptOnRefresh() {
        assertThrows(IllegalArgumentException::class.java) { LoadKeyHolder(z.PREPEND, null) }
        assertThrows(IllegalArgumentException::class.java) { LoadKeyHolder(z.APPEND, null) }
        // REFRESH may start without a key, which d.load reads as offset 0.
        assertNull(LoadKeyHolder(z.REFRESH, null).key)
    }

    @Test
    fun pagingState_comparesHashesAndPrintsItsFields() {
        val pages = listOf(j1.b.c(listOf("a"), null, 1))
        val state = PagingState(pages, 3, b1(20), 2)
        assertEquals(state, PagingState(pages, 3, b1(20), 2))
        assertEquals(state.hashCode(), PagingState(pages, 3, b1(20), 2).hashCode())
        assertNotEquals(state, PagingState(pages, null, b1(20), 2))
        // With anchorPosition null, the hash is the sum of the other three fields' hashes, the
        // anchor adding 0.
        assertEquals(pages.hashCode() + b1(20).hashCode() + 2, PagingState(pages, null, b1(20), 2).hashCode())
        assertEquals("PagingState(pages=$pages, anchorPosition=3, config=${b1(20)}, leadingPlaceholderCount=2)", state.toString())
        assertEquals(PagingSourceKey<String>(), PagingSourceKey<Int>())
        // Keys are equal whatever their type argument, so a set keeps only one.
        assertEquals(1, hashSetOf(PagingSourceKey<String>(), PagingSourceKey<Int>()).size)
    }
}
