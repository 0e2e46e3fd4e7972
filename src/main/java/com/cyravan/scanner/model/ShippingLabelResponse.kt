/*
 * Gson maps a shipping-label JSON reply onto these nested classes: an outer status and message
 * wrap an optional Data with the tracking number, ZPL text, preview image and download links.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName

data class ShippingLabelResponse(
    @SerializedName("data")
    val data: Data?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("status")
    val status: Boolean?
) {
    /**
     * Data has its own message, separate from the outer one; zplContent, previewImage and message
     * are var so they can be reassigned after parsing.
     */
    data class Data(
        @SerializedName("label_download")
        val label_download: LabelDownload?,

        @SerializedName("tracking_number")
        val tracking_number: String?,

        @SerializedName("zplContent")
        var zplContent: String?,

        @SerializedName("previewImage")
        var previewImage: String?,

        @SerializedName("message")
        var message: String?
    ) {
        data class LabelDownload(
            @SerializedName("href")
            val href: String?,

            @SerializedName("pdf")
            val pdf: String?,

            @SerializedName("png")
            val png: String?,

            @SerializedName("zpl")
            val zpl: String?
        )
    }
}
