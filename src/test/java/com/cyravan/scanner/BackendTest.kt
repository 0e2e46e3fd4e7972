/*
 * Drives the repositories end to end against the stub server in one flow: PIN login, adding an
 * order to a box, a DC scan saved into Room, generating a label, and sending it to the print API.
 * Each repository is built by hand from NetworkModule and DataBaseModule providers, so the test
 * follows the same wiring the app uses.
 */
package com.cyravan.scanner

import com.cyravan.scanner.data.api.PrintApi
import com.cyravan.scanner.data.repositories.BoxRepository
import com.cyravan.scanner.data.repositories.DCRepository
import com.cyravan.scanner.data.repositories.PinRepository
import com.cyravan.scanner.data.repositories.PreviewRepository
import com.cyravan.scanner.data.repositories.ShippingLabelRepository
import com.cyravan.scanner.di.DataBaseModule
import com.cyravan.scanner.di.NetworkModule
import com.cyravan.scanner.model.SOPrint
import com.cyravan.scanner.stubs.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app's repositories, wired as the component wires them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private lateinit var server: BackendServer

    /**
     * Each test gets its own server, which is stopped after the test.
     */
    @Before fun up() { server = startBackend() }
    @After fun down() { server.stop() }

    @Test fun loginPackingDcScanAndLabelPrint() = runBlocking {
        val pins = PinRepository(NetworkModule.providePinApi())
        // A known PIN maps to user id 12; an unknown one still answers, with id 0 in place of an
        // error.
        assertEquals(12, pins.pinValidation("2222").id)
        assertEquals(0, pins.pinValidation("9999").id)

        val boxes = BoxRepository(NetworkModule.provideBoxApi())
        // The first call is refused by the server's validation; the same request with
        // skipValidation = true is accepted.
        assertFalse(boxes.addSoToBox("501", "1002", "SO10001").success)
        assertTrue(boxes.addSoToBox("501", "1002", "SO10001", skipValidation = true).success)

        val db = DataBaseModule.provideAppDatabase(RuntimeEnvironment.getApplication())
        val dc = DCRepository(NetworkModule.provideDcApi(), DataBaseModule.soDao(db), PreviewRepository(DataBaseModule.previewsDao(db)))
        val scan = dc.itemReadyToShipp("SO20001")
        assertTrue(scan.message, scan.success)
        // The scan also stored the order locally, so one row exists; the count runs on
        // Dispatchers.IO because Room refuses queries on the main thread.
        assertEquals(1, withContext(Dispatchers.IO) { dc.getCount("SO20001") })

        val label = ShippingLabelRepository(NetworkModule.provideShippingLabel(), DataBaseModule.soDao(db)).generateShippingLabel("SO20001")
        val print = Retrofit.Builder().baseUrl(server.printUrl()).addConverterFactory(GsonConverterFactory.create())
            .client(NetworkModule.httpClient()).build().create(PrintApi::class.java)
        // The !! chain fails the test at once if the generated label comes back without a ZPL
        // link.
        print.print(SOPrint("SO20001", label.data!!.label_download!!.zpl!!, "", "", "", "false"))
        // The server records each print request, and the last one must carry the order just
        // printed.
        assertEquals("SO20001", server.prints().last()["so"])
    }
}
