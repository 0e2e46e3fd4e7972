/*
 * Gson model of one printer's status; name and espMessage carry no annotation, so Gson maps them
 * by their field names.
 */
package com.cyravan.scanner.data.api

import com.google.gson.annotations.SerializedName

data class Printer(
    @SerializedName("serial")
    var serial: String,

    @SerializedName("model")
    var model: String?,

    @SerializedName("isReady")
    var isReady: Boolean,

    @SerializedName("message")
    var message: String?,

    var name: String? = null,
    var espMessage: String? = null
)
