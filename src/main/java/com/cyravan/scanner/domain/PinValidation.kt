package com.cyravan.scanner.domain

import com.cyravan.scanner.data.repositories.PinRepository
import com.cyravan.scanner.model.Pin
import javax.inject.Inject

class PinValidation @Inject constructor(private val repository: PinRepository) {
    /**
     * The pin goes straight to the repository; nothing is checked here.
     */
    suspend operator fun invoke(pin: String): Pin {
        return repository.pinValidation(pin)
    }
}
