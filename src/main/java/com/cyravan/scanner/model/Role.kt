/*
 * Holds one role record that Gson reads from JSON, binding each field to its JSON key through
 * @SerializedName.
 */
package com.cyravan.scanner.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing Serializable means every field added here must be serializable too.
 */
data class Role(

    @SerializedName("id")
    val id: Int,

    @SerializedName("key_name")
    val key_name: String,

    @SerializedName("name_es")
    val name_es: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("from")
    val from: String,

    @SerializedName("to")
    val to: String


) : Serializable
