/*
 * Declares the resource queries: suspend writes for rows, properties and the two flags, a paging
 * source by category and apkId, and LiveData of one resource's properties.
 */
package com.braretix.modpackbettermcpe.database

import androidx.lifecycle.LiveData
import androidx.paging.j1
import com.braretix.modpackbettermcpe.model.RawResourceDto
import com.braretix.modpackbettermcpe.model.Resource
import com.braretix.modpackbettermcpe.model.ResourceProperties

interface ResourceDao {
    suspend fun insertResources(resources: List<Resource>)

    suspend fun insertResourceProperties(properties: List<ResourceProperties>)

    /**
     * ResourceDaoTest expects pages in id order, with Int offsets as keys.
     */
    fun pageResourcesByCategory(category: String?, apkId: Int): j1<Int, RawResourceDto>

    fun observeResourceProperties(resourceId: Int): LiveData<ResourceProperties?>

    suspend fun setUnlocked(resourceId: Int)

    suspend fun setDownloaded(resourceId: Int)
}
