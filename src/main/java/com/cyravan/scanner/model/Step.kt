/*
 * Holds a StepData list, which can be replaced because it is var, plus a success flag and a msj
 * message.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName

data class Step(
    @SerializedName("data")
    var data: List<StepData> = listOf(),
    @SerializedName("msj")
    val msj: String = "",
    @SerializedName("success")
    val success: Boolean = false
)
