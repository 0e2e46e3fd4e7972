/*
 * Wraps one nullable sale order rollback record whose fields are all nullable strings.
 */
package com.cyravan.scanner.model

data class Rollback(
    val sale_order_rollback: SaleOrderRollback?
) {
    data class SaleOrderRollback(
        val comment: String?,
        val external_id: String?,
        val image: String?,
        val parts: String?,
        val reason: String?,
        val slack_channels: String?,
        val state: String?
    )
}
