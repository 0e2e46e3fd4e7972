/*
 * Maps a JSON item whose cf_ keys become named properties; every value, qty and priority included,
 * is a String defaulting to empty.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName

/**
 * Parsing depends on the annotation strings, not on the property names.
 */
data class Record(
        @SerializedName("cf_2771") val styleName: String = "",
        @SerializedName("cf_2541") val size: String = "",
        @SerializedName("cf_1532") val sizeName: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("cf_1534") val style: String = "",
        @SerializedName("cf_2908") val qty: String = "",
        @SerializedName("cf_1878") val priority: String = "",
        @SerializedName("cf_1747") val logos: String = "",
        @SerializedName("id") val id: String = ""
)
