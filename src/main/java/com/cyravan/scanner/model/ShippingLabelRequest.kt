/*
 * Carries an auth key, a sale order id and a timezone under snake_case JSON keys, all nullable.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName

data class ShippingLabelRequest(

    @SerializedName("auth_key")
    val auth_key: String?,

    @SerializedName("so_id")
    val so_id: String?,

    @SerializedName("timezone")
    val timezone: String?
)
