package com.braretix.modpackbettermcpe.model

/** A row of tbl_resource, its properties in the order ResourceInsertAdapter binds them. */
data class Resource(
    val images: List<String>?,
    val updatedAt: String?,
    val userId: Int,
    val rewarded: Boolean,
    val name: String?,
    val files: List<String>?,
    val createdAt: String?,
    val id: Int,
    val category: String?,
    val version: String?,
    val desc: String?,
    val deletedAt: String?,
    val apkId: Int
)
