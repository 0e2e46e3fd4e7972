/*
 * Represents one sales order as both a Room row in table so and a record read from JSON with Gson.
 * Keys named by SerializedName are filled from the JSON. The label fields (zpl, pdf, png,
 * imageB64), printStatus, printed and the createAt/updateAt timestamps have no JSON mapping and
 * are set locally. For example, SODao.updateLabels writes the three label fields.
 */
package com.cyravan.scanner.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The unique index on so makes a second insert with the same order number fail its constraint. id
 * is the primary key without autoGenerate, so each row needs a distinct id supplied by the caller.
 */
@Entity(tableName = "so",indices = [Index(value = ["so"], unique = true)])
data class SO (
    @PrimaryKey
    @ColumnInfo(name = "id",defaultValue = "0")
    var id: Int,
    @SerializedName("salesorder_id")
    val soId: String,
    @SerializedName("salesorder_no")
    val so: String,
    @SerializedName("priority")
    val priority: String,
    @SerializedName("address")
    val address: String?,
    @SerializedName("shipping_carrier")
    val carrier: String?,
    @SerializedName("shipping_service")
    val service: String?,
    @SerializedName("total_units")
    val totalUnits: String,
    @SerializedName("total_units_scanned")
    val totalScanned: String?,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("vt_sostatus")
    var vtStatus: String,

    var zpl: String?,
    var pdf: String?,
    var png: String?,
    var imageB64: String?,
    @SerializedName("shipping_label_url")
    val shippingLabelUrl: String?,
    @SerializedName("tracking_number")
    var trackingCode: String,
    @SerializedName("payment_status")
    val paymentStatus: String,
    @SerializedName("authorized_to")
    val authorizedTo: String,
    @SerializedName("items_in_stock")
    val hasStockItems: Boolean,
    @SerializedName("special_instructions")
    val specialInstructions: String,
    @SerializedName("hdn_sub_total")
    val subTotal: Double,
    @SerializedName("hdn_grand_total")
    val total: Double,
    @SerializedName("in_hand_date")
    val inHandDate: String?,
    var printStatus: Int? = 0,
    var createAt: Date?,
    var updateAt: Date?,
    var printed: Int = 0,
    @SerializedName("print_label")
    var canBePrinted: Boolean?,
    @SerializedName("box_scanned")
    var boxScanned: String?,
    @SerializedName("box_assigned")
    var boxAssigned: String?
)
