/*
 * Calls a print service at /print, /status and /pin; these methods return bodies directly rather
 * than a Response, so any non-2xx reply throws an HttpException, and check returns nothing.
 */
package com.cyravan.scanner.data.api

import com.cyravan.scanner.model.SOPrint

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface PrintApi {

    @Headers("Content-Type:application/json")
    @POST("/print")
    suspend fun print(
        @Body body: SOPrint,
    ): DefaultMessage

    @GET("/status")
    @Headers("Content-Type:application/json")
    suspend fun status(): PrintersStatus

    @GET("/pin")
    suspend fun check()

}
