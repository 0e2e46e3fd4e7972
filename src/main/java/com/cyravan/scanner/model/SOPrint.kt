/*
 * Holds the print data for one sale order: the label in several formats plus its carrier, each
 * field bound to a JSON key.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName

data class SOPrint(

    @SerializedName("so")
    val so: String,

    @SerializedName("zpl")
    val zpl: String,

    @SerializedName("png")
    val png: String,

    @SerializedName("pdf")
    val pdf: String,

    @SerializedName("carrier")
    val carrier: String,

    @SerializedName("labelary")
    val labelary: String
)
