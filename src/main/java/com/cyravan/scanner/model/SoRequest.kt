/*
 * Wraps a nullable so_id for JSON; Serializable allows Java object serialization.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SoRequest(
    @SerializedName("so_id")
    val so_id: String?,
) : Serializable
