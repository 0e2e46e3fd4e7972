/*
 * Box list reply whose Kotlin defaults are an empty list, false success and empty message.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName

data class BoxResponse (
    @SerializedName("data")
    val data: List<Box> = emptyList(),
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message")
    val message: String = ""
)
