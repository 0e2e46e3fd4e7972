/*
 * Issue list reply; msj is Any?, leaving its JSON shape unconstrained.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName

data class IssueType(
    @SerializedName("data") val data:List<Issue> = emptyList(),
    @SerializedName("msj") val msj: Any?,
    @SerializedName("success") val success: Boolean
)
