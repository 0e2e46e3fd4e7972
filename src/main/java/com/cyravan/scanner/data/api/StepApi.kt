/*
 * Fetches the Step for a key from the v3 scanner status path, with the key URL-encoded into the
 * path.
 */
package com.cyravan.scanner.data.api

import com.cyravan.scanner.model.Step

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface StepApi {

    @GET("/api/v3/production/scanners/status/{key}" )
    suspend fun statusMenu(@Path("key") key:String):Response<Step>
}
