/*
 * Gson model pairing an order_number with a status under those same JSON keys.
 */
package com.cyravan.scanner.data.entities

import com.google.gson.annotations.SerializedName

data class SoStatus(
    @field:SerializedName("order_number")val order_number:String,
    @field:SerializedName("status")val status:String
)
