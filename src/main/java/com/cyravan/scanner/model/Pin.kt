/*
 * Holds one user record that Gson parses from JSON: the pin, id, names, a dc flag, a role list and
 * three optional label flags; Serializable lets Java serialization carry it whole.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key steps fills roles, which stays mutable and may be null.
 */
data class Pin(
        @SerializedName("first_name") val first_name: String,
        @SerializedName("id") val id: Int,
        @SerializedName("last_name") val last_name: String,
        @SerializedName("pin") val pin: String,
        @SerializedName("steps") var roles: List<Role>?,
        @SerializedName("is_dc") val isDc: Boolean,
        @SerializedName("enable_shipping_label")val isShippingLabelEnabled: Boolean?,
        @SerializedName("enable_qa_label")val isQALabelEnabled: Boolean?,
        @SerializedName("shipping_label_preview")val isShippingLabelPreviewEnabled: Boolean?
) : Serializable {}
