/*
 * Asks the server to generate a sale order's shipping label by posting a SoRequest as JSON, and
 * returns the ShippingLabelResponse inside a Response.
 */
package com.cyravan.scanner.data.api

import com.cyravan.scanner.model.ShippingLabelResponse
import com.cyravan.scanner.model.SoRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ShipEngine {

    @Headers("Content-Type:application/json")
    @POST("/api/v1/sale_orders/generate_ship_label")
    suspend fun generateLabel(
        @Body body: SoRequest,
    ): Response<ShippingLabelResponse>

}
