/*
 * Request body nesting a box priority under packing_box, both nullable.
 */
package com.cyravan.scanner.model

data class NewBoxRequest(
    val packing_box: PackingBox?
) {
    data class PackingBox(
        val box_priority: String?
    )
}
