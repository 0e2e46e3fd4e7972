/*
 * Pairs a status string with a has_proof flag; Kotlin callers omitting hasProof get true.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("status")
    val status: String,
    @SerializedName("has_proof")
    val hasProof: Boolean = true
)
