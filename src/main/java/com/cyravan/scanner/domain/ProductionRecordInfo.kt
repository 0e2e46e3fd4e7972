package com.cyravan.scanner.domain

import com.cyravan.scanner.data.repositories.PRRepository
import com.cyravan.scanner.model.Production
import javax.inject.Inject

class ProductionRecordInfo @Inject constructor(private val repository: PRRepository) {
    /**
     * Thin wrapper: prId is passed to the repository unchanged.
     */
    suspend operator fun invoke(prId: String): Production {
        return repository.productionRecordInfo(prId)
    }
}
