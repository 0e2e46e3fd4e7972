/*
 * Box request body; annotations map apiKey and boxLabel to snake_case JSON keys, both defaulting
 * empty.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName

data class BoxRequest(
    @SerializedName("args")
    val args: Args,
    @SerializedName("api_key")
    val apiKey: String = "",
    @SerializedName("box_label")
    val boxLabel: String = ""
)
