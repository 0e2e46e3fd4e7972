/*
 * Request body that nests a Status object under the JSON key production.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName

data class RequestBodyScan ( @SerializedName("production") val status: Status)
