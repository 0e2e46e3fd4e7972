/*
 * Response envelope with a success flag, a Piece list under data, and msj of any JSON type.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName

data class Reposition (
    @SerializedName("data") val data: List<Piece>,
    @SerializedName("msj") val msj: Any?,
    @SerializedName("success") val success: Boolean)
