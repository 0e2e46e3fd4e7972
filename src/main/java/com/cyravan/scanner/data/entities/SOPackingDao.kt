/*
 * Room DAO for SOPacking rows with lookup by `so`, insertion and deletion.
 */
package com.cyravan.scanner.data.entities

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SOPackingDao {
    /**
     * LIKE matches ASCII case-insensitively and treats % or _ in the argument as wildcards; LIMIT
     * 1 keeps only the first matching row.
     */
    @Query("SELECT * FROM soPacking WHERE so LIKE :so LIMIT 1")
    fun findBySo(so:String): SOPacking

    @Insert
    fun insertAll(vararg soPacking:SOPacking)

    @Delete
    fun delete(soPacking: SOPacking)
}
