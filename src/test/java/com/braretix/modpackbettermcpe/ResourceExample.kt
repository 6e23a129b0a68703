/*
 * Writes three resources with their properties to the app database, prints the first page of maps
 * for apkId 1, then sets both flags of resource 2 and prints its properties.
 */
package com.braretix.modpackbettermcpe

import androidx.paging.LoadKeyHolder
import androidx.paging.j1
import androidx.paging.z
import com.braretix.modpackbettermcpe.database.AppDatabase
import com.braretix.modpackbettermcpe.model.Resource
import com.braretix.modpackbettermcpe.model.ResourceProperties
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The README's example: `mvn -B test -Dtest=ResourceExample` (mvn -B test leaves it out). */
@RunWith(RobolectricTestRunner::class)
class ResourceExample {
    @Test
    fun run() = runBlocking {
        val dao = AppDatabase(RuntimeEnvironment.getApplication()).resourceDao()
        // Ids 1 and 2 are maps and 3 is skins; only 2 is rewarded, and none is deleted.
        val resources = listOf(1 to "maps", 2 to "maps", 3 to "skins").map { (id, category) ->
            Resource(listOf("$id.png"), null, 1, id == 2, "resource $id", listOf("$id.mcaddon"), "2026-12-16", id, category, "1.0", "about $id", null, 1)
        }
        dao.insertResources(resources)
        dao.insertResourceProperties(resources.map { ResourceProperties(it.id, it.category, it.rewarded, false, false) })

        // A REFRESH with a null key reads from offset 0, so up to 10 maps rows print: here ids 1
        // and 2.
        val page = dao.pageResourcesByCategory("maps", 1).load(LoadKeyHolder(z.REFRESH, null), 10) as j1.b.c
        page.data.forEach { println("maps page: $it") }

        dao.setUnlocked(2)
        dao.setDownloaded(2)
        val properties = dao.observeResourceProperties(2)
        // Observing starts the LiveData, which reads the row now, after both writes have been
        // made.
        properties.observeForever { println("resource 2 now: $it") }
    }
}
