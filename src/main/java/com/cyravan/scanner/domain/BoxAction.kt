package com.cyravan.scanner.domain

import com.cyravan.scanner.data.repositories.BoxRepository
import com.cyravan.scanner.model.Box
import javax.inject.Inject

class BoxAction @Inject constructor(private val boxRepository: BoxRepository) {
    /**
     * Not marked operator, so it must be called as invoke(box).
     */
    suspend fun invoke(box: String): Box {
        return boxRepository.loadBoxInfo(box)
    }
}
