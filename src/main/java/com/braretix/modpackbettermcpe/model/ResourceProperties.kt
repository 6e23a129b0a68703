package com.braretix.modpackbettermcpe.model

/** A row of resource_properties, in the order of its column list. */
data class ResourceProperties(
    val resourceId: Int,
    val category: String?,
    val rewarded: Boolean,
    val downloaded: Boolean,
    val unlocked: Boolean
)
