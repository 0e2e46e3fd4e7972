/*
 * Request body wrapping one item with a production_record_id and salesorder_no.
 */
package com.cyravan.scanner.model

data class AddItemRequest(
    val packing_box_item: PackingBoxItem?
) {
    data class PackingBoxItem(
        val production_record_id: String?,
        val salesorder_no: String?
    )
}
