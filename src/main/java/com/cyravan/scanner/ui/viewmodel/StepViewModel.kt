/*
 * Validates a PIN through the injected use case and publishes the resulting Pin on step after
 * appending menu roles to its role list. isLoading is true while the coroutine runs and is cleared
 * by its completion handler whatever the outcome.
 */
package com.cyravan.scanner.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyravan.scanner.domain.PinValidation
import com.cyravan.scanner.model.Pin
import com.cyravan.scanner.model.Role

import javax.inject.Inject

import kotlinx.coroutines.launch

class StepViewModel @Inject constructor(private val pinValidation: PinValidation) : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    val step = MutableLiveData<Pin>()

    fun loadSteps(pin: String) {
        isLoading.postValue(true)
        viewModelScope.launch {
            val response = pinValidation(pin)
            // The DC role is added only for DC users, and before Settings and Exit, so it sits
            // ahead of them.
            if (response.isDc) {
                response.roles = response.roles?.plus(Role(
                    -100,
                    "Distribution Center",
                    "Centro de distribución",
                    "Distribution Center",
                    "DC",
                    "DC"
                ))
            }
            // roles?.plus returns a new list with the role at the end; if roles is null it stays
            // null and none of these entries are added.
            response.roles = response.roles?.plus(Role(
                -101,
                "Settings",
                if (response.isDc) "Settings" else "Ajustes",
                "Settings",
                "Settings",
                "Settings"
            ))
            // Exit is appended last, so in a non-null list it always ends the roles; as with
            // Settings, the third label is English for DC users and Spanish otherwise.
            response.roles = response.roles?.plus(Role(
                -102,
                "Exit",
                if (response.isDc) "Exit" else "Salir",
                "Exit",
                "EXIT",
                "EXIT"
            ))
            step.postValue(response)
        }.invokeOnCompletion {
            isLoading.postValue(false)
        }
    }

}
