/*
 * Forwards to SOPackingDao to store packing records, look them up by order id and remove them;
 * every call runs on the caller's thread without switching dispatchers.
 */
package com.cyravan.scanner.data.repositories

import com.cyravan.scanner.data.entities.SOPacking
import com.cyravan.scanner.data.entities.SOPackingDao
import javax.inject.Inject

class SoPackingRepository @Inject constructor(
    private val soPackingDao: SOPackingDao
) {
    fun insert(soPacking: SOPacking) {
        soPackingDao.insertAll(soPacking)
    }

    fun findBySo(so: String) : SOPacking {
        return soPackingDao.findBySo(so)
    }

    fun delete(soPacking: SOPacking) {
        soPackingDao.delete(soPacking)
    }
}
