/*
 * Describes one step with Spanish and English names, an icon, from and to values, and disabled,
 * printing and rollback flags.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names printing and rollback map to the JSON keys has_printing and has_rollback.
 */
data class StepData(
    @SerializedName("name_es")
    val nameEs: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("from")
    val from: String = "",
    @SerializedName("disabled")
    val disabled: Boolean = false,
    @SerializedName("to")
    val to: String = "",
    @SerializedName("name_en")
    val nameEn: String = "",
    @SerializedName("has_printing")
    val printing: Boolean = false,
    @SerializedName("has_rollback")
    val rollback: Boolean = false
)
