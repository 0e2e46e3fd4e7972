/*
 * Wraps the shipping-label endpoints for one sales order, running each call on Dispatchers.IO and
 * turning a missing response body into a ShippingLabelResponse, and passes SO entity updates to
 * SODao.
 */
package com.cyravan.scanner.data.repositories

import com.google.gson.Gson
import com.cyravan.scanner.data.api.ShippingLabel
import com.cyravan.scanner.data.entities.SO
import com.cyravan.scanner.data.entities.SODao
import com.cyravan.scanner.model.ShippingLabelRequest
import com.cyravan.scanner.model.ShippingLabelResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShippingLabelRepository @Inject constructor(
    private val api: ShippingLabel,
    private val dao: SODao) {

    /**
     * Returns a parsed response whether the request succeeds or fails, so callers check the
     * response's own fields rather than an HTTP status.
     */
    suspend fun generateShippingLabel(so: String): ShippingLabelResponse {
        return withContext(Dispatchers.IO) {
            val response = api.generateShippingLabel(ShippingLabelRequest(auth_key = "cReqetha@um?bRaS+ldrlrasto2efexu", so_id = so, timezone = "US/Pacific"))
            // Failed requests carry the response payload in the error body
            response.body() ?: Gson().fromJson(response.errorBody()!!.charStream(), ShippingLabelResponse::class.java)
        }
    }

    suspend fun getLabel(so: String): ShippingLabelResponse {
        return withContext(Dispatchers.IO) {
            val response = api.getLabel(ShippingLabelRequest(auth_key = "cReqetha@um?bRaS+ldrlrasto2efexu", so_id = so, timezone = "US/Pacific"))
            // There is no error-body parsing here, unlike generateShippingLabel: a missing body
            // becomes the fixed fallback response with message "Error".
            response.body() ?: ShippingLabelResponse(null, "Error", false)
        }
    }

    /**
     * This is not a suspend function and switches no dispatcher, so the update runs on the calling
     * thread.
     */
    fun updateSO(so: SO) {
        dao.update(so)
    }
}
