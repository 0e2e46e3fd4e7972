/*
 * Checks a PIN through the injected validator in the view model's coroutine scope, posting the
 * resulting Pin and a loading flag as LiveData.
 */
package com.cyravan.scanner.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyravan.scanner.domain.PinValidation
import com.cyravan.scanner.model.Pin
import javax.inject.Inject
import kotlinx.coroutines.launch

class PinViewModel @Inject constructor(
    private val pinValidation: PinValidation) :
    ViewModel() {
    val pinLive = MutableLiveData<Pin>()
    val isLoading = MutableLiveData<Boolean>()
    fun pinCkeck(pin:String) {
        isLoading.postValue(true)
        viewModelScope.launch {
            pinLive.postValue(pinValidation.invoke(pin))

        }.invokeOnCompletion {
            isLoading.postValue(false)
        }
    }
}
