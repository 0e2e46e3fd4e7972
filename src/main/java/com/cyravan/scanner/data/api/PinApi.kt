/*
 * Posts a pin as the JSON body of the access endpoint and returns the Pin result inside a Response
 * for the caller to check.
 */
package com.cyravan.scanner.data.api

import com.cyravan.scanner.model.Pin
import com.cyravan.scanner.model.RequestBodyPin

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PinApi {

    @POST("/api/v1/access/pin")
    suspend fun pinValidation(
        @Body pin: RequestBodyPin,
    ): Response<Pin>

}
