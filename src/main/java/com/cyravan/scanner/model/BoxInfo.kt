/*
 * Box lookup reply nested three levels deep, with every field nullable, so callers must null-check
 * result, then box, then each value.
 */
package com.cyravan.scanner.model

data class BoxInfo(
    val result: Result?,
    val success: Boolean?,
    val message: String?
) {
    data class Result(
        val box: Box?,
        val id: Int?
    ) {
        /**
         * Properties keep snake_case names, unlike the camelCase models with SerializedName
         * annotations.
         */
        data class Box(
            val alias: Int?,
            val box_priority: String?,
            val code: String?,
            val id: Int?,
            val items_count: Int?,
            val label: String?,
            val label_new: Boolean?,
            val packing_id: Int?,
            val sales_orders_count: Int?,
            val status: String?
        )
    }
}
