/*
 * Gson request model carrying one string under the JSON key "search".
 */
package com.cyravan.scanner.data.entities

import com.google.gson.annotations.SerializedName

data class SearchTerm(
    @field:SerializedName("search")
    var search:String
)
