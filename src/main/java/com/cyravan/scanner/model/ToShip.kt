/*
 * Holds one shipment entry; each SerializedName fixes the JSON key Gson uses for that field.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName

data class ToShip(
    @SerializedName("so")
    var so: String,
    @SerializedName("qty")
    var qty: Int,
    @SerializedName("total")
    var total: Int,
    @SerializedName("priority")
    var priority: String,
    @SerializedName("print_enable")
    var printEnable: Boolean = false,
    @SerializedName("png")
    var png: String,
    @SerializedName("zpl")
    var zpl: String
)
