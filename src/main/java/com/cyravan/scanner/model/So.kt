/*
 * Holds a sales order's subject and number, read from JSON by Gson.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName

data class So(
    @SerializedName("subject")
    val subject: String = "",
    @SerializedName("salesorder_no")
    val salesorderNo: String = ""
)
