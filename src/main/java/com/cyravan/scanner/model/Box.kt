/*
 * Response model for a box lookup: a success flag, a message and an optional Result holding box
 * counts and sales orders.
 */
package com.cyravan.scanner.model

import com.cyravan.scanner.data.entities.SO

data class Box(
    val result: Result?,
    val success: Boolean?,
    val message: String?
) {
    /**
     * Every field is nullable, so each must be null-checked before use.
     */
    data class Result(
        val alias: Int?,
        val code: String?,
        val id: Int?,
        val items_count: Int?,
        val label: String?,
        val box_priority: String?,
        val quantity_so: Int?,
        val sales_orders_count: Int?,
        val sales_orders_scanned_count: Int?,
        val sales_orders: List<SO>?,
        val status: String?,
        val packing_id: String?

    )

}
