/*
 * Declares Retrofit calls for production records: listing steps, reading a record, its thumbnail
 * and a sale order's label validation, changing a record's status from a scan, rolling a status
 * back, and loading repo pieces and issue types by key. Each returns a Response, so HTTP errors
 * arrive as unsuccessful responses rather than exceptions.
 */
package com.cyravan.scanner.data.api

import com.cyravan.scanner.model.IssueType
import com.cyravan.scanner.model.LabelValidation
import com.cyravan.scanner.model.Production
import com.cyravan.scanner.model.Reposition
import com.cyravan.scanner.model.RequestBodyScan
import com.cyravan.scanner.model.Rollback
import com.cyravan.scanner.model.RollbackResponse
import com.cyravan.scanner.model.Steps
import com.cyravan.scanner.model.Thumbnail

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface PRApi {
    @GET("/api/v1/steps")
    @Headers("Content-Type:application/json")
    suspend fun getSteps():Response<Steps>

    @GET("/api/v1/production_records/{id}/get_thumbnail")
    @Headers("Content-Type:application/json")
    suspend fun getThumbnail(
        @Path("id") id:String
    ):Response<Thumbnail>

    /**
     * Sends the scan body with PATCH and returns the updated Production, so callers can show the
     * new status without also calling productionRecordInfo.
     */
    @PATCH("/api/v1/production_records/{id}/status_change")
    @Headers("Content-Type:application/json")
    suspend fun scanAndStatus(
        @Path("id") id:String,
        @Body body: RequestBodyScan
    ): Response<Production>

    @GET("/api/v1/sale_orders/{so}/validate_ship_label")
    @Headers("Content-Type:application/json")
    suspend fun printValidate(
        @Path("so") so: String,
    ): Response<LabelValidation>

    @GET("/api/v1/production_records/{id}")
    suspend fun productionRecordInfo(@Path("id")id:String): Response<Production>
    @POST("/api/v1/rollback")
    @Headers("Content-Type:application/json")
    suspend fun rollbackStatus(
        @Body body:Rollback
    ): Response<RollbackResponse>

    /**
     * loadPieces and loadIssue share the v3 tools lists path and differ only in the repo or
     * issue-types segment; the key is URL-encoded into the last segment.
     */
    @GET("/api/v3/production/scanners/tools/lists/repo/{key}")
    suspend fun loadPieces(@Path("key") key:String):Response<Reposition>
    @GET("/api/v3/production/scanners/tools/lists/issue-types/{key}")
    suspend fun loadIssue(@Path("key") key:String):Response<IssueType>
}
