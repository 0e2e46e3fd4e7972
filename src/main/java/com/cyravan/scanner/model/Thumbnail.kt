/*
 * Pairs a non-null success flag with a single result string.
 */
package com.cyravan.scanner.model

data class Thumbnail(
    val success: Boolean,
    val result: String
)
