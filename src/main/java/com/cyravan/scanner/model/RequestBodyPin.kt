/*
 * Request body that sends one pin string under the JSON key pin.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName

data class RequestBodyPin (@SerializedName("pin") val pin: String)
