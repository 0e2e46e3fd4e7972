/*
 * Numeric id plus nullable name, filled from JSON keys by Gson.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName

data class Issue(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?
)
