/*
 * Wraps a remote API and a local DAO for production records, moving each call onto the IO
 * dispatcher. Scanning a record posts a status to the server and, when the server returns a
 * record, stores a copy locally tagged with the caller's working area. Later reads and periodic
 * clean-ups work on those local rows by status. Most remote calls turn a missing body or a caught
 * exception into a failed model object carrying a message. The exceptions are productionRecordInfo
 * and getThumbnail, which let exceptions reach the caller.
 */
package com.cyravan.scanner.data.repositories

import com.cyravan.scanner.data.api.PRApi
import com.cyravan.scanner.data.entities.PRDao
import com.cyravan.scanner.data.entities.ProductionRecord
import com.cyravan.scanner.model.LabelValidation
import com.cyravan.scanner.model.Production
import com.cyravan.scanner.model.Rollback
import com.cyravan.scanner.model.RollbackResponse
import com.cyravan.scanner.model.RequestBodyScan
import com.cyravan.scanner.model.Status
import com.cyravan.scanner.model.Steps
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PRRepository  @Inject constructor(
    private val api: PRApi,
    private val prDao: PRDao
) {
    /**
     * Always sends the status with the flag set to true. A missing body becomes a failed
     * Production whose message comes from getMessagge. Any exception becomes a failed Production
     * that carries the exception's message.
     */
    suspend fun scannAndStaus(prId: String, prStatus: String, from:String): Production {

        return withContext(Dispatchers.IO){
            try {
                val status = Status(prStatus, true)
                val requestBodyScanner = RequestBodyScan(status);
                val response = api.scanAndStatus(prId,requestBodyScanner)
                var body = response.body()
                if(body?.result != null){
                    // The local save runs in its own coroutine and is not awaited, so the body is
                    // returned before the save finishes. The value of from becomes the saved row's
                    // workingArea.
                    itemReadySaveOnRoom(body?.result!!,from)
                }

                if(body == null){
                    body = Production(false,false,null,"Error "+getMessagge(response.code()))
                }
                return@withContext body
            }catch (e:Exception){
                e.printStackTrace()
                return@withContext Production(
                    false,
                    false,
                    null,
                    "Error ${e.message}"
                )
            }
        }

    }

    fun itemReadySaveOnRoom(pr: ProductionRecord, status: String) {
           // This is a new scope that is not tied to the caller, so cancelling the caller does not
           // stop the save.
           CoroutineScope(Dispatchers.IO).launch {
               pr.updateAt = Date()
               pr.workingArea = status
               // Works as an upsert keyed by record id and status. When no row matches, the record
               // is inserted. When one does, the existing row's id is copied in so the update
               // targets that row. The production_record_id must not be null.
               if(prDao.getCount(pr.production_record_id!!,status) < 1){
                   prDao.insertAll(pr)
               }else{
                   val yet = prDao.findByIdAndStatus(pr.production_record_id, status)
                   pr.id = yet!!.id
                   prDao.update(pr)
               }
           }
    }


    suspend fun productionRecordInfo(prId:String):Production{
        // No try block here, so network exceptions reach the caller. A null body becomes an
        // all-false Production.
        val res = api.productionRecordInfo(prId)
        return res.body() ?: Production(false,false,null,null)
    }

    suspend fun getAllByStatusOnRoom(status: String): List<ProductionRecord> {
        return withContext(Dispatchers.IO) {
            // A null list becomes empty, and null entries are dropped.
            return@withContext prDao.getAllByStatus(status).orEmpty().filterNotNull()
        }
    }

    suspend fun cleanData(status: String){
        return withContext(Dispatchers.IO) {
            try {
                val cal = Calendar.getInstance();
                // The cutoff is one day before now. For example, a call at 10:00 Tuesday passes
                // 10:00 Monday. Exceptions are only printed.
                cal.add(Calendar.DATE, -1);
                val period = cal.time
                prDao.deleteDataToClean(period, status)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    suspend fun cleanProduction(status: String){
        return withContext(Dispatchers.IO) {
            try {
                val cal = Calendar.getInstance()
                // The cutoff is four hours before now. For example, a call at 15:00 passes 11:00
                // the same day.
                cal.add(Calendar.HOUR, -4)
                val period = cal.time
                prDao.deleteDataToClean(period, status)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    suspend fun getSteps(): Steps{
        // The try surrounds withContext, so API exceptions are caught here. They yield the same
        // Steps as a null body.
        try {
           return withContext(Dispatchers.IO){
                api.getSteps().body() ?: Steps(
                    null,
                    false,
                    "Error Favor contacte a IT"
                )
            }
        }catch (e:Exception){
            e.printStackTrace()
            return  Steps(
                null,
                false,
                "Error Favor contacte a IT"
            )
        }
    }


    suspend fun rollback(rollback: Rollback): RollbackResponse{
        try {
            return withContext(Dispatchers.IO){
                api.rollbackStatus(rollback).body() ?: RollbackResponse(
                    "Error contacte a IT",
                    false
                )
            }
        }catch (e: Exception){
            e.printStackTrace()
            return RollbackResponse(
                "Error contacte a IT ",
                false
            )
        }
    }


    suspend fun canPrint(so: String): LabelValidation{
         try {
           return withContext(Dispatchers.IO){
                api.printValidate(so).body() ?: LabelValidation(
                    "Error Favor contacte a IT",
                    false
                )
            }
        }catch (e:Exception){
            e.printStackTrace()
           // A caught exception gives a shorter message than a null body does.
           return LabelValidation(
                "Error ",
                false
            )
        }
    }

    suspend fun getThumbnail(prId: String): String{
        return withContext(Dispatchers.IO){
            // Returns an empty string when the body or its result is null. Exceptions propagate.
            api.getThumbnail(prId).body()?.result ?: ""
        }
    }


    fun getMessagge(code: Int):String{
        // Only 404 gets its own text. Every other code maps to the generic backend message.
        return if(code == 404){//record not found
            "Record not found"
        }else{
            "Errorn on backend, please contact IT"
        }


    }

}
