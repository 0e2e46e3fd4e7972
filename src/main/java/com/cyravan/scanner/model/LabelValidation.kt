/*
 * Label check reply; both fields nullable, so callers must null-check.
 */
package com.cyravan.scanner.model

data class LabelValidation(
    val message: String?,
    val success: Boolean?
)
