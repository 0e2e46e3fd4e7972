/*
 * Exposes production-record data to the UI as LiveData: each public method launches a coroutine in
 * viewModelScope that calls the injected status use case or PRRepository and posts the result to
 * its matching field. scan and allScannedByStatus also raise isLoading around their work.
 * cleanData, cleanProduction, getSteps and rollback catch and print any exception, leaving their
 * LiveData unchanged on failure. rollback first builds a request from the record, an optional
 * Base64 JPEG of the photo, and the quantity and comment text.
 */
package com.cyravan.scanner.ui.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyravan.scanner.data.entities.ProductionRecord
import com.cyravan.scanner.data.repositories.PRRepository
import com.cyravan.scanner.domain.ProductionRecordInfo
import com.cyravan.scanner.domain.ProductionRecordStatus
import com.cyravan.scanner.model.Production
import com.cyravan.scanner.model.Rollback
import com.cyravan.scanner.model.RollbackResponse
import com.cyravan.scanner.model.Steps

import java.io.ByteArrayOutputStream

import javax.inject.Inject

import kotlinx.coroutines.launch

class ProductionRecordViewModel @Inject constructor(private val domain: ProductionRecordStatus,
                                                    private val info: ProductionRecordInfo,
                                                    private val prRepository: PRRepository) :
    ViewModel() {

    /**
     * Shared by scan and allScannedByStatus, so when their calls overlap the first one to finish
     * posts false while the other is still running.
     */
    val isLoading = MutableLiveData<Boolean>()
    val productionRecord = MutableLiveData<Production>()
    val allRecords = MutableLiveData<List<ProductionRecord>>()
    val imageCapture = MutableLiveData<Bitmap>()
    val imageUri = MutableLiveData<Uri>()
    val steps = MutableLiveData<Steps>()
    val rollbackResponse = MutableLiveData<RollbackResponse>()

    fun scan(prId: String, prStatus: String, from:String) {
        isLoading.postValue(true)
        viewModelScope.launch {
            val response = domain(prId, prStatus, from)
            productionRecord.postValue(response)
        }.invokeOnCompletion {
            isLoading.postValue(false)
        }

    }

    fun allScannedByStatus(status: String) {
        isLoading.postValue(true)
        viewModelScope.launch {
            val records = prRepository.getAllByStatusOnRoom(status)
            allRecords.postValue(records)
        }.invokeOnCompletion {
            isLoading.postValue(false)
        }

    }

    fun cleanData(status: String){
        viewModelScope.launch {
            // Errors are only printed, so the caller gets no signal of success or failure.
            try {
                prRepository.cleanData(status)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    fun cleanProduction(status: String){
        viewModelScope.launch {
            try {
                prRepository.cleanProduction(status)
                println("Clean done")
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    fun getSteps(){
        viewModelScope.launch {
            try {
                val responseSteps = prRepository.getSteps()
                steps.postValue(responseSteps)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    fun rollback(productionRecord: ProductionRecord,
                 image: Bitmap?, parts: String,
                 slackChanned: String,
                 state: String,
                 qty: String,
                 comment: String){
        val production_record_id = productionRecord.production_record_id
        // Encoding runs on the calling thread, before the coroutine starts; no photo sends none.
        val pic = image?.let { encodeImage(it) }
        // For qty "3" and comment "x" this yields "Piezas a reponer 3 \n\n Comentario: x".
        val comm = "Piezas a reponer $qty \n\n Comentario: $comment"
        // Arguments are positional, so their order must match the SaleOrderRollback constructor.
        val saleOrder = Rollback.SaleOrderRollback(
            comm,
            production_record_id,
            pic,
            parts,
            "",
            slackChanned,
            state
        )
        viewModelScope.launch {
            try {
                val rollback = prRepository.rollback(Rollback(saleOrder))
                // Only a successful call posts, so on failure observers keep seeing the previous
                // response.
                rollbackResponse.postValue(rollback)
            }catch (e: Exception){
                e.printStackTrace()
            }

        }
    }

    /**
     * Returns the photo as Base64 text of a 900×900 JPEG at quality 100.
     */
    private fun encodeImage(bm: Bitmap): String {
        var bm = bm
        // Scaling to a fixed square ignores the source proportions, so a 1200×900 photo becomes
        // 900×900 with filtering on.
        bm = Bitmap.createScaledBitmap(bm, 900, 900, true)
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b: ByteArray = baos.toByteArray()
        // Base64.DEFAULT inserts line breaks into the output, so the string is not a single line.
        val encImage: String = Base64.encodeToString(b, Base64.DEFAULT)

        return encImage
    }

}
