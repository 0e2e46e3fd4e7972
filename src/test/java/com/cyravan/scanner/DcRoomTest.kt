/*
 * Checks Room through DCRepository and its DAOs: saving the same order twice keeps one row, labels
 * and previews are replaced, and the date and status filters of the scan history are tested with
 * orders dated days back.
 */
package com.cyravan.scanner

import com.cyravan.scanner.data.entities.Previews
import com.cyravan.scanner.data.entities.SO
import com.cyravan.scanner.data.repositories.DCRepository
import com.cyravan.scanner.data.repositories.PreviewRepository
import com.cyravan.scanner.di.DataBaseModule
import com.cyravan.scanner.di.NetworkModule
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Builds an SO with id 0 whose short number drops the first two characters ("SO20001" gives
 * "20001"). updateAt is moved back by 86,400,000 ms per day, so daysAgo = 3 is 259,200,000 ms
 * before now.
 */
internal fun order(no: String, status: String, daysAgo: Int = 0) = SO(0, no.substring(2), no, "STANDARD", "1 Main St", "USPS", "Priority Mail",
    "1", "1", "Innergy", status, null, null, null, null, null, "", "Paid", "", true, "", 40.0, 49.5, "", 0, null,
    Date(System.currentTimeMillis() - daysAgo * 86_400_000L), 0, true, null, null)

/** Room through the committed AppDatabase_Impl/SODao_Impl/PreviewsDao_Impl, as DCRepository uses it (off the main thread). */
@RunWith(RobolectricTestRunner::class)
class DcRoomTest {
    private val db = DataBaseModule.provideAppDatabase(RuntimeEnvironment.getApplication())
    private val repo = DCRepository(NetworkModule.provideDcApi(), db.soDao(), PreviewRepository(db.previewsDao()))
    // Runs the block on Dispatchers.IO while blocking the test thread, since Room refuses the main
    // thread.
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test fun insertFindCountUpdateAndDelete() = io {
        repo.itemReadySaveOnRoom(order("SO20001", "11. In Transit"))
        assertEquals(1, repo.getCount("SO20001"))
        val first = repo.dao.findBySo("SO20001")!!
        assertEquals("11. In Transit", first.vtStatus)
        assertNotNull(first.updateAt)
        // Saving the same order number again updates the stored row: the id stays the same while
        // the status and printed count (2) change.
        repo.itemReadySaveOnRoom(order("SO20001", "12. Ready to Ship").apply { printed = 2 })
        assertEquals(1, repo.getCount("SO20001"))
        assertEquals(first.id, repo.dao.findBySo("SO20001")!!.id)
        assertEquals("12. Ready to Ship", repo.dao.findBySo("SO20001")!!.vtStatus)
        assertEquals(2, repo.countPrinted("SO20001"))
        // Only the three label links are checked after the update.
        repo.updateLabels(order("SO20001", "").apply { png = "a.png"; zpl = "a.zpl"; pdf = "a.pdf" })
        repo.dao.findBySo("SO20001")!!.let { assertEquals(listOf("a.png", "a.zpl", "a.pdf"), listOf(it.png, it.zpl, it.pdf)) }
        repo.preview().replace(Previews(null, "20001", "SO20001", byteArrayOf(1, 2)))
        // A second preview for the same order replaces the first, so the stored image now starts
        // with byte 3.
        repo.preview().replace(Previews(null, "20001", "SO20001", byteArrayOf(3)))
        assertEquals(3.toByte(), repo.preview().getBySo("SO20001")!!.image!![0])
        repo.itemReadySaveOnRoom(order("SO20002", "13. Shipped"))
        repo.dao.delete(repo.dao.findBySo("SO20002")!!)
        assertNull(repo.dao.findBySo("SO20002"))
        // After clearing everything, SO20001 is gone as well.
        repo.deleteAllData()
        assertEquals(0, repo.getCount("SO20001"))
    }

    @Test fun dateAndStatusFilters() = io {
        // Six orders, aged 0, 0, 3, 10, 20 and 0 days; SO6's status is unknown to the filters and
        // never appears in any list.
        repo.dao.insertAll(order("SO1", "13. Shipped"), order("SO2", "12. Ready to Ship"), order("SO3", "13. Shipped", 3),
            order("SO4", "12. Shipping Hold", 10), order("SO5", "13. Shipped", 20), order("SO6", "Unknown status"))
        suspend fun list(date: String, status: String = "") = repo.getAllDCScanned(date, status).map { it.so }
        // Rows come back in reverse insertion order, not by date: SO3 is listed before SO2
        // although it is three days older.
        assertEquals(listOf("SO2", "SO1"), list("Today"))
        assertEquals(listOf("SO3", "SO2", "SO1"), list("1 Week"))
        assertEquals(listOf("SO4", "SO3", "SO2", "SO1"), list("2 Weeks"))
        assertEquals(listOf("SO5", "SO4", "SO3", "SO2", "SO1"), list("1 Month"))
        // Nothing was saved exactly one day back, so Yesterday is empty.
        assertEquals(listOf<String>(), list("Yesterday"))
        assertEquals(listOf("SO3", "SO1"), list("1 Week", "13. Shipped"))
        assertEquals(listOf("SO4"), list("2 Weeks", "12. Shipping Hold"))
        // Only SO5, shipped 20 days ago, disappears; SO1 and SO3 are shipped too and remain, so
        // this delete depends on age as well as on status.
        repo.deleteData("13. Shipped")
        assertEquals(listOf("SO4", "SO3", "SO2", "SO1"), list("1 Month"))
    }
}
