/*
 * Passes a production record id, a status and a from value to the repository and returns the
 * Production it answers.
 */
package com.cyravan.scanner.domain

import com.cyravan.scanner.data.repositories.PRRepository
import com.cyravan.scanner.model.Production
import javax.inject.Inject

class ProductionRecordStatus @Inject constructor(private val repository: PRRepository) {

    suspend operator fun invoke(prId: String, prStatus: String, from: String): Production {
        return repository.scannAndStaus(prId, prStatus, from)
    }
}
