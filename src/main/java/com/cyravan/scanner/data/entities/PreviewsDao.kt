/*
 * Room access to stored previews: lookup by sales order number, replacing inserts, updates,
 * deletes and clearing the whole table.
 */
package com.cyravan.scanner.data.entities

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface PreviewsDao {
    /**
     * Returns null when no row matches; when several rows match, Room returns only the first one.
     */
    @Query("select * from previews where salesorder_no=:so")
    fun findBySo(so: String?): Previews?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg preview: Previews?)

    @Delete
    fun delete(preview: Previews?)

    @Update
    fun update(preview: Previews?)

    @Query("delete from previews")
    fun deleteAllData()
}
