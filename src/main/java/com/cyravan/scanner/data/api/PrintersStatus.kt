/*
 * Wraps the printer status reply; data may be null, so callers must check it before iterating.
 */
package com.cyravan.scanner.data.api

import com.google.gson.annotations.SerializedName

data class PrintersStatus(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: List<Printer>?
)
