/*
 * Fetches the step data through StepApi's statusMenu call on the IO dispatcher.
 */
package com.cyravan.scanner.data.repositories

import com.cyravan.scanner.data.api.StepApi
import com.cyravan.scanner.model.Step
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StepRepository @Inject constructor(private val api: StepApi) {

    suspend fun getSteps(): Step {
        return withContext(Dispatchers.IO) {
            val response = api.statusMenu(key = "cReqetha@um?bRaS+ldrlrasto2efexu")
            // A missing body yields an empty Step with success false, so callers always get a
            // value and can check success instead of null.
            response.body() ?: Step(data = emptyList(), msj = "", success = false)
        }
    }
}
