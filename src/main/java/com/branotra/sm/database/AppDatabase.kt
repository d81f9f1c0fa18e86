/*
 * Declares the Room database holding product search history, order notes, custom texts and a
 * custom-text version record, and exposes one DAO per data area through abstract getters.
 */
package com.branotra.sm.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import com.branotra.sm.database.model.OrderNote
import com.branotra.sm.database.model.ProductSearch
import com.branotra.sm.database.model.customtexts.CustomTextEntity
import com.branotra.sm.database.model.customtexts.CustomTextVersionEntity
import data.db.CustomTextDao
import data.db.OrderNoteDao
import data.db.ProductSearchDao

/**
 * Raising the version past 3 needs a matching migration; the listed auto-migration only upgrades
 * databases still at version 2.
 */
@Database(
    entities = [ProductSearch::class, OrderNote::class, CustomTextEntity::class, CustomTextVersionEntity::class],
    version = 3,
    autoMigrations = [
        AutoMigration(from = 2, to = 3),
    ]
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getProductSearchDao(): ProductSearchDao
    abstract fun getOrderNoteDao(): OrderNoteDao
    abstract fun getCustomTextDao(): CustomTextDao
}
