/*
 * Each test picks a printer through PreferencesHelper, opens the packing screen, and waits until
 * the first row's label reaches the chosen sink. The sinks are cupsd spool files, the backend's
 * print log filtered by channel, or a local socket acting as a raw TCP printer. A tap on
 * btnPrintLabel then prints again, with the backend or socket switched to refuse, so the banner
 * text can be checked. screen holds the controller so down can tear the activity down before
 * stopping the server and resetting the AMQP login.
 */
package com.cyravan.scanner

import androidx.core.view.isVisible
import com.cyravan.scanner.PackingScreen.cookieText
import com.cyravan.scanner.di.AMQP
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.stubs.BackendServer
import com.cyravan.scanner.ui.view.activites.StepPacking
import com.cyravan.scanner.ui.view.adapters.BoxAdapter
import com.cyravan.scanner.ui.view.adapters.PackingAdapter
import com.cyravan.scanner.ui.view.adapters.holders.BoxHolder
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * Box labels: a complete order's row prints its label when it shows and on a tap, through
 * ShippingLabelViewModel to the chosen printer (real cupsd, the print service, the packing-print queue
 * of the real RabbitMQ, a raw TCP printer); failures show in the screen's banners.
 */
@RunWith(RobolectricTestRunner::class)
class PackingPrintTest {
    lateinit var server: BackendServer
    var screen: ActivityController<StepPacking>? = null
    /**
     * Throws until open has run, since screen is only set there.
     */
    val a get() = screen!!.get()
    /**
     * One second before the test began. jobs keeps cupsd output files from then on, and the margin
     * allows for coarse file timestamps.
     */
    val start = System.currentTimeMillis() - 1000

    @Before fun up() { server = startBackend() }
    @After fun down() {
        // When open never ran, screen is null and this chain does nothing.
        screen?.pause()?.stop()?.destroy()
        server.stop()
        // Resets the AMQP login that one test changes, so later tests start from the same values.
        AMQP.user = "scanner"; AMQP.pass = "AMQP_PASSWORD"
    }

    /**
     * Must run before open, since the screen reads the printer type and address from preferences.
     * An empty type and address leave printing to the packing-print queue.
     */
    fun printer(type: String, address: String) {
        PreferencesHelper.setPrinter_type(prefs(), type)
        PreferencesHelper.setPrinter_address(prefs(), address)
    }

    /** Opens packing; SO10004 (complete, first row) prints as soon as its row shows. */
    fun open() { screen = PackingScreen.open() }

    /**
     * Position 0 has a holder only once the row is laid out. The SO check makes a different first
     * row fail here rather than later.
     */
    fun row(): BoxHolder {
        waitUntil("SO10004 row") { a.binding.items.findViewHolderForAdapterPosition(0) != null }
        return (a.binding.items.findViewHolderForAdapterPosition(0) as BoxHolder).also { assertEquals("SO10004", it.binding.txtSO.text) }
    }

    /**
     * Entries the backend logged for SO10004 by channel: http for the print service, mq for the
     * queue consumer.
     */
    fun prints(via: String) = server.prints().filter { it["so"] == "SO10004" && it["via"] == via }

    @Test fun labelPrintsOnCupsAndTheCountShows() {
        printer("CUPS", "ipp://127.0.0.1:631/printers/testraw")
        open()
        // Spool files newer than start that contain the order. listFiles returns null and !!
        // throws if the output directory is missing.
        fun jobs() = File("/tmp/cups-out").listFiles()!!.filter { it.lastModified() >= start && it.readText().contains("SO10004") }
        waitUntil("first label in cupsd") { jobs().isNotEmpty() }
        val first = jobs().size
        row().binding.btnPrintLabel.performClick()
        // The tap must add a job, after which the button text changes to the reprint label.
        waitUntil("label printed again, count shown") { jobs().size > first && row().binding.btnGeneratelabel.text == "Re-Imprimir Label" }
        assertTrue(jobs().first().readText().startsWith("^XA"))
    }

    @Test fun printServicePrintsAndItsRefusalShows() {
        printer("SERVICE", server.printUrl())
        open()
        // The first print happens on its own when the row shows.
        waitUntil("printed by the service") { prints("http").any { it["success"] == true } }
        // From here the backend's printer refuses with Paper out, so the tap's print fails and the
        // banner shows it.
        server.setPrinter("ZD4A221500101", false, "Paper out")
        row().binding.btnPrintLabel.performClick()
        waitUntil("refusal in the banner") { cookieText(a).contains("It was not possible to print") }
    }

    @Test fun queuePrintsThroughTheConsumerAndItsRefusalShows() {
        // Set before open, so the screen connects with this host and login.
        AMQP.HOST = "127.0.0.1"; AMQP.user = "guest"; AMQP.pass = "guest"
        server.startMq("127.0.0.1", 5672, "guest", "guest")
        printer("", "")
        open()
        // A logged correlation id marks the job as having come through the queue.
        waitUntil("printed from packing-print") { prints("mq").any { it["success"] == true && it["correlationId"] != null } }
        // The first print must not have raised the failure banner before the refusal is set.
        assertFalse(cookieText(a).contains("It was not possible to print"))
        server.setPrinter("ZD4A221500101", false, "Paper out")
        row().binding.btnPrintLabel.performClick()
        waitUntil("refusal in the banner") { cookieText(a).contains("It was not possible to print") }
    }

    @Test fun rawTcpPrinterGetsTheLabelAndHeadOpenShows() {
        val zebra = ServerSocket(9100, 5, InetAddress.getByName("127.0.0.2"))
        var headOpen = "0"
        // A StringBuffer because the server thread appends while the test thread reads.
        val received = StringBuffer()
        // Serves one connection at a time. If the first three bytes are the status query, it
        // writes the canned reply with headOpen in one field. It then keeps whatever else arrives
        // until the peer closes or 3 s pass.
        thread(isDaemon = true) {
            // Once the socket is closed, accept throws, the catch ends that pass, and the isClosed
            // check stops the loop.
            while (!zebra.isClosed) try {
                zebra.accept().use { s ->
                    val query = ByteArray(3).also { s.getInputStream().read(it) }
                    if (String(query) == "~HS") s.getOutputStream().write("\u0002030,0,0,1245,000,0,0,0,000,0,0,0\u0003\r\n\u0002000,0,$headOpen,0,1,2,6,0,00000000,1,000\u0003\r\n\u00021234,0\u0003\r\n".toByteArray())
                    s.soTimeout = 3000
                    try { received.append(String(s.getInputStream().readBytes())) } catch (_: Exception) {}
                }
            } catch (_: Exception) {}
        }
        try {
            printer("IP", "127.0.0.2")
            open()
            waitUntil("label on the TCP printer") { received.contains("SO10004") }
            // Read on the next connection, so only the tap's print sees the head open.
            headOpen = "1"
            row().binding.btnPrintLabel.performClick()
            waitUntil("head open in the banner") { a.binding.notificationAlertError.isVisible }
            assertEquals("Cannot Print because the printer head is open.", a.binding.alertMessage.text.toString())
        } finally { zebra.close() }
    }

    @Test fun aRowBoundAgainWhileItsFirstLabelPrintsStartsNoOther() {
        // Its own loopback address keeps this listener apart from the other raw TCP test.
        val zebra = ServerSocket(9100, 5, InetAddress.getByName("127.0.0.21"))
        val answer = CountDownLatch(1)
        val asked = AtomicInteger()
        val labels = AtomicInteger()
        // Each connection gets its own thread, so a second print can connect while the first waits
        // on the latch.
        thread(isDaemon = true) {
            while (!zebra.isClosed) try {
                val s = zebra.accept()
                thread(isDaemon = true) {
                    s.use {
                        // The printer keeps each label waiting until the test lets it answer.
                        s.getInputStream().read(ByteArray(3))
                        // asked counts connections that sent their status query; labels counts
                        // those whose data named SO10004.
                        asked.incrementAndGet()
                        answer.await(10, TimeUnit.SECONDS)
                        s.getOutputStream().write("\u0002030,0,0,1245,000,0,0,0,000,0,0,0\u0003\r\n\u0002000,0,0,0,1,2,6,0,00000000,1,000\u0003\r\n\u00021234,0\u0003\r\n".toByteArray())
                        s.soTimeout = 3000
                        try { if (String(s.getInputStream().readBytes()).contains("SO10004")) labels.incrementAndGet() } catch (_: Exception) {}
                    }
                }
            } catch (_: Exception) {}
        }
        try {
            printer("IP", "127.0.0.21")
            open()
            waitUntil("first label on its way") { asked.get() == 1 }
            // Box 1003, chosen on the list, shows its orders: SO10004's row is bound again.
            val boxes = StepPacking::class.java.getDeclaredField("packingAdapter").apply { isAccessible = true }.get(a) as PackingAdapter
            val box = boxes.onCreateViewHolder(a.binding.items, 0)
            boxes.onBindViewHolder(box, boxes.boxes.indexOfFirst { it.code == "1003" })
            box.binding.box.performClick()
            waitUntil("box 1003's orders") { (a.binding.items.adapter as BoxAdapter).listBox.size == 1 && row().binding.txtSO.text == "SO10004" }
            // 1.5 s gives a second print, if the rebind started one, time to reach the printer
            // before the first is released.
            val end = System.currentTimeMillis() + 1500
            waitUntil("a while") { System.currentTimeMillis() > end }
            answer.countDown()
            waitUntil("label printed") { labels.get() >= 1 }
            val after = System.currentTimeMillis() + 1500
            waitUntil("a while after") { System.currentTimeMillis() > after }
            // One query and one label: the rebinding started no second print.
            assertEquals(listOf(1, 1), listOf(asked.get(), labels.get()))
        } finally { answer.countDown(); zebra.close() }
    }

    @Test fun rawTcpPrinterThatIsOffShows() {
        printer("IP", "127.0.0.7")
        open()
        waitUntil("failure in the banner") { cookieText(a).contains("It was not possible to print") }
    }

    @Test fun ippPrinterThatNeverAnswersShows() {
        // Takes the connection (the backlog accepts it) and never answers.
        val silent = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))
        try {
            printer("CUPS", "ipp://127.0.0.1:${silent.localPort}/printers/testraw")
            open()
            waitUntil("failure in the banner") { cookieText(a).contains("It was not possible to print") }
        } finally { silent.close() }
    }

    @Test fun labelRefusedByTheBackendShows() {
        printer("SERVICE", server.printUrl())
        open()
        waitUntil("first label") { prints("http").isNotEmpty() }
        // Another tablet takes the order's only item out of its box.
        OkHttpClient().newCall(Request.Builder().url(server.url() + "api/v1/scanner/packing_boxes/1003/packing_box_items/71041/change_status")
            .patch(RequestBody.create(null, ByteArray(0))).build()).execute().close()
        // Tapping again asks the backend for the label, which now refuses because the order has
        // lost its item.
        row().binding.btnPrintLabel.performClick()
        waitUntil("refusal in the banner") { cookieText(a).contains("Order SO10004 is not complete") }
        // Still one http print, so the refused label never reached the print service.
        assertEquals(1, prints("http").size)
    }
}
