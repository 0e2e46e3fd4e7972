/*
 * Gson model of a reply from the print service; message may be null.
 */
package com.cyravan.scanner.data.api

import com.google.gson.annotations.SerializedName

data class DefaultMessage(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String?,
)
