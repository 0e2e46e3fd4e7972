/*
 * Wraps PreviewsDao so that each `so` value keeps a single stored preview image, with lookup and a
 * full wipe.
 */
package com.cyravan.scanner.data.repositories

import com.cyravan.scanner.data.entities.Previews
import com.cyravan.scanner.data.entities.PreviewsDao

import javax.inject.Inject

class PreviewRepository @Inject constructor(private val dao: PreviewsDao) {
    /**
     * Acts as an upsert keyed on `so`: it looks up the existing row first, then updates it or
     * inserts the new one.
     */
    fun replace(preview: Previews) {
        val result = dao.findBySo(preview.so)

        // When a row exists, only its image is overwritten, and every other field of the incoming
        // preview is ignored.
        if(result != null){
            result.image=preview.image

            dao.update(result)
        }else{
            dao.insertAll(preview)
        }
    }

    /**
     * Returns null when no row has this `so`.
     */
    fun getBySo(so:String):Previews? = dao.findBySo(so)

    fun deleteAllData() = dao.deleteAllData()
}
