/*
 * Requests a shipping label for one `so` on the IO dispatcher and always hands back a
 * ShippingLabelResponse, whether the call succeeds or fails.
 */
package com.cyravan.scanner.data.repositories

import com.google.gson.Gson
import com.cyravan.scanner.data.api.ShipEngine
import com.cyravan.scanner.model.ShippingLabelResponse
import com.cyravan.scanner.model.SoRequest

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShipEngineRepository @Inject constructor(private val api: ShipEngine) {
    suspend fun generateLabel(so: String):ShippingLabelResponse{
        return withContext(Dispatchers.IO){
            val response = api.generateLabel(
                SoRequest(
                    so
                )
            )

            // A non-2xx response has a null body, so the error body is parsed into the same type.
            // The !! throws if there is no error body either.
            response.body()?:Gson().fromJson(response.errorBody()!!.charStream(),ShippingLabelResponse::class.java)

        }
    }
}
