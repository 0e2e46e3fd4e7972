/*
 * Room data access for production records: listing, counting and single lookups by record id and
 * working area, inserts that overwrite on key conflict, and bulk deletes keyed on creation time
 * and status.
 */
package com.cyravan.scanner.data.entities

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.util.Date

@Dao
interface PRDao {
    @get:Query("select * from production_record where status is null")
    val all: MutableList<ProductionRecord?>?

    @Query("SELECT COUNT(id) FROM ProductionRecord where production_record_id = :prId and workingArea = :status")
    fun getCount(prId: String?, status: String?): Int

    @Query("SELECT * FROM ProductionRecord WHERE production_record_id = :prId and workingArea = :status LIMIT 1")
    fun findByIdAndStatus(prId: String?, status: String?): ProductionRecord?

    @Update
    fun update(pr: ProductionRecord?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg pr: ProductionRecord?)

    /**
     * Removes rows created before period whose status differs from the given one, plus every row
     * with exactly that status; rows with null status match neither SQL comparison, so they stay.
     */
    @Query("delete from production_record where (created<:period AND status!=:status) OR status=:status")
    fun cleanProduction(period: Date?, status: String?)

    @Delete
    fun delete(so: SO?)

    @Query("delete from production_record where (created<:period AND status!=:status) OR status=:status")
    fun deleteDataToClean(period: Date?, status: String?)

    @Query("select * from production_record where status=:status")
    fun getAllByStatus(status: String?): MutableList<ProductionRecord?>?
}
