/*
 * Declares the Room queries that read, count, insert, update and purge SO rows, mostly keyed by
 * the unique so order number.
 */
package com.cyravan.scanner.data.entities

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import java.util.Date

@Dao
interface SODao {
    /**
     * An empty status array matches no rows. The sort compares order numbers as stored text.
     */
    @Query("SELECT * FROM so WHERE createAt >= :startDate AND vtStatus IN (:status) ORDER BY so DESC")
    fun getAll(startDate: Date, status: Array<String>): List<SO>

    /**
     * Yields 1 only when the order exists and printed is 0, otherwise 0.
     */
    @Query("SELECT COUNT(*) FROM so WHERE printed = 0 AND id = (select id from so where so = :so) ORDER BY id,so DESC")
    fun getCount(so: String): Int

    /**
     * Returns the stored printed value itself, not a row count.
     */
    @Query("SELECT printed FROM so WHERE id = (select id from so where so = :so) ORDER BY id,so DESC")
    fun getCountPrinted(so: String): Int

    @Query ("SELECT * FROM so WHERE so = :so LIMIT 1")
    fun findBySo (so: String): SO?

    @Insert
    fun insertAll(vararg so: SO)

    /**
     * Matches the row to overwrite by its id primary key.
     */
    @Update
    fun update(so: SO)

    @Delete
    fun delete(so: SO)

    @Query("DELETE FROM so")
    fun deleteAllData()

    /**
     * Rows with a null createAt are kept, because the comparison is not true for them.
     */
    @Query("DELETE FROM so WHERE createAt < :period")
    fun deleteDataToClean(period: Date)
    
    /**
     * Changes nothing when no row has this so.
     */
    @Query("update so set png = :png, zpl = :zpl, pdf = :pdf where so = :so")
    fun updateLabels(png: String, zpl: String, pdf: String, so: String)
}
