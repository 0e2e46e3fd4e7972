/*
 * Declares Retrofit calls under the scanner dc path and the sale orders path: scanning a box item
 * by search term, forcing an order's status, recording a tracking code and reading a sale order,
 * each returning a DCSo inside a Response.
 */
package com.cyravan.scanner.data.api

import com.cyravan.scanner.data.entities.SearchTerm
import com.cyravan.scanner.data.entities.SoStatus
import com.cyravan.scanner.model.DCSo
import com.cyravan.scanner.model.TrackingCodeRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface DcApi {

    @PUT("/api/v1/scanner/dc/packing_box_items")
    suspend fun dcScanItem(
        @Body so: SearchTerm
    ): Response<DCSo>

    /**
     * This path alone has no leading slash, so Retrofit resolves it against the base URL's path
     * rather than the host root.
     */
    @PUT("api/v1/scanner/dc/packing_box_items/change_status_order")
    suspend fun dcForzeToReadyToShip(
        @Body so: SoStatus
    ): Response<DCSo>

    @Headers("Content-Type:application/json")
    @PUT("/api/v1/scanner/dc/packing_box_items/tracking")
    suspend fun trackingCode(
        @Body body: TrackingCodeRequest
    ): Response<DCSo>

    @Headers("Content-Type:application/json")
    @GET("/api/v1/sale_orders/{so}")
    suspend fun infoSO(
        @Path("so") so:String
    ): Response<DCSo>
}
