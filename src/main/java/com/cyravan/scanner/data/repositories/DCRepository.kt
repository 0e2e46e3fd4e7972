/*
 * Wraps a remote order-scanning API and a local table of SO rows, so that each server answer about
 * an order is cached on the device before it is returned. The suspend calls to the API run on the
 * IO dispatcher. Each passes any non-null body through itemReadySaveOnRoom, and when there is no
 * body or a caught exception occurs it falls back to a DCSo holding false flags and a message.
 * Local rows are keyed by the order string `so`: a count chooses between insert and update.
 * Date-range queries, cleanup and preview-image download use the same dao and PreviewRepository.
 */
package com.cyravan.scanner.data.repositories

import android.util.Log
import com.cyravan.scanner.data.api.DcApi
import com.cyravan.scanner.data.entities.Previews
import com.cyravan.scanner.data.entities.SO
import com.cyravan.scanner.data.entities.SODao
import com.cyravan.scanner.data.entities.SearchTerm
import com.cyravan.scanner.data.entities.SoStatus
import com.cyravan.scanner.model.DCSo
import com.cyravan.scanner.model.TrackingCodeRequest
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The non-suspend methods that touch dao run on the caller's thread. The exceptions are update and
 * downloadImagePreview, which launch their own IO coroutine and return at once.
 */
class DCRepository @Inject constructor(val api : DcApi,
                                       val dao : SODao,
                                       private val previewRepository: PreviewRepository
                                    ) {

    /**
     * Returns the same PreviewRepository instance that downloadImagePreview writes to, so callers
     * read the previews it stores.
     */
    public fun preview () : PreviewRepository{
        return previewRepository
    }

    public suspend  fun itemReadyToShipp (so : String) : DCSo{
        return  withContext(Dispatchers.IO) {
            try {
                val result =  api.dcScanItem(SearchTerm(so))
                // The result is saved before it is returned, so the local table already holds the
                // server's row when the caller sees it.
                if(result.body() != null) itemReadySaveOnRoom(result.body()!!)
                // Only UnknownHostException is caught here; any other exception from the call
                // reaches the caller.
                return@withContext result.body() ?: DCSo(false, null, "Error", false)
            }catch (e : UnknownHostException){
                return@withContext  DCSo(false, null, "Check Internet Service", false)
            }
        }
    }

    public suspend fun forceToReadyToShip(so : String) : DCSo {
        return  withContext(Dispatchers.IO) {
           try {
               // The target status is a fixed string. The server decides whether the order
               // actually moves, and the returned body is cached the same way as a scan.
               val result =  api.dcForzeToReadyToShip(SoStatus(so, "12. Ready to Ship"))
               if(result.body() != null) itemReadySaveOnRoom(result.body()!!)
               return@withContext  result.body() ?: DCSo(false, null,"Error", false)
           }catch (e : UnknownHostException){
               return@withContext  DCSo(false, null, "Check Internet Service", false)
           }
        }
    }

    /**
     * A DCSo whose result is null stores nothing. updateAt is stamped first, so the date filters
     * in getAllDCScanned and deleteData see the time of the latest save.
     */
    public fun itemReadySaveOnRoom(so  : DCSo){
        so.result?.updateAt = Date()
        if(so.result != null ){
            // A count below 1 means no row exists for this order yet. Otherwise the existing row's
            // id is copied in, so update overwrites that row instead of adding a second one;
            // `yet!!` relies on findBySo finding the row the count reported.
            if(getCount(so.result!!.so) < 1){
                dao.insertAll(so.result!!)
            }else{
                val yet = dao.findBySo(so.result!!.so)
                so.result!!.id = yet!!.id
                dao.update(so.result!!)
            }
        }
    }

    /**
     * Same insert-or-update rule as the DCSo overload, applied to a bare SO.
     */
    public fun itemReadySaveOnRoom(so  : SO){
        so.updateAt = Date()
        if(getCount(so.so) < 1){
            dao.insertAll(so)
        }else{
            val yet = dao.findBySo(so.so)
            so.id = yet!!.id
            dao.update(so)
        }
    }

    public fun countPrinted(so: String) : Int{
        return dao.getCountPrinted(so);
    }



    /**
     * The calendar starts at now and is shifted back by the date label to give the lower bound.
     * For example, "2 Weeks" gives the same time of day 14 days earlier. Any label not listed
     * leaves it at now.
     */
    public suspend fun getAllDCScanned(date : String,status: String) : List<SO>{
        return  withContext(Dispatchers.IO) {
            try {
                val calendar = Calendar.getInstance()
                // An empty status means the built-in comma-separated list is used; a caller's
                // status is split on commas the same way, so "12. Ready to Ship,13. Shipped"
                // becomes two entries.
                val statusLocal = if(status.isEmpty()) "12. Ready to Ship,13. Shipped,12. Shipping Hold,00. Check Order,00. Pre-Order,00. Order Pending,01. Waiting on Art,02. Pending Art Approval,03. Design Hold,03. Order Review,03. Being Designed,03. Being Redesigned,03. To Be Assigned,03. Design Review,03. Internal Review,03. Send for Approval,04. Pending Approval,04. Pending PBA Approval,05. Approved,06. Color Proof,06. Need Info,06. Pending Payment,06. Pending Return,07. Production Prep,07. Customization,07. Art Review,07. Production Hold,08. Art Review,08. Internal Approval,08. Color Proof,08. Production Hold,08. Ready to Print,08. RIPPED,08. Printed,09. Ready to Sublimate,09. Sublimated,10. Ready to Cut,10. In Cutting,10. Screen Printing,10. Subcontracted,10. Embroidery,10. In Sewing,11. QA/Packaging,11. In Transit,12. Ready to Ship,12. Stock Order Pending,12. Shipping Hold,13. Shipped,13. Reship,13. Complete,13. Cancelled,13. Closed,13. Dead,13. Duplicate,13. Test,14. Invoiced,Created,Approved" else status
                println(statusLocal)
                // fromDate is captured before the shift and is only printed, not used in the
                // query.
                val fromDate = calendar.time
                println(fromDate)
                when(date){
                    "Today" -> {
                        val year = calendar.get(Calendar.YEAR)
                        val month = calendar.get(Calendar.MONTH)  // Los meses comienzan desde 0
                        val day = calendar.get(Calendar.DAY_OF_MONTH)
                        // Hour, minute and second are set to zero, but Calendar.set leaves the
                        // milliseconds as they were.
                        calendar.set(year, month, day, 0, 0, 0)
                    }
                    "1 Week" -> {
                        calendar.add(Calendar.WEEK_OF_YEAR, -1)
                    }
                    "2 Weeks" -> {
                        calendar.add(Calendar.WEEK_OF_YEAR, -2)
                    }
                    "3 Weeks" -> {
                        calendar.add(Calendar.WEEK_OF_YEAR, -3)
                    }
                    "1 Month" -> {
                        calendar.add(Calendar.MONTH, -1)
                    }
                }
                val toDate = calendar.time
                println(toDate)
                // toDate, the shifted time, is the bound passed to dao.getAll together with the
                // status array.
                return@withContext dao.getAll(toDate,statusLocal.split(",").toTypedArray())
            }catch (e : UnknownHostException){
                return@withContext listOf()
            }
        }
    }

    public fun getCount(so : String) : Int{
        return dao.getCount(so)
    }

    /**
     * Fire-and-forget: the method returns before the write finishes, and the launched coroutine is
     * not tied to any scope the caller can cancel.
     */
    public fun update (so: SO) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.update(so)
        }
    }

    public fun updateLabels (so: SO) {
        // Missing label fields are written as empty strings, and the row is matched by its order
        // string.
        dao.updateLabels(so.png ?: "", so.zpl?:"", so.pdf ?:"", so.so)
    }

    public  suspend fun trackingCode (trackingCode: String) : DCSo{
        return withContext(Dispatchers.IO) {
            try {
                val result =  api.trackingCode(TrackingCodeRequest(trackingCode))
                if(result.body() != null) itemReadySaveOnRoom(result.body()!!)
                return@withContext result.body() ?: DCSo(false, null, "Error", false)
            }catch (e : Exception){
                Log.d("SCANNER TURNKEY APPAREL",e.message ?: "")
                return@withContext DCSo(false, null, "Error", false)
            }
        }
    }

    public suspend fun deleteData(status : String){
        try {
            // Obtener el calendario actual
            val cal = Calendar.getInstance()
            // Restar 2 semanas
            cal.add(Calendar.WEEK_OF_YEAR, -2)
            // The cutoff is two calendar weeks before now. Only this date is passed to
            // deleteDataToClean, and any exception is printed rather than rethrown.
            val d = cal.time
            withContext(Dispatchers.IO) {
                println("Delte from SO where status "+status+" and update-at <= "+d)
                dao.deleteDataToClean(d);
            }

        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    public suspend fun deleteAllData(){
        try {
            withContext(Dispatchers.IO) {
                // All cached rows are removed through the dao; failures are printed and swallowed.
                dao.deleteAllData();
            }

        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    public  suspend fun soInfo (so: String) : DCSo{
        return  withContext(Dispatchers.IO) {
            try {
                // The order string is passed to infoSO as it is. The answer is cached and errors
                // are handled the same way as in trackingCode.
                val result =  api.infoSO(so)
                if(result.body() != null) itemReadySaveOnRoom(result.body()!!)
                return@withContext result.body() ?: DCSo(false, null, "Error", false)
            }catch (e : Exception){
                Log.d("SCANNER TURNKEY APPAREL",e.message ?: "")
                return@withContext DCSo(false, null, "Error", false)
            }
        }
    }

    public fun downloadImagePreview(image : String, so : SO){
        CoroutineScope(Dispatchers.IO).launch {
            var http: HttpURLConnection? = null
            try {
                // If a preview is already stored for this order, nothing is downloaded.
                var p = previewRepository.getBySo(so.so)
                if(p == null) {
                    val url = URL(image)
                    val conn = url.openConnection()
                    http = conn as HttpURLConnection
                    http.requestMethod = "GET"
                    http.connect()
                    // Only an HTTP 200 response stores bytes; any other status ends the coroutine
                    // without saving.
                    if (http.responseCode == HttpURLConnection.HTTP_OK) {
                        val inputStream = http.inputStream
                        val outputStream = ByteArrayOutputStream()
                        // The body is copied in 1024-byte chunks into memory and then saved whole.
                        val buffer = ByteArray(1024)
                        var bytesRead: Int
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                        inputStream.close()
                        outputStream.close()
                        // The preview is saved with a null id, which leaves the id for the preview
                        // store to assign.
                        previewRepository.replace(
                            Previews(
                                null,
                                so.soId,
                                so.so,
                                outputStream.toByteArray()
                            )
                        )
                    }
                }
            }catch (ex: Exception){
                ex.printStackTrace()
            }finally {
                // Closes the connection and its stream on every path, a failed status or read too.
                http?.disconnect()
            }
        }
    }

}
