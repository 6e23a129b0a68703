package com.braretix.modpackbettermcpe.model

/** A resource joined with its downloaded and unlocked flags, in the order the DAO reads them. */
data class RawResourceDto(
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
    val downloaded: Boolean,
    val unlocked: Boolean
)
