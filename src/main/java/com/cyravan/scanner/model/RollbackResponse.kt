/*
 * Holds a rollback reply's message and success flag, either possibly null.
 */
package com.cyravan.scanner.model

data class RollbackResponse(
    val message: String?,
    val success: Boolean?
)
