/*
 * Wraps the BoxApi packing-box endpoints: reading box and packing-list info, creating and closing
 * boxes, adding production records or sales orders to a box, and finding a box by sales order or
 * production record. Each suspend method runs its request on Dispatchers.IO and returns the parsed
 * body. When the body is null, it returns a fallback object marked unsuccessful. The add methods
 * and the box lookups build that fallback's message from the error body, and fall back to fixed
 * texts keyed by HTTP status. The repository holds no state between calls.
 */
package com.cyravan.scanner.data.repositories

import com.google.gson.Gson
import com.cyravan.scanner.data.api.BoxApi
import com.cyravan.scanner.model.AddItemRequest
import com.cyravan.scanner.model.Box
import com.cyravan.scanner.model.BoxInfo
import com.cyravan.scanner.model.DCSo
import com.cyravan.scanner.model.NewBoxRequest
import com.cyravan.scanner.model.PackingBoxItemsChangeStatus
import com.cyravan.scanner.model.PackingInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class BoxRepository @Inject constructor(private val api: BoxApi){


    /**
     * Retrofit gives a null body for non-2xx replies, so any failed or empty reply becomes an
     * unsuccessful Box with the plain text "Error".
     */
    suspend fun loadBoxInfo(box:String): Box = withContext(Dispatchers.IO){
        val response = api.boxInfo(box)
        response.body() ?: Box(null, false, "Error")
    }


    suspend fun getCurrentPckingList(): PackingInfo = withContext(Dispatchers.IO){
        val response = api.currentPackingList()
        response.body() ?: PackingInfo(null, false)
    }

    suspend fun boxPrItemStatus(box: String,prid:String): PackingBoxItemsChangeStatus = withContext(Dispatchers.IO){
        val response = api.itemStatus(box = box, prid = prid)
        response.body() ?:  PackingBoxItemsChangeStatus(null, false)
    }

    /**
     * skipValidation is passed straight to the API and defaults to false.
     */
    suspend fun addItemTOBox(packing:String,box: String,prid:String,skipValidation:Boolean = false): DCSo = withContext(Dispatchers.IO){
        // Only the production record id is sent; the sales order field stays null.
        val request = AddItemRequest(packing_box_item = AddItemRequest.PackingBoxItem(production_record_id = prid, salesorder_no = null))
        val response =  api.addItemtoBox(packing = packing, box = box,skipValidation = skipValidation, addItemRequest = request)

        // a 422 response carries the result in its error body
        if(response.code() == 422)
        {
            var gson = Gson()
            return@withContext  gson.fromJson(response.errorBody()!!.charStream(), DCSo::class.java)
        }
        // For other failures the message comes from the error body's message field; if that body
        // can't be parsed, the status text is used instead, e.g. 404 gives "Record not found".
        response.body() ?: DCSo(false, null, getPackingMessage(response.code(),response))
    }

    suspend fun addSoToBox(packing:String,box: String,so:String,skipValidation:Boolean = false): DCSo = withContext(Dispatchers.IO){
        // The mirror of addItemTOBox: only the sales order number is sent, with
        // production_record_id null.
        val request = AddItemRequest(packing_box_item = AddItemRequest.PackingBoxItem(production_record_id = null, salesorder_no = so))
        val response =  api.addSoBoxV2(packing = packing, box = box,skipValidation = skipValidation, addItemRequest = request)

        // a 422 response carries the result in its error body
        if(response.code() == 422)
        {
            var gson = Gson()
            return@withContext  gson.fromJson(response.errorBody()!!.charStream(), DCSo::class.java)
        }
        response.body() ?: DCSo(false, null, getPackingMessage(response.code(),response))
    }

    /**
     * Unlike the add methods, a failure here never reads the error body and always carries the
     * fixed text "Error".
     */
    suspend fun boxItemChangeStatus(packing:String,box: String,prid:String): DCSo = withContext(Dispatchers.IO){
        val request = AddItemRequest(packing_box_item = AddItemRequest.PackingBoxItem(production_record_id = prid, salesorder_no = null))
        val response =  api.packedItem(packing = packing, box = box, addItemRequest = request)
        response.body() ?: DCSo(false, null, "Error")
    }

    suspend fun createBox(type:String,pl:String): Box = withContext(Dispatchers.IO)
    {
        // The type argument is sent as the new box's box_priority.
        val request = NewBoxRequest(packing_box = NewBoxRequest.PackingBox(box_priority = type))
       val response =  api.createBox(pl,request)
        response.body() ?: Box(null, false, "Error")
    }

    suspend fun closeBox(pl:String, code:String):Box = withContext(Dispatchers.IO){
        val response =  api.closeBox(pl,code)
       response.body() ?: Box(null, false, "Error")
    }

    suspend fun getBoxBySo(pl:String,so:String):BoxInfo = withContext(Dispatchers.IO){
        val response =  api.getBoxBySo(pl,so)
        response.body() ?: BoxInfo(null, false, "${getMessagge(response.code(),response)} ")
    }

    suspend fun getBoxByPr(pl:String,pr: String):BoxInfo = withContext(Dispatchers.IO){
        val response =  api.getBoxByPr(pl,pr)
        response.body() ?: BoxInfo(null, false, "${getMessagge(response.code(),response)}")
    }
    /**
     * Any code other than 404 or 422, such as 500, maps to the generic backend message.
     */
    fun getMessagge(code:Int):String
    {
        return  when (code){
            404 -> "Record not found"
            422 -> "Record was found in other export"
            else -> "Error on backend, please contact IT"
        }
    }

    /**
     * Parses the error body as BoxInfo and returns its message, or "" when the body has none. An
     * empty or non-JSON body gives the fixed text for code.
     */
    fun getMessagge(code:Int,formSearch: Response<BoxInfo>):String
    {
        var gson = Gson()
        val boxInfo = runCatching { gson.fromJson(formSearch.errorBody()!!.charStream(), BoxInfo::class.java ) }.getOrNull() ?: return getMessagge(code)
        return boxInfo.message ?: ""
    }

    /**
     * Works like the two-argument getMessagge but reads the error body as DCSo. A body that parses
     * but has a null message gives "", while an unreadable one gives the fixed text for code.
     */
    fun getPackingMessage(code:Int,formSearch: Response<DCSo>):String
    {
        var gson = Gson()
        val dcSo = runCatching { gson.fromJson(formSearch.errorBody()!!.charStream(), DCSo::class.java ) }.getOrNull() ?: return getMessagge(code)
        return dcSo.message ?: ""
    }

}
