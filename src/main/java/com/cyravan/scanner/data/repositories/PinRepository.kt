package com.cyravan.scanner.data.repositories

import com.cyravan.scanner.data.api.PinApi
import com.cyravan.scanner.model.Pin
import com.cyravan.scanner.model.RequestBodyPin

import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PinRepository @Inject constructor(private val api: PinApi) {
    /**
     * An unknown host and an empty body both yield a Pin with id 0. Other exceptions propagate.
     */
    suspend fun pinValidation(pin:String):Pin{
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response =
                    api.pinValidation(
                        RequestBodyPin(pin)
                    )

                // body() is null for non-2xx responses, so callers check for id 0 (PinFragment
                // logs in only when id > 0) instead of HTTP codes.
                response.body() ?: Pin(
                    first_name = "", id = 0, last_name = "", pin = "", roles = null, isDc = false,
                    isShippingLabelEnabled = null, isQALabelEnabled = null, isShippingLabelPreviewEnabled = null
                )
            } catch (e: UnknownHostException) {
                // This is the DNS or no-network case, with the same error Pin as above.
                Pin(
                    first_name = "", id = 0, last_name = "", pin = "", roles = null, isDc = false,
                    isShippingLabelEnabled = null, isQALabelEnabled = null, isShippingLabelPreviewEnabled = null
                )
            }
        }
    }
}
