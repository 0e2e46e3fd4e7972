/*
 * Runs box and packing-list requests from BoxRepository in viewModelScope coroutines and publishes
 * each result through a MutableLiveData that the UI observes. Most calls set the loading flag to
 * true before launching and clear it when the coroutine ends. Several calls share one output:
 * three item and order calls all post to prSO, and the two box lookups both post to boxInfo.
 * Because postValue is used, values posted in quick succession can merge so that observers see
 * only the last one.
 */
package com.cyravan.scanner.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyravan.scanner.data.entities.SO
import com.cyravan.scanner.data.repositories.BoxRepository
import com.cyravan.scanner.data.repositories.ShipEngineRepository
import com.cyravan.scanner.model.Box
import com.cyravan.scanner.model.BoxInfo
import com.cyravan.scanner.model.DCSo
import com.cyravan.scanner.model.PackingBoxItemsChangeStatus
import com.cyravan.scanner.model.PackingInfo
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BoxViewModel @Inject constructor(private val repository: BoxRepository, private val shipEngineRepository: ShipEngineRepository) : ViewModel() {
    /**
     * Private but handed out mutable through isLoading(), so callers can also post to it.
     */
    private val isLoading = MutableLiveData<Boolean>()
    val boxLive = MutableLiveData<Box>()
    val itemsOnBox = MutableLiveData<List<SO>>()
    val packingList = MutableLiveData<PackingInfo>()


    val prStatus = MutableLiveData<PackingBoxItemsChangeStatus>()
    val prSO = MutableLiveData<DCSo>()

    fun isLoading(): MutableLiveData<Boolean> {
        return isLoading
    }

    fun getBoxInfo(box: String){
        isLoading.postValue(true)
        viewModelScope.launch {
            boxLive.postValue(repository.loadBoxInfo(box))
        }.invokeOnCompletion {
            isLoading().postValue(false)
        }
    }
    fun getItemOnBox(box: String){
        isLoading.postValue(true)
        viewModelScope.launch {
            // When the result is null, a null list is posted instead of an empty one.
            itemsOnBox.postValue(repository.loadBoxInfo(box).result?.sales_orders)
        }.invokeOnCompletion {
            isLoading().postValue(false)
        }
    }
    fun getCurrentPackingList(){
        isLoading.postValue(true)
        viewModelScope.launch {
            packingList.postValue(repository.getCurrentPckingList())
        }.invokeOnCompletion {
            isLoading().postValue(false)
        }
    }

    fun boxAddItem(box: String, prId: String,packinId:String, skipValidation: Boolean = false ){
        isLoading.postValue(true)
        viewModelScope.launch {
             // boxAddItem, boxAddSo and boxItemChangeStatus all post here, so an observer cannot
             // tell which call produced a value.
             prSO.postValue(repository.addItemTOBox(packinId, box, prId, skipValidation))
        }.invokeOnCompletion {
            isLoading().postValue(false)
        }
    }

    fun boxAddSo(box: String, so: String, packinId: String, skipValidation: Boolean = false) {
        isLoading.postValue(true)
        viewModelScope.launch {
            prSO.postValue(repository.addSoToBox(packinId, box, so, skipValidation))
        }.invokeOnCompletion {
            isLoading().postValue(false)
        }
    }

    fun boxItemChangeStatus(box: String, prId: String,packinId:String){
        isLoading.postValue(true)
        viewModelScope.launch {
            prSO.postValue(repository.boxItemChangeStatus(packinId, box, prId))
        }.invokeOnCompletion {
            isLoading().postValue(false)
        }
    }
    fun boxPrStatus(box: String, prId: String){
        isLoading.postValue(true)
        viewModelScope.launch {
            prStatus.postValue(repository.boxPrItemStatus(box,prId))
        }.invokeOnCompletion {
            isLoading().postValue(false)
        }
    }

    fun createBox(pl : String, priority: String){
        isLoading.postValue(true)
        viewModelScope.launch {
            // The repository takes priority before pl, which is the reverse of this method's
            // parameter order.
            boxLive.postValue(repository.createBox(priority, pl))
        }.invokeOnCompletion {
            isLoading().postValue(false)
        }
    }

    fun closeBox(pl: String, code: String) {
        isLoading().postValue(true)
        viewModelScope.launch {
            // The close request waits one second, so the loading flag stays true for at least that
            // long.
            delay(1000)
            boxLive.postValue(repository.closeBox(pl, code))
        }.invokeOnCompletion {
            isLoading().postValue(false)
        }
    }
    /**
     * Kept apart from boxLive so scan lookups do not reach boxLive observers, and these lookups
     * never change the loading flag.
     */
    val boxAfterScan = MutableLiveData<Box>()
    fun getBoxInfoAfterScan(box: String){
        viewModelScope.launch {
            boxAfterScan.postValue(repository.loadBoxInfo(box))
        }
    }
    /**
     * Filled by both getBoxBySo and getBoxByPr, so whichever request finishes last decides the
     * value.
     */
    val boxInfo = MutableLiveData<BoxInfo>()
    fun getBoxBySo(pl: String, so: String) {
        viewModelScope.launch {
            boxInfo.postValue(repository.getBoxBySo(pl, so))
        }
    }
    fun getBoxByPr(pl: String, pr: String) {
        viewModelScope.launch {
            boxInfo.postValue(repository.getBoxByPr(pl, pr))
        }
    }

}
