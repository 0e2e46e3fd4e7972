/*
 * Holds scan state as LiveData for observers: scan() raises the loading flag and posts the scanned
 * message, while other calls set the loading flag or whether scanning may continue.
 */
package com.cyravan.scanner.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ViewModelScan @Inject constructor() : ViewModel() {

    val data: MutableLiveData<String> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isEnableContinueScanning: MutableLiveData<Boolean> = MutableLiveData()

    fun scan(message: String) {
        // Posted rather than set, so callers may use any thread.
        isLoading.postValue(true)
        data.postValue(message)
    }

    fun isLoading(loading: Boolean) {
        isLoading.postValue(loading)
    }

    fun blockScanning() {
        isEnableContinueScanning.postValue(false)
    }

    fun enableScanning() {
        isEnableContinueScanning.postValue(true)
    }
}
