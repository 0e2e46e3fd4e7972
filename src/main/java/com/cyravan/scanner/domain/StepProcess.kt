/*
 * Fetches steps from the repository and keeps only enabled ones.
 */
package com.cyravan.scanner.domain

import com.cyravan.scanner.data.repositories.StepRepository
import com.cyravan.scanner.model.Step
import javax.inject.Inject

class StepProcess @Inject constructor(private val repository: StepRepository) {
    suspend operator fun invoke(): Step {
        val res = repository.getSteps()
        // Example: three steps, one disabled, leave two in data.
        res.data = res.data.filter { !it.disabled }
        return res
    }
}
