/*
 * Sales order reply; result is a var and may be reassigned.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName
import com.cyravan.scanner.data.entities.SO
import kotlin.jvm.Transient

data class DCSo(
    @SerializedName("success") val success:Boolean,
    @SerializedName("result") var result: SO?,
    @SerializedName("message") val message:String?,
    @SerializedName("message") @Transient val fromPrint: Boolean? = false,
)
