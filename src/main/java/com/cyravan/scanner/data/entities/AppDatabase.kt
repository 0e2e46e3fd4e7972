/*
 * Room database holding the four entity tables at schema version 1, with Converters handling Date
 * columns, and handing out one generated DAO per table.
 */
package com.cyravan.scanner.data.entities

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [SO::class, ProductionRecord::class, SOPacking::class, Previews::class],
    version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun soDao(): SODao
    abstract fun prDao(): PRDao
    abstract fun soPackingDao(): SOPackingDao
    abstract fun previewsDao(): PreviewsDao
}
