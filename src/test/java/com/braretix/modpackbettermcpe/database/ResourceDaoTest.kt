/*
 * Tests ResourceDao against an SQLite database opened under Robolectric, checking pages and
 * LiveData values after each insert or flag write. The helpers build rows whose fields derive from
 * the id, store resources with matching properties, cast a load to its one page type, and read a
 * LiveData's value by observing it once.
 */
package com.braretix.modpackbettermcpe.database

import androidx.lifecycle.Observer
import androidx.paging.LoadKeyHolder
import androidx.paging.h0
import androidx.paging.j1
import androidx.paging.z
import androidx.room.t
import com.braretix.modpackbettermcpe.model.RawResourceDto
import com.braretix.modpackbettermcpe.model.Resource
import com.braretix.modpackbettermcpe.model.ResourceProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceDaoTest {
    private val database = AppDatabase(RuntimeEnvironment.getApplication())
    private val dao = database.resourceDao()

    /**
     * Every field but the flags is derived from id, so an expected row can be written out: id 2
     * gives "2.png", "u2" and version "1.2".
     */
    private fun resource(id: Int, name: String = "r$id", category: String = "maps", apkId: Int = 1, deletedAt: String? = null) =
        Resource(listOf("$id.png"), "u$id", 7, true, name, listOf("$id.zip", "$id.txt"), "c$id", id, category, "1.$id", "d$id", deletedAt, apkId)

    private fun properties(id: Int, unlocked: Boolean = false) = ResourceProperties(id, "maps", true, false, unlocked)

    /**
     * Fills both tables, since pages only hold resources that have a properties row.
     */
    private fun store(vararg ids: Int) = runBlocking {
        dao.insertResources(ids.map { resource(it) })
        dao.insertResourceProperties(ids.map { properties(it) })
    }

    @Suppress("UNCHECKED_CAST")
    private fun load(source: j1<*, *>, loadType: z = z.REFRESH, key: Int? = null, size: Int = 10) =
        (source as j1<Int, RawResourceDto>).load(LoadKeyHolder(loadType, key), size) as j1.b.c<Int, RawResourceDto>

    private fun page(key: Int? = null, size: Int = 10) = load(dao.pageResourcesByCategory("maps", 1), z.REFRESH, key, size)

    /**
     * observeForever starts the LiveData, which reads the row; removing the observer stops further
     * refreshes, and getValue keeps that read.
     */
    private fun current(resourceId: Int): ResourceProperties? {
        val live = dao.observeResourceProperties(resourceId)
        val observer = Observer<ResourceProperties?> {}
        live.observeForever(observer)
        live.removeObserver(observer)
        return live.getValue()
    }

    @Test
    fun insertResources_storesListsAndReplacesTheRowOfTheSameId() = runBlocking {
        store(1, 2)
        // Repeats id 1 with only the name changed; the page still holds two rows, id 1 first.
        dao.insertResources(listOf(resource(1, name = "renamed")))

        val rows = page().data
        assertEquals(listOf("renamed", "r2"), rows.map { it.name })
        // Lists come back whole, and the flags are the false values of the properties row.
        assertEquals(RawResourceDto(listOf("2.png"), "u2", 7, true, "r2", listOf("2.zip", "2.txt"), "c2", 2, "maps", "1.2", "d2", false, false), rows[1])
    }

    @Test
    fun insertResourceProperties_keepsTheStoredRow() = runBlocking {
        dao.insertResourceProperties(listOf(properties(1, unlocked = true)))
        // The stored id 1 keeps unlocked true, while id 2, absent before, is added.
        dao.insertResourceProperties(listOf(properties(1, unlocked = false), properties(2)))

        assertTrue(current(1)!!.unlocked)
        assertEquals(properties(2), current(2))
    }

    @Test
    fun pageResourcesByCategory_givesPagesOfTheSizeAskedAndLeavesOthersOut() = runBlocking {
        store(1, 2, 3)
        // Resource 4 is deleted, 5 has another category and 6 another apkId, while 7 has no
        // properties row, so all four stay out.
        dao.insertResources(listOf(resource(4, deletedAt = "gone"), resource(5, category = "skins"), resource(6, apkId = 2), resource(7)))
        dao.insertResourceProperties(listOf(4, 5, 6).map { properties(it) })

        val first = page(size = 2)
        assertEquals(listOf(1, 2), first.data.map { it.id })
        assertNull(first.prevKey)
        // Three rows are fetched for a size of 2, and that extra row gives nextKey 0 + 2 = 2.
        assertEquals(2, first.nextKey)
        val second = load(dao.pageResourcesByCategory("maps", 1), z.APPEND, first.nextKey, 2)
        assertEquals(listOf(3), second.data.map { it.id })
        // From offset 2 with size 2, prevKey is max(0, 2 - 2) = 0, and getting fewer rows than
        // asked leaves nextKey null.
        assertEquals(0, second.prevKey)
        assertNull(second.nextKey)
    }

    @Test
    fun observeResourceProperties_givesNullThenANewValueAfterEachWrite() = runBlocking {
        store(1)
        val seen = ArrayList<ResourceProperties?>()
        dao.observeResourceProperties(1).observeForever { seen.add(it) }
        dao.setUnlocked(1)
        dao.setDownloaded(1)

        // One value on observing, then one more after each flag write.
        assertEquals(listOf(properties(1), properties(1, unlocked = true), ResourceProperties(1, "maps", true, true, true)), seen)
        assertNull(current(99))
    }

    @Test
    fun setUnlocked_setsTheFlagOfThatResourceAlone() = runBlocking {
        store(1, 2)
        dao.setUnlocked(1)
        dao.setUnlocked(99)

        assertEquals(listOf(true, false), page().data.map { it.unlocked })
        // An unknown id changes no row and adds none.
        assertNull(current(99))
    }

    @Test
    fun setDownloaded_setsTheFlagOfThatResourceAlone() = runBlocking {
        store(1, 2)
        dao.setDownloaded(2)
        dao.setDownloaded(99)

        assertEquals(listOf(false, true), page().data.map { it.downloaded })
        assertNull(current(99))
    }

    @Test
    fun observeResourceProperties_refusesATableTheTrackerDoesNotKnow() {
        // A t given no table names leaves its tracker without resource_properties, and observing
        // that table then throws.
        val unnamed = ResourceDaoImpl(t(database.db))
        assertThrows(IllegalArgumentException::class.java) { unnamed.observeResourceProperties(1) }
    }

    @Test
    fun fetcher_handsOutANewSourceHoldingTheChangeAfterAWrite() = runBlocking {
        store(1)
        val fetcher = h0 { dao.pageResourcesByCategory("maps", 1) }
        val sources = ArrayList<j1<*, *>>()
        // Unconfined collection takes the first source before launch returns, and the replacement
        // arrives inside setUnlocked, before cancel.
        val collecting = launch(Dispatchers.Unconfined) { fetcher.flow.collect { sources.add(it) } }
        assertFalse(load(sources.single()).data.single().unlocked)

        dao.setUnlocked(1)
        collecting.cancel()
        assertEquals(2, sources.size)
        // The write invalidated the first source, whose callback sent false on the fetcher's bus
        // and made h0 build the second one.
        assertTrue(sources[0].invalid)
        assertTrue(load(sources[1]).data.single().unlocked)
    }
}
