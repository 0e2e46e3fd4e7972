/*
 * Drives the DC screen end to end: lines are fed as if read from the Bluetooth scanner, and the
 * test watches the list rows, the panels and the cookie-bar messages, together with the stub
 * server's order states, Room and the print jobs. Each test builds its own server and sets label
 * printing on and generation on the fly off, and a test that needs different settings changes them
 * before the screen opens. Every wait pumps the main looper, so LiveData posted from background
 * work reaches the views before the next check.
 */
package com.cyravan.scanner

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.data.entities.Previews
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.stubs.BackendServer
import com.cyravan.scanner.ui.view.activites.DCActivity
import com.cyravan.scanner.ui.view.activites.MainActivity
import com.cyravan.scanner.ui.view.fragments.DCFragment
import com.cyravan.scanner.ui.viewmodel.BTViewModel
import com.cyravan.scanner.ui.viewmodel.DCViewModel
import com.cyravan.scanner.ui.viewmodel.ViewModelScan
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu

/** The distribution-centre jobs (SCOPE 9-14) through DCActivity + DCFragment against the stub server, cupsd and Room. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h1400dp")
class DcTest {
    private lateinit var server: BackendServer
    private lateinit var activity: DCActivity
    private lateinit var screen: ActivityController<DCActivity>
    /**
     * A getter, so each use reads the current preferences again.
     */
    private val pfs get() = prefs()

    @Before fun up() {
        server = startBackend()
        // Label printing is on and generate-on-the-fly is off, so labels are only made when a
        // row's button is pressed.
        PreferencesHelper.setEnablePrintShippingLabel(pfs, true)
        PreferencesHelper.setGenerateOnFlyEnabled(pfs, false)
    }

    @After fun down() = server.stop()

    /** Opens DC as the status menu's DC card does. */
    private fun open() {
        // The extras copy those the status menu passes, so DCActivity takes the same path as when
        // opened from there.
        val intent = Intent(RuntimeEnvironment.getApplication(), DCActivity::class.java).putExtra("from", "DC").putExtra("to", "DC")
            .putExtra("name_es", "DC").putExtra("CALLER_PACKAGE", MainActivity::class.java.getPackage()?.name)
            .putExtra("CALLER_CLASS", "MainActivity").putExtra("CALLED_FROM", "StatusProcessFragment")
        screen = Robolectric.buildActivity(DCActivity::class.java, intent).setup()
        activity = screen.get()
    }

    /**
     * Before each check the main looper moves 16 ms forward, so posted results and delayed tasks
     * reach the views between polls.
     */
    private fun until(what: String, cond: () -> Boolean) = waitUntil(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); cond() }
    /**
     * Waits by wall-clock time while still pumping the looper, so background work keeps reaching
     * the UI.
     */
    private fun pause(ms: Long) = (System.currentTimeMillis() + ms).let { end -> until("a while") { System.currentTimeMillis() > end } }
    private fun <T> db(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }
    /**
     * Finds the DCFragment and throws if none is attached.
     */
    private val fragment get() = activity.supportFragmentManager.fragments.first { it is DCFragment }
    /**
     * The repository of the fragment-scoped DCViewModel, the same one the screen reads from.
     */
    private val repo get() = ViewModelProvider(fragment)[DCViewModel::class.java].dcRepository
    private fun <T : View> view(id: Int): T = fragment.requireView().findViewById(id)
    private val panel get() = view<View>(R.id.info)

    /** A line read from the Bluetooth scanner, as BTViewModel hands it to the screen. */
    private fun read(code: String) {
        // Set on the main thread and drained right away, so the screen has handled the line by the
        // time read returns.
        ViewModelProvider(activity)[BTViewModel::class.java].data.value = code
        shadowOf(Looper.getMainLooper()).idle()
    }
    /**
     * Only laid-out children are read; the large screen size set on the class keeps every row on
     * screen.
     */
    private fun rows() = view<RecyclerView>(R.id.scannedItems).children.map { it.findViewById<TextView>(R.id.txtSO).text.toString() }.toList()
    private fun row(so: String) = view<RecyclerView>(R.id.scannedItems).children.firstOrNull { it.findViewById<TextView>(R.id.txtSO).text == so }
    private fun text(so: String, id: Int) = row(so)?.findViewById<TextView>(id)?.text?.toString()
    private fun click(so: String, id: Int) = row(so)!!.findViewById<View>(id).performClick()
    /**
     * Cookie bars are views tagged "cookiebar" that are added to the content root.
     */
    private fun cookies() = activity.findViewById<ViewGroup>(android.R.id.content).children.filter { it.tag == "cookiebar" }
    /**
     * The last match belongs to the newest bar.
     */
    private fun cookie(id: Int): View? = cookies().mapNotNull { it.findViewById<View>(id) }.lastOrNull()
    private fun cookieTexts() = cookies().flatMap { (it as ViewGroup).texts() }.joinToString("|")
    private fun ViewGroup.texts(): Sequence<String> = children.flatMap { if (it is TextView) sequenceOf(it.text.toString()) else (it as? ViewGroup)?.texts() ?: emptySequence() }
    /**
     * CUPS writes each job for the testraw queue to /tmp/cups-out; !! fails if that directory does
     * not exist.
     */
    private fun jobFiles() = File("/tmp/cups-out").listFiles { f -> f.name.startsWith("testraw-") }!!.toSet()

    @Test fun scanAnOrder() {
        open()
        read("SO20001")
        // The status text starts with a space, which the comparison has to include.
        until("SO20001 listed ready") { text("SO20001", R.id.boxItemStatus) == " READY TO SHIP" }
        assertEquals("12. Ready to Ship", server.status("SO20001"))
        assertEquals("12. Ready to Ship", db { repo.dao.findBySo("SO20001") }!!.vtStatus)
        read("PRID72041")
        // Production record 72041 belongs to SO20004, so the in-hand panel opens with that order
        // and its date.
        until("in-hand panel") { panel.visibility == View.VISIBLE && view<TextView>(R.id.soNUmber).text == "SO20004" }
        assertEquals("2025-07-04", view<TextView>(R.id.txtInHandDate).text)
        read("9205590175547700000066")
        until("plain USPS shipped") { server.status("SO20006") == "13. Shipped" }
        until("SO20006 listed shipped") { text("SO20006", R.id.boxItemStatus) == " SHIPPED" }
        read("SO99999")
        // An unknown order produces a cookie bar, not a row.
        until("error shown") { cookieTexts().contains("Record SO99999 not found") }
    }

    @Test fun heldOrderBlocksScanningUntilThePanelIsDismissed() {
        open()
        read("SO20003")
        until("hold panel") { panel.visibility == View.VISIBLE && view<TextView>(R.id.currentStatus).text == "12. Shipping Hold" }
        read("SO20001")
        pause(1500)
        // The scan made while the hold panel was open had no effect: after 1.5 s the order is
        // still In Transit on the server.
        assertEquals("11. In Transit", server.status("SO20001"))
        view<View>(R.id.btnOk).performClick()
        assertEquals(View.GONE, panel.visibility)
        // Closing the panel turns scanning back on, which is what lets the next scan through.
        until("scanning re-enabled") { ViewModelProvider(activity)[ViewModelScan::class.java].isEnableContinueScanning.value == true }
        read("SO20001")
        until("scanned after dismiss") { server.status("SO20001") == "12. Ready to Ship" }
    }

    @Test fun trackingCodesShipReadyOrders() {
        open()
        read("SO20001")
        until("SO20001 ready") { server.status("SO20001") == "12. Ready to Ship" }
        // A USPS code with a part before the separator maps to SO20001, the UPS number to SO20007,
        // and the SD code to SO20002.
        read("420902101\u001D9205590175547700000012")
        read("1Z999AA10123456791")
        read("SD0000020002")
        until("all shipped") { listOf("SO20001", "SO20007", "SO20002").all { server.status(it) == "13. Shipped" } }
        read("1Z999AA10123456784")
        until("hold message") { cookieTexts().contains("is on Shipping Hold, check it.") }
        // A tracking number for a held order leaves the order on hold and only shows the message.
        assertEquals("12. Shipping Hold", server.status("SO20003"))
        // No order has this one: the answer carries the message and no order.
        read("1Z999AA10123456700")
        until("unknown tracking number") { cookieTexts().contains("Tracking number not exist for this order") }
    }

    @Test fun filterTheHistory() {
        open()
        // Waits for the opening load, so that its late answer cannot replace the filtered one.
        until("first load") { ViewModelProvider(fragment)[DCViewModel::class.java].loading.value == false }
        // SO20006 was scanned eight days ago in the afternoon.
        val afternoon = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -8); set(Calendar.HOUR_OF_DAY, 15); set(Calendar.MINUTE, 30) }.time
        // SO20005 and SO20002 are dated today, and SO20006 at 15:30 eight days ago, which is
        // inside two weeks but outside one week.
        db { repo.dao.insertAll(order("SO20005", "13. Shipped"), order("SO20002", "12. Ready to Ship"), order("SO20006", "13. Shipped").apply { updateAt = afternoon }) }
        view<View>(R.id.dates).performClick()
        // Fires the menu item as a tap would, choosing the Today range.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.today, 0)
        until("today's rows") { rows() == listOf("SO20002", "SO20005") }
        // The first status chip filters to shipped orders and the second to ready ones, as the
        // rows below show.
        view<ViewGroup>(R.id.statusFilter).getChildAt(0).performClick()
        until("today's shipped") { rows() == listOf("SO20005") }
        view<View>(R.id.dates).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.two_weeks, 0)
        until("two weeks shipped") { rows() == listOf("SO20006", "SO20005") }
        assertEquals("2 Weeks", view<TextView>(R.id.dates).text)
        // The scan time appears as yyyy-MM-dd HH:mm, here with the 15:30 set above.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(afternoon) + " 15:30", text("SO20006", R.id.scannedDate))
        view<ViewGroup>(R.id.statusFilter).getChildAt(1).performClick()
        until("two weeks ready") { rows() == listOf("SO20002") }
        assertEquals("(1)", view<TextView>(R.id.count).text)
    }

    @Test fun recreatedScreenShowsEachOrderOnceAndStillShowsMessagesAndClears() {
        open()
        read("SO20001")
        until("SO20001 listed") { text("SO20001", R.id.boxItemStatus) == " READY TO SHIP" }
        screen.recreate()
        // recreate builds a new activity instance, so the field must point at the new one.
        activity = screen.get()
        // The new view loads the history again and gets the last load first.
        pause(1500)
        // After the second load the order appears once, not twice.
        assertEquals(listOf("SO20001"), rows())
        assertEquals("(1)", view<TextView>(R.id.count).text)
        read("SO99999")
        // On the recreated screen the error goes to the toolbar label and not to a cookie bar.
        until("message in the toolbar") { activity.findViewById<TextView>(R.id.lblWorkingStatus).text.contains("Record SO99999 not found") }
        activity.findViewById<View>(R.id.fabDelete).performClick()
        cookie(R.id.btnOk)!!.performClick()
        until("list emptied") { rows().isEmpty() && db { repo.dao.findBySo("SO20001") } == null }
    }

    @Test fun clearTheHistory() {
        open()
        read("SO20005")
        until("row") { row("SO20005") != null }
        // A stored preview for the order, which clearing the history must remove as well.
        db { repo.preview().replace(Previews(null, "20005", "SO20005", byteArrayOf(1))) }
        activity.findViewById<View>(R.id.fabDelete).performClick()
        cookie(R.id.btnNo)!!.performClick()
        // No keeps the row and closes the bar.
        until("kept") { row("SO20005") != null && cookie(R.id.btnNo) == null }
        activity.findViewById<View>(R.id.fabDelete).performClick()
        cookie(R.id.btnOk)!!.performClick()
        until("list emptied") { rows().isEmpty() && db { repo.dao.findBySo("SO20005") } == null }
        assertNull(db { repo.preview().getBySo("SO20005") })
        // Waits so that any late reload would have refilled the list before the empty-list checks.
        pause(1000)
        assertEquals(listOf<String>(), rows())
        assertEquals("(0)", view<TextView>(R.id.count).text)
    }

    @Test fun printAHeldOrderThroughThePrintService() {
        PreferencesHelper.setPrinter_type(pfs, "SERVICE")
        // Printing goes to the stub server's print service at this address.
        PreferencesHelper.setPrinter_address(pfs, server.printUrl())
        open()
        read("SO20003")
        until("hold panel") { panel.visibility == View.VISIBLE }
        view<View>(R.id.btnOk).performClick()
        until("row") { row("SO20003") != null }
        click("SO20003", R.id.btnPrintLabel)
        // A held order must first be moved to ready; btnProcced confirms that before the label is
        // made.
        until("move to ready to ship?") { cookie(R.id.btnProcced) != null }
        cookie(R.id.btnProcced)!!.performClick()
        until("label printed") { server.prints().size == 1 }
        assertEquals(true, server.prints()[0]["success"])
        assertEquals("12. Ready to Ship", server.status("SO20003"))
        // After a print the row offers a re-print instead of generating again.
        until("re-print offered") { text("SO20003", R.id.btnGeneratelabel) == "Re-Print Label" }
        until("preview stored") { db { repo.preview().getBySo("SO20003") } != null }
        click("SO20003", R.id.btnPrintLabel)
        // With a stored preview, the second press shows the label first, and OK prints it again.
        until("preview") { cookie(R.id.label) != null }
        cookie(R.id.btnOk)!!.performClick()
        until("printed again") { server.prints().size == 2 }
        assertEquals("SO20003", server.prints()[1]["so"])
    }

    @Test fun generateOnFlyThenIppToCups() {
        PreferencesHelper.setGenerateOnFlyEnabled(pfs, true)
        // With generate-on-the-fly on and previews off, a scan alone makes and prints the label.
        PreferencesHelper.setPreviewShippingLabelEnabled(pfs, false)
        open()
        read("SO20006")
        until("no printer chosen") { text("SO20006", R.id.btnGeneratelabel) == "Try again" }
        // Without a configured printer, the row falls back to Try again and says why.
        assertTrue(cookieTexts().contains("You have not configured the printer"))
        PreferencesHelper.setPrinter_type(pfs, "CUPS")
        // An IPP address to the local CUPS server's raw testraw queue.
        PreferencesHelper.setPrinter_address(pfs, "ipp://127.0.0.1:631/printers/testraw")
        val before = jobFiles()
        click("SO20006", R.id.btnPrintLabel)
        // Only job files that are new since the press count, and the ZPL field data must carry the
        // order number.
        until("job in testraw") { (jobFiles() - before).any { it.readText().contains("^FDSO20006") } }
        until("printed") { text("SO20006", R.id.btnGeneratelabel) == "Re-Print Label" }
    }

    @Test fun generateOnFlyPrintsOnlyARowThatAScanAdds() {
        PreferencesHelper.setGenerateOnFlyEnabled(pfs, true)
        PreferencesHelper.setPreviewShippingLabelEnabled(pfs, false)
        PreferencesHelper.setPrinter_type(pfs, "SERVICE")
        PreferencesHelper.setPrinter_address(pfs, server.printUrl())
        open()
        until("first load") { ViewModelProvider(fragment)[DCViewModel::class.java].loading.value == false }
        // An order stored straight into Room, so it reaches the list only through a reload and not
        // through a scan.
        db { repo.dao.insertAll(order("SO20002", "12. Ready to Ship")) }
        // A scan that finds no order, then the list is loaded again.
        read("SO99999")
        until("error shown") { cookieTexts().contains("Record SO99999 not found") }
        view<View>(R.id.dates).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.one_week, 0)
        until("SO20002 listed") { row("SO20002") != null }
        pause(2000)
        // Reloaded rows trigger no print, even with generate-on-the-fly on.
        assertEquals(0, server.prints().size)
        // A scan that updates the listed row, then the list is loaded again.
        read("SO20002")
        // The scan only updates the row that is already listed; the reload that follows prints
        // nothing either.
        until("already ready") { cookieTexts().contains("Order SO20002 is already Ready to Ship") }
        view<View>(R.id.dates).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.today, 0)
        until("SO20002 listed again") { row("SO20002") != null }
        pause(2000)
        assertEquals(0, server.prints().size)
    }

    @Test fun ippPrinterThatNeverAnswersFailsTheJob() {
        // Takes the connection (the backlog accepts it) and never answers.
        val silent = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))
        try {
            PreferencesHelper.setGenerateOnFlyEnabled(pfs, true)
            PreferencesHelper.setPreviewShippingLabelEnabled(pfs, false)
            PreferencesHelper.setPrinter_type(pfs, "CUPS")
            PreferencesHelper.setPrinter_address(pfs, "ipp://127.0.0.1:${silent.localPort}/printers/testraw")
            open()
            read("SO20006")
            // The job gives up on the silent printer and the row falls back to Try again.
            until("failed") { text("SO20006", R.id.btnGeneratelabel) == "Try again" }
        } finally { silent.close() }
    }

    @Test fun labelAskedForWithoutTheBackendShowsTheError() {
        // Android ends the app on an exception no thread catches: the test records them instead.
        val crashes = mutableListOf<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes.add(e) } }
        try {
            open()
            read("SO20002")
            until("row") { text("SO20002", R.id.btnGeneratelabel) == "Generate Label" }
            // The network drops before the label is generated.
            server.stop()
            click("SO20002", R.id.btnPrintLabel)
            // The connection failure reaches the user as a message instead of crashing a thread.
            until("error shown") { cookieTexts().contains("Failed to connect") }
            assertEquals(listOf<Throwable>(), synchronized(crashes) { crashes.toList() })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    @Test fun heldOrderTheBackendWillNotMoveGetsNoLabel() {
        PreferencesHelper.setPrinter_type(pfs, "SERVICE")
        PreferencesHelper.setPrinter_address(pfs, server.printUrl())
        open()
        val vm = ViewModelProvider(fragment)[DCViewModel::class.java]
        until("first load") { vm.loading.value == false }
        // A held order in the history that the backend no longer knows.
        db { repo.dao.insertAll(order("SO29999", "12. Shipping Hold")) }
        view<View>(R.id.dates).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.today, 0)
        until("row") { row("SO29999") != null }
        click("SO29999", R.id.btnPrintLabel)
        until("move to ready to ship?") { cookie(R.id.btnProcced) != null }
        cookie(R.id.btnProcced)!!.performClick()
        // The refusal is shown and printing goes back to false once the job has ended.
        until("refusal shown") { cookieTexts().contains("Record SO29999 not found") && vm.printing.value == false }
        pause(1000)
        assertEquals("Generate Label", text("SO29999", R.id.btnGeneratelabel))
        // The button is unchanged and the print service got nothing.
        assertEquals(0, server.prints().size)
    }

    @Test fun printServiceErrorShowsTryAgain() {
        PreferencesHelper.setPrinter_type(pfs, "SERVICE")
        PreferencesHelper.setPrinter_address(pfs, server.printUrl())
        // The print service now reports this printer as not ready, with the message Paper out.
        server.setPrinter("ZD4A221500101", false, "Paper out")
        open()
        read("SO20002")
        until("row") { row("SO20002") != null }
        click("SO20002", R.id.btnPrintLabel)
        until("failed") { text("SO20002", R.id.btnGeneratelabel) == "Try again" }
        // The failure names the cause shown to the user.
        assertTrue(cookieTexts().contains("No printer ready"))
    }

    @Test fun moveToShipped() {
        open()
        read("SO20002")
        // The ship button is only shown for an order that is Ready to Ship.
        until("ship offered") { row("SO20002")?.findViewById<View>(R.id.btnShip)?.visibility == View.VISIBLE }
        click("SO20002", R.id.btnShip)
        until("shipped") { text("SO20002", R.id.boxItemStatus) == " SHIPPED" }
        assertEquals("13. Shipped", server.status("SO20002"))
        // Once the order is shipped the button is hidden again.
        assertEquals(View.GONE, row("SO20002")!!.findViewById<View>(R.id.btnShip).visibility)
    }

    @Test fun printerStatusFromAnAddressAnsweringAnErrorShowsNotReady() {
        PreferencesHelper.setPrinter_type(pfs, "SERVICE")
        // The backend's address: it has no /status, so it answers 404.
        PreferencesHelper.setPrinter_address(pfs, server.url())
        open()
        val strip = activity.findViewById<RecyclerView>(R.id.printerList)
        // An address that answers with an error leaves one placeholder row, named after the
        // printer type.
        until("placeholder shown") { strip.children.map { it.findViewById<TextView>(R.id.lblPrinterName).text.toString() }.toList() == listOf("SERVICE") }
    }

    @Test fun printerStatusStrip() {
        PreferencesHelper.setPrinter_type(pfs, "SERVICE")
        PreferencesHelper.setPrinter_address(pfs, server.printUrl())
        open()
        val strip = activity.findViewById<RecyclerView>(R.id.printerList)
        // A printer counts as ready when its icon shares ic_print's constant state.
        val ready = activity.getDrawable(R.drawable.ic_print)!!.constantState
        fun shown() = strip.children.map { it.findViewById<TextView>(R.id.lblPrinterName).text.toString() to
            (it.findViewById<ImageView>(R.id.print_icn).drawable.constantState == ready) }.toList()
        // At first the stub reports ZT411 as not ready and ZD421 as ready.
        until("printers") { shown() == listOf("ZT411" to false, "ZD421" to true) }
        server.setPrinter("ZT4B221500102", true, "Ready")
        // Thirty seconds of looper time bring the next status poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        until("polled again") { shown() == listOf("ZT411" to true, "ZD421" to true) }
        // The screen goes to the background and comes back: the poll goes on.
        screen.pause().stop()
        // The screen comes back from the background before the state changes, so the change must
        // come from a poll that is still running.
        screen.restart()
        server.setPrinter("ZT4B221500102", false, "Paused")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        until("polled after coming back") { shown() == listOf("ZT411" to false, "ZD421" to true) }
    }
}
