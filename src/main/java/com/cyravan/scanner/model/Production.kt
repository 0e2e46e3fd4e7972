/*
 * Wraps an optional ProductionRecord result with a success flag, a message and a mutable expanded
 * flag.
 */
package com.cyravan.scanner.model

import com.cyravan.scanner.data.entities.ProductionRecord

data class Production(
        val success: Boolean,
        var expanded: Boolean = false,
        var result: ProductionRecord?,
        var message: String? = ""
)
