/*
 * Gson-mapped arguments where only scannedBy is required; piece is written under the JSON key
 * repo.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName

data class Args(
    @SerializedName("scanned_by")
    val scannedBy: String,

    @SerializedName("repo")
    val piece: String = "",

    @SerializedName("issue")
    val issue: String = ""
)
