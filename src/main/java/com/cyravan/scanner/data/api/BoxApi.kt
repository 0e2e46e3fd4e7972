/*
 * Declares the Retrofit calls for packing boxes: reading the current packing list and a box,
 * looking up items in a packing by pr or so, adding or placing items in boxes, changing an item's
 * status, and creating or closing boxes. Each call is a suspend function returning a Response, so
 * an HTTP error comes back as an unsuccessful response, not an exception, and callers must check
 * isSuccessful and the body themselves.
 */
package com.cyravan.scanner.data.api

import com.cyravan.scanner.model.AddItemRequest
import com.cyravan.scanner.model.Box
import com.cyravan.scanner.model.BoxInfo
import com.cyravan.scanner.model.DCSo
import com.cyravan.scanner.model.NewBoxRequest
import com.cyravan.scanner.model.PackingBoxItemsChangeStatus
import com.cyravan.scanner.model.PackingInfo

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BoxApi {

    /**
     * Retrofit URL-encodes both path values, so a code that contains a slash still fills a single
     * path segment.
     */
    @PATCH("/api/v1/scanner/packing_boxes/{box}/packing_box_items/{pr}/change_status")
    suspend fun itemStatus(
        @Path("box") box:String,
        @Path("pr") prid:String
    ):Response<PackingBoxItemsChangeStatus>

    @GET("/api/v1/scanner/packing_boxes/current_packing_list")
    suspend fun currentPackingList(
    ): Response<PackingInfo>

    @GET("/api/v1/scanner/packing_boxes/{box}")
    suspend fun boxInfo(
        @Path("box") box: String
    ): Response<Box>

    /**
     * getBoxByPr and getBoxBySo return the same BoxInfo and differ only by the trailing item_by_so
     * segment, so passing a so value here sends it to the wrong lookup.
     */
    @GET("/api/v2/packings/{packing_id}/packing_box_items/{pr}")
    suspend fun getBoxByPr(
        @Path("packing_id") packing: String,
        @Path("pr") pr: String
    ): Response<BoxInfo>

    @GET("/api/v2/packings/{packing_id}/packing_box_items/{so}/item_by_so")
    suspend fun getBoxBySo(
        @Path("packing_id") packing: String,
        @Path("so") so: String
    ): Response<BoxInfo>

    /**
     * skipValidation goes out as the force query parameter, as force=true or force=false;
     * addSoBoxV2 sends the same flag, while addItemtoBoxV2 has none.
     */
    @POST("/api/v1/packings/{packing_id}/packing_boxes/{box_code}/packing_box_items")
    suspend fun addItemtoBox(
        @Path("packing_id") packing: String,
        @Path("box_code") box: String,
        @Query("force") skipValidation: Boolean,
        @Body addItemRequest: AddItemRequest
    ): Response<DCSo>

    /**
     * Sends the same AddItemRequest body as addItemtoBox and returns the same DCSo, but with PUT
     * under the productions path rather than POST under packings.
     */
    @PUT("/api/v1/productions/packing/{packing_id}/packing_boxes/{box_code}")
    suspend fun packedItem(
        @Path("packing_id") packing: String,
        @Path("box_code") box: String,
        @Body addItemRequest: AddItemRequest
    ): Response<DCSo>

    /**
     * closeBox and createBox both return the resulting Box, so a caller can update its state from
     * the reply without calling boxInfo again.
     */
    @PATCH("/api/v1/packings/{pl}/packing_boxes/{code}/closed")
    suspend fun closeBox(
        @Path("pl") pl: String,
        @Path("code") code: String,
    ): Response<Box>

    @POST("/api/v1/packings/{pl}/packing_boxes")
    suspend fun createBox(
        @Path("pl") pl: String,
        @Body request: NewBoxRequest,
    ): Response<Box>

    @POST("/api/v2/packings/{packing_id}/packing_boxes/{box_code}/packing_box_items")
    suspend fun addItemtoBoxV2(
        @Path("packing_id") packing: String,
        @Path("box_code") box: String,
        @Body addItemRequest: AddItemRequest
    ): Response<DCSo>

    @POST("/api/v2/packings/{packing_id}/packing_boxes/{box_code}/packing_box_items/item_by_so")
    suspend fun addSoBoxV2(
        @Path("packing_id") packing: String,
        @Path("box_code") box: String,
        @Query("force") skipValidation: Boolean,
        @Body addItemRequest: AddItemRequest
    ): Response<DCSo>

}
