/*
 * Opens or creates a private SQLite file, creates the resource and properties tables if they are
 * absent, and builds one DAO over them; the two table names passed to t also become the names its
 * tracker can resolve.
 */
package com.braretix.modpackbettermcpe.database

import android.content.Context
import androidx.room.t

/** The app's database: opens it, creates both tables and hands out the DAO over them. */
class AppDatabase(context: Context, name: String = "resources.db") :
    t(context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null), "tbl_resource", "resource_properties") {

    private val resourceDao: ResourceDao

    init {
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_resource` (`images` TEXT, `updatedAt` TEXT, `userId` INTEGER NOT NULL, `rewarded` INTEGER NOT NULL, `name` TEXT, `files` TEXT, `createdAt` TEXT, `id` INTEGER NOT NULL, `category` TEXT, `version` TEXT, `desc` TEXT, `deletedAt` TEXT, `apkId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `resource_properties` (`resourceId` INTEGER NOT NULL, `category` TEXT, `rewarded` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, PRIMARY KEY(`resourceId`))")
        // Built only after both CREATE statements, so the DAO never sees a database that lacks its
        // tables.
        resourceDao = ResourceDaoImpl(this)
    }

    fun resourceDao(): ResourceDao = resourceDao
}
