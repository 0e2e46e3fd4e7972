/*
 * Models a reply whose result describes one packing shipment with its boxes and sales orders; the
 * box list, the order list and several box fields are var, so they can be reassigned after
 * construction.
 */
package com.cyravan.scanner.model

import com.cyravan.scanner.data.entities.SO

data class PackingInfo(
    val result: Result?,
    val success: Boolean?
) {
    /**
     * packing_boxes and sales_orders default to null when the constructor omits them.
     */
    data class Result(
        val carrier: String?,
        val export_date: String?,
        val id: Int?,
        var packing_boxes: List<PackingBoxe>? = null,

        var sales_orders: List<SO>? = null,

        val packing_boxes_count: Int?,
        val ship_via: String?,
        val status: String?,
        val tracking_number: Any?
    ) {
        /**
         * selected defaults to false when no value is given.
         */
        data class PackingBoxe(
            val alias: Int?,
            val code: String?,
            val id: Int?,
            var items_count: Int?,
            val label: String?,
            var status: String?,

            val sales_orders_count: String?,
            val box_priority: String?,
            var selected: Boolean = false
        )
    }
}
