/*
 * Room entity holding one row per `so` key, with optional ZPL and preview text, address, carrier,
 * a scanned count against a total, and a status string.
 */
package com.cyravan.scanner.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No table name is given, so the table is named after the class; the DAO's lowercase soPacking
 * still matches because SQLite table names are case-insensitive.
 */
@Entity
data class SOPacking(
    @PrimaryKey
    val so:String,

    @ColumnInfo(name = "zpl")
    val zpl:String?,

    @ColumnInfo(name = "preview")
    val preview:String?,

    @ColumnInfo(name = "address")
    val address:String,

    @ColumnInfo(name = "carrier")
    val carrier:String,

    @ColumnInfo(name = "scanned")
    val scanned: Int,

    @ColumnInfo(name = "total")
    val total:Int,

    @ColumnInfo(name = "status")
    val status:String
)
