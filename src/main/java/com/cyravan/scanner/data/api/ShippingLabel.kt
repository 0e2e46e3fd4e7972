/*
 * Posts a ShippingLabelRequest as JSON to one of two v2 label endpoints, generate or
 * get_shipping_label, and returns a ShippingLabelResponse inside a Response either way, so one
 * response type serves both.
 */
package com.cyravan.scanner.data.api

import com.cyravan.scanner.model.ShippingLabelRequest
import com.cyravan.scanner.model.ShippingLabelResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ShippingLabel {

    @Headers("Content-Type:application/json")
    @POST("/api/v2/production/labels/shipping/generate")
    suspend fun generateShippingLabel(
        @Body body: ShippingLabelRequest,
    ): Response<ShippingLabelResponse>

    @Headers("Content-Type:application/json")
    @POST("/api/v2/production/labels/shipping/get_shipping_label")
    suspend fun getLabel(
        @Body body: ShippingLabelRequest,
    ): Response<ShippingLabelResponse>
}
