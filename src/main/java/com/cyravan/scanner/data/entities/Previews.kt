/*
 * Room entity for the previews table, also filled from JSON by Gson through the serialized names,
 * keeping one image as raw bytes per sales order.
 */
package com.cyravan.scanner.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "previews")
data class Previews (
    @PrimaryKey(autoGenerate = false) @SerializedName("id") var id : Int?,
    @SerializedName("salesorder_id") @ColumnInfo(name = "salesorder_id") val soId: String,
    @SerializedName("salesorder_no") @ColumnInfo(name = "salesorder_no") val so: String,
    @SerializedName("image") @ColumnInfo(name = "image") var image: ByteArray?
)
