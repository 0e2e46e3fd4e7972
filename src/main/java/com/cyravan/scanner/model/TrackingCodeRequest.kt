/*
 * Wraps a single mutable tracking number string in its own type.
 */
package com.cyravan.scanner.model

data class TrackingCodeRequest(
    var tracking_number: String
)
