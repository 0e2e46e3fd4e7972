/*
 * Drives StepPacking under Robolectric against a stub backend that each test starts, and feeds
 * barcodes by setting BTViewModel's data value and then idling the main looper. Setup starts the
 * backend, points the printer preferences at its print endpoint, opens the screen and waits for
 * the four-order list, so every test begins from the same loaded state. Assertions read
 * BoxAdapter's rows, the private PackingAdapter, the binding's views, the backend's box state, and
 * the CookieBar banners that PackingScreen finds under the content view.
 */
package com.cyravan.scanner

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.stubs.BackendServer
import com.cyravan.scanner.ui.view.activites.StepPacking
import com.cyravan.scanner.ui.view.adapters.BoxAdapter
import com.cyravan.scanner.ui.view.adapters.BoxLiveAdapter
import com.cyravan.scanner.ui.view.adapters.PackingAdapter
import com.cyravan.scanner.ui.viewmodel.BTViewModel
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.aviran.cookiebar2.CookieBar
import org.robolectric.android.controller.ActivityController
import com.cyravan.scanner.PackingScreen.cookieText
import com.cyravan.scanner.PackingScreen.cookies

/** Packing (StepPacking, "11. In Transit") against the stub backend, scans fed as the scanner stream gives them. */
@RunWith(RobolectricTestRunner::class)
class PackingTest {
    lateinit var server: BackendServer
    lateinit var screen: ActivityController<StepPacking>
    val a get() = screen.get()
    val b get() = a.binding

    /**
     * The screen opens only after both printer preferences are written, and the wait for four rows
     * makes each test start only once the packing list has loaded.
     */
    @Before fun open() {
        server = startBackend()
        // SO10004 is complete, so its row prints a label as soon as it shows: a quiet printer for it.
        PreferencesHelper.setPrinter_type(prefs(), "SERVICE")
        PreferencesHelper.setPrinter_address(prefs(), server.printUrl())
        screen = PackingScreen.open()
        waitUntil("packing list") { rows().size == 4 }
    }

    /**
     * Winds the activity down through pause, stop and destroy before the backend stops.
     */
    @After fun close() { screen.pause().stop().destroy(); server.stop() }

    /**
     * Reads the adapter's backing list rather than the drawn views, so rows count even when they
     * are not laid out.
     */
    fun rows() = (b.items.adapter as BoxAdapter).listBox
    /**
     * Reaches the private packingAdapter field by reflection, so renaming that field breaks these
     * tests at run time, not at compile time.
     */
    fun boxes() = StepPacking::class.java.getDeclaredField("packingAdapter").apply { isAccessible = true }.get(a) as PackingAdapter
    /**
     * The value is set on the test's main thread, and idling the main looper runs the observers
     * before the call returns.
     */
    fun scan(code: String) { ViewModelProvider(a)[BTViewModel::class.java].data.value = code; shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Checks the header labels and the order of both lists as the stub backend serves them: orders
     * from SO10004 down to SO10001, and boxes from 1003 down to 1001.
     */
    @Test fun packingListShowsDateStatusOrdersAndBoxes() {
        assertEquals("Empaque", b.lblWorkingStatus.text.toString())
        assertEquals("2025-06-02", b.txtExportDate.text.toString())
        assertEquals("PRIORITY", b.boxPriority.text.toString())
        assertEquals(listOf("SO10004", "SO10003", "SO10002", "SO10001"), rows().map { it.so })
        assertEquals(listOf("1003", "1002", "1001"), boxes().boxes.map { it.code })
    }

    @Test fun salesOrderGoesIntoTheScannedBox() {
        // A sales order scanned first stays pending and raises a banner naming the box it belongs
        // to, here box 1001 with alias CAJA 1.
        scan("SO10001")
        waitUntil("box banner") { b.notificationAlert.isVisible }
        assertEquals("CAJA 1", b.txtBoxLabelAlias.text.toString())
        assertEquals("1001", b.txtBoxLabelCode.text.trim())
        // The box scan completes the pending order: its row moves to the top with a scanned count
        // of 2, and the list keeps all four orders.
        scan("B-1001")
        waitUntil("SO10001 on top, packed") { rows()[0].so == "SO10001" && rows()[0].totalScanned == "2" }
        assertEquals(4, rows().size)
    }

    @Test fun wrongBoxAsksOkForcesCancelDrops() {
        // SO10003 is scanned into a box that is not its own, so the screen asks for confirmation;
        // accepting forces the order into box 1001 anyway.
        scan("SO10003"); scan("B-1001")
        waitUntil("confirm") { b.confirm.isVisible }
        assertTrue(b.txtAssingedBoxMessage.text.endsWith("caja 1001?"))
        b.btnOkConfirm.performClick()
        waitUntil("forced into 1001") { rows()[0].so == "SO10003" && rows()[0].boxAssigned == "1001" }
        // A later confirmation names its own box, not the first one's.
        scan("SO10002"); scan("B-1002")
        waitUntil("confirm for 1002") { b.confirm.isVisible && b.txtAssingedBoxMessage.text.contains("1002") }
        assertFalse(b.txtAssingedBoxMessage.text.contains("1001"))
        // Cancelling hides the panel and drops the pending order, so the next scan of 1002 finds
        // nothing pending and only opens box 2's panel, without SO10002 in it.
        b.btnCloseConfirm.performClick()
        assertFalse(b.confirm.isVisible)
        scan("B-1002")
        waitUntil("box panel, SO10002 not added") { b.viewBoxData.isVisible && b.txtBoxAlias.text == "2" }
        assertFalse((b.boxInfoList.adapter as BoxLiveAdapter).listBox.any { it.so == "SO10002" })
    }

    @Test fun productGoesIntoTheScannedBox() {
        // Product code 71031 raises the banner for box CAJA 2, and scanning that box then counts
        // one piece on SO10003, which moves to the top.
        scan("71031")
        waitUntil("box banner") { b.notificationAlert.isVisible && b.txtBoxLabelAlias.text == "CAJA 2" }
        scan("B-1002")
        waitUntil("SO10003 on top, 1 of 3") { rows()[0].so == "SO10003" && rows()[0].totalScanned == "1" }
    }

    @Test fun boxScanWithNothingPendingShowsTheBox() {
        // With no order pending, a box scan shows its panel: the alias, scanned over total, a
        // complete or incomplete state, and the orders inside.
        scan("B-1003")
        waitUntil("box 3") { b.viewBoxData.isVisible && b.txtBoxAlias.text == "3" }
        assertEquals("1/1", b.txtScanned.text.toString())
        assertEquals("COMPLETA", b.textView26.text.toString())
        assertEquals(listOf("SO10004"), (b.boxInfoList.adapter as BoxLiveAdapter).listBox.map { it.so })
        scan("B-1002")
        waitUntil("box 2") { b.txtBoxAlias.text == "2" }
        assertEquals("0/1", b.txtScanned.text.toString())
        assertEquals("INCOMPLETA", b.textView26.text.toString())
    }

    @Test fun boxChosenOnTheListClosesOnTheServer() {
        scan("B-1002")
        waitUntil("box looked up") { b.txtBoxAlias.text == "2" }
        val list = boxes()
        // Builds and binds a holder by hand for box 1002, then clicks its box view so that box is
        // selected on the list.
        val row = list.onCreateViewHolder(b.items, 0)
        list.onBindViewHolder(row, list.boxes.indexOfFirst { it.code == "1002" })
        row.binding.box.performClick()
        assertEquals("Caja 2", b.lblBoxNameBig.text.toString())
        // Closing asks through a CookieBar that holds btnProcced; idling lets the banner attach
        // before the test searches for it.
        b.btnCloseBox.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog waits for its own answer, not the box looked up before.
        val ok = cookies(a).firstNotNullOfOrNull { it.findViewById<Button>(R.id.btnProcced) }
        assertNotNull(ok)
        ok!!.performClick()
        // Advancing a second of looper time runs delayed work queued by the click; after that the
        // backend must report box 1002 closed and no banner may remain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil("closed") { server.boxStatus("1002") == "closed" && cookies(a).isEmpty() }
    }

    @Test fun gatewayErrorWithoutJsonOnlyInforms() {
        scan("SO10001")
        waitUntil("box banner") { b.notificationAlert.isVisible }
        // The backend's gateway answers every call with 502 and an HTML page.
        val port = server.port()
        server.stop()
        val gateway = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            // Every path answers 502 with an HTML body, so the screen gets no JSON to parse.
            createContext("/") { x -> val page = "<html>502 Bad Gateway</html>".toByteArray(); x.sendResponseHeaders(502, page.size.toLong()); x.responseBody.use { it.write(page) } }
            start()
        }
        try {
            // Both the add call and the order lookup must end in the same informative banner.
            scan("B-1001")
            waitUntil("add refused") { cookieText(a).contains("Error on backend, please contact IT") }
            // Dismissing the first banner keeps the second wait from passing on the old text.
            CookieBar.dismiss(a)
            scan("SO10002")
            waitUntil("lookup refused") { cookieText(a).contains("Error on backend, please contact IT") }
        } finally { gateway.stop(0) }
    }

    @Test fun sameBoxClosedBoxAndUnknownOrderOnlyInform() {
        // The first pass adds SO10001 to box 1001, and repeating it is refused as already there.
        scan("SO10001"); scan("B-1001")
        waitUntil("added") { rows()[0].so == "SO10001" && rows()[0].totalScanned == "2" }
        scan("SO10001"); scan("B-1001")
        waitUntil("already there") { cookieText(a).contains("SO10001 is already in box 1001") }
        // A closed box only informs: no confirmation panel opens and the pending order is dropped,
        // so the next scan of 1003 just shows its panel.
        scan("SO10002"); scan("B-1003")
        waitUntil("closed box") { cookieText(a).contains("Box 1003 is closed") }
        assertFalse(b.confirm.isVisible)
        scan("B-1003")
        waitUntil("pending dropped: box panel") { b.viewBoxData.isVisible && b.txtBoxAlias.text == "3" }
        scan("SO99999")
        waitUntil("not found") { cookieText(a).contains("Record SO99999 not found") }
    }
}

/** Opening the packing screen as the status menu does, and reading the banners (CookieBar) over it. */
object PackingScreen {
    /**
     * setup runs create, start and resume; the extras carry the from and to stages and the name
     * shown as the status label.
     */
    fun open(): ActivityController<StepPacking> = Robolectric.buildActivity(StepPacking::class.java,
        Intent(RuntimeEnvironment.getApplication(), StepPacking::class.java)
            .putExtra("from", "11. QA/Packaging").putExtra("to", "11. In Transit").putExtra("name_es", "Empaque")).setup()

    /**
     * Banners are the direct children of the content view tagged cookiebar; an empty list means no
     * banner is showing.
     */
    fun cookies(a: android.app.Activity): List<View> =
        a.findViewById<ViewGroup>(android.R.id.content).let { c -> (0 until c.childCount).map { c.getChildAt(it) }.filter { it.tag == "cookiebar" } }

    fun cookieText(a: android.app.Activity): String {
        // Collects every TextView's text depth first; views that are neither text nor groups add
        // nothing, and with no banner the result is an empty string.
        fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOf()
        return cookies(a).flatMap { texts(it) }.joinToString("\n")
    }
}
