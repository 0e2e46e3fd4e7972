/*
 * Drives StepScan under Robolectric at a tall screen size against a stub backend that each test
 * starts, opening it with the from, to and name extras that the production card passes. Scans are
 * fed by setting BTViewModel's data value and idling the main looper. Each open builds a new
 * activity and waits until ProductionRecordViewModel has both the station's records and the steps.
 * Checks use the laid-out rows, the backend's recorded statuses, prints and rollbacks, the Room
 * DAO read on the IO dispatcher, the CUPS output files, and the CookieBar panels read through the
 * top-level helpers.
 */
package com.cyravan.scanner

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.data.entities.ProductionRecord
import com.cyravan.scanner.di.DataBaseModule
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.stubs.BackendServer
import com.cyravan.scanner.ui.view.activites.StepScan
import com.cyravan.scanner.ui.viewmodel.BTViewModel
import com.cyravan.scanner.ui.viewmodel.ProductionRecordViewModel
import com.google.android.material.chip.ChipGroup
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.ServerSocket
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Banners are the content view's direct children tagged cookiebar; their TextView texts are
 * gathered depth first and joined by newlines.
 */
internal fun Activity.cookies(): List<View> =
    findViewById<ViewGroup>(android.R.id.content).let { c -> (0 until c.childCount).map { c.getChildAt(it) }.filter { it.tag == "cookiebar" } }
internal fun View.texts(): List<String> =
    if (this is TextView) listOf(text.toString()) else if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOf()
internal fun Activity.cookieText() = cookies().flatMap { it.texts() }.joinToString("\n")
/**
 * Searches every banner for the id and keeps the last match, so when an older panel is still
 * attached, the newest one, added after it, is used.
 */
internal fun <T : View> Activity.cookieView(id: Int): T? = cookies().mapNotNull { it.findViewById<T>(id) }.lastOrNull()

/** Production stage (SCOPE 21-23): StepScan opened as the status menu's production card opens it, scans fed as the scanner stream gives them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h1400dp")
class ProductionTest {
    private lateinit var server: BackendServer
    // Reassigned by every open call, so vm, rows and row always follow the activity opened last.
    private lateinit var a: StepScan
    private val pfs get() = prefs()
    private val dao by lazy { DataBaseModule.provideAppDatabase(RuntimeEnvironment.getApplication()).prDao() }

    @Before fun up() { server = startBackend() }
    @After fun down() = server.stop()

    /** The QA role of PIN 3333: from "10. In Sewing" to "11. QA/Packaging". */
    private fun open(from: String = "10. In Sewing", to: String = "11. QA/Packaging", name: String = "Calidad") {
        // The wait needs both allRecords and steps to be non-null, so each test starts with the
        // station's list and the steps loaded.
        a = Robolectric.buildActivity(StepScan::class.java, Intent(RuntimeEnvironment.getApplication(), StepScan::class.java)
            .putExtra("from", from).putExtra("to", to).putExtra("name_es", name)).setup().get()
        waitUntil("the station's list and the steps") { vm.allRecords.value != null && vm.steps.value != null }
    }
    private val vm get() = ViewModelProvider(a)[ProductionRecordViewModel::class.java]
    private fun read(code: String) { ViewModelProvider(a)[BTViewModel::class.java].data.value = code; shadowOf(Looper.getMainLooper()).idle() }
    // Reads the RecyclerView's child views rather than the adapter's data, so only rows that were
    // bound and laid out count.
    private fun rows() = a.binding.recycleViewScanedItems.let { r -> (0 until r.childCount).map { r.getChildAt(it) } }
    private fun names() = rows().map { it.findViewById<TextView>(R.id.txtName).text.toString() }
    private fun row(name: String) = rows().first { it.findViewById<TextView>(R.id.txtName).text == name }
    // Runs the block on the IO dispatcher and blocks the test until it returns, which keeps DAO
    // calls off the main thread.
    private fun <T> db(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }
    // Lists the records stored under a from status; a null list or a null entry fails the test.
    private fun stored(from: String) = db { dao.getAllByStatus(from)!!.map { it!! } }
    // Returns the job files of the testraw queue as a set, so the jobs a click adds are found by
    // subtracting the set taken before it; a missing directory fails the test.
    private fun jobs() = File("/tmp/cups-out").listFiles { f -> f.name.startsWith("testraw-") }!!.toSet()
    private fun scanned(pr: String) { read("PRID$pr"); waitUntil("PR$pr listed") { names().contains("PR$pr") } }

    // A prefixed scan at the sewing station lists the row, moves the record on the backend to the
    // to stage and stores it under the from stage. Reopening shows it again, and the cutting
    // station accepts a bare id without touching the sewing station's store.
    @Test fun scanARecord() {
        open()
        assertEquals("Calidad", a.binding.lblWorkingStatus.text.toString())
        read("PRID73013")
        waitUntil("row") { names() == listOf("PR73013") }
        assertEquals("SO30001", row("PR73013").findViewById<TextView>(R.id.txtSo).text.toString())
        assertEquals("11. QA/Packaging", server.status("73013"))
        waitUntil("stored for the station") { stored("10. In Sewing").map { it.production_record_id } == listOf("73013") }
        open()
        waitUntil("the station's last records") { names() == listOf("PR73013") }
        open("09. Sublimated", "10. In Cutting", "Corte")
        read("73011")
        waitUntil("raw id scanned") { names() == listOf("PR73011") }
        assertEquals(listOf("73013"), stored("10. In Sewing").map { it.production_record_id })
    }

    @Test fun refusedScansShowTheReasonAndStoreNothing() {
        open()
        read("PRID73011")
        // A record at another stage and an unknown id each give a banner; neither one changes the
        // backend status, lists a row or stores anything.
        waitUntil("wrong stage") { a.cookieText().contains("PR 73011 is in 09. Sublimated, it must be in 10. In Sewing, check it.") }
        read("PRID99999")
        waitUntil("unknown") { a.cookieText().contains("Record not found") }
        assertEquals("09. Sublimated", server.status("73011"))
        assertTrue(names().isEmpty() && stored("10. In Sewing").isEmpty())
    }

    @Test fun recordsOlderThanFourHoursAreClearedWhenTheStationOpens() {
        open()
        scanned("73013")
        waitUntil("stored") { stored("10. In Sewing").size == 1 }
        // Moves the stored row's updateAt back five hours (5 × 3,600,000 ms), past the four-hour
        // limit, so the next open deletes it.
        db { dao.update(stored("10. In Sewing")[0].copy(updateAt = Date(System.currentTimeMillis() - 5 * 3_600_000L))) }
        open()
        waitUntil("cleared") { stored("10. In Sewing").isEmpty() }
    }

    @Test fun printAQaLabelToCups() {
        PreferencesHelper.setEnablePrintQALabel(pfs, true)
        PreferencesHelper.setPrinter_type(pfs, "CUPS")
        PreferencesHelper.setPrinter_address(pfs, "ipp://127.0.0.1:631/printers/testraw")
        open()
        scanned("73013")
        val before = jobs()
        row("PR73013").findViewById<View>(R.id.btnPrintQALabel).performClick()
        waitUntil("job in testraw") { (jobs() - before).any { it.readText().contains("^FDSO30001^FS") } }
        // The new job must carry the order's ZPL fields and hold no brace character, and the print
        // button must become visible again afterwards.
        val zpl = (jobs() - before).first { it.readText().contains("^FDSO30001^FS") }.readText()
        listOf("^FD>:SO30001^FS", "^FDSTANDARD^FS", "^FD1^FS", "^FDPolo^FS", "^FDD-SO30001^FS", "&PRID73013^FS").forEach { assertTrue(it, zpl.contains(it)) }
        assertFalse(zpl.contains("{"))
        waitUntil("button back") { row("PR73013").findViewById<View>(R.id.btnPrintQALabel).visibility == View.VISIBLE }
    }

    @Test fun qaLabelRules() {
        // The QA label button is hidden at the cutting station, and also at the sewing station
        // while the setting is off; after enabling the setting, reopening shows it.
        open("09. Sublimated", "10. In Cutting", "Corte")
        scanned("73011")
        assertEquals(View.GONE, row("PR73011").findViewById<View>(R.id.btnPrintQALabel).visibility)
        open()
        scanned("73013")
        assertEquals("off in settings", View.GONE, row("PR73013").findViewById<View>(R.id.btnPrintQALabel).visibility)
        waitUntil("stored") { stored("10. In Sewing").size == 1 }
        PreferencesHelper.setEnablePrintQALabel(pfs, true)
        open()
        waitUntil("stored row") { names() == listOf("PR73013") }
        row("PR73013").findViewById<View>(R.id.btnPrintQALabel).performClick()
        // With no printer type chosen, a click only reports that no printer is selected.
        waitUntil("no printer") { a.cookieText().contains("No printer selected") }
        PreferencesHelper.setPrinter_type(pfs, "SERVICE")
        // The service printer posts to the stub, which records the order, the labelary flag,
        // success, and a ZPL body starting with ^XA.
        PreferencesHelper.setPrinter_address(pfs, server.printUrl())
        waitUntil("button back") { row("PR73013").findViewById<View>(R.id.btnPrintQALabel).visibility == View.VISIBLE }
        row("PR73013").findViewById<View>(R.id.btnPrintQALabel).performClick()
        waitUntil("printed by the service") { server.prints().size == 1 }
        val p = server.prints()[0]
        assertEquals(listOf("SO30001", "true", true), listOf(p["so"], p["labelary"], p["success"]))
        assertTrue((p["zpl"] as String).startsWith("^XA"))
        // A printer nobody answers at: the error shows and the button comes back.
        val closed = ServerSocket(0).use { it.localPort }
        PreferencesHelper.setPrinter_type(pfs, "CUPS")
        PreferencesHelper.setPrinter_address(pfs, "ipp://127.0.0.1:$closed/printers/testraw")
        waitUntil("button back after the service") { row("PR73013").findViewById<View>(R.id.btnPrintQALabel).visibility == View.VISIBLE }
        row("PR73013").findViewById<View>(R.id.btnPrintQALabel).performClick()
        waitUntil("printer error") { a.cookieText().contains("Connection refused") }
        waitUntil("button back after the error") { row("PR73013").findViewById<View>(R.id.btnPrintQALabel).visibility == View.VISIBLE }
    }

    /** Picks the stage, checks the first part, types the quantity, as the rollback panel asks. */
    private fun fill(stage: String, qty: String) {
        // setText with filtering off fills the stage without opening its dropdown, and the first
        // chip is the part the backend later receives as Frente.
        a.cookieView<AutoCompleteTextView>(R.id.spinnerStatus)!!.setText(stage, false)
        a.cookieView<ChipGroup>(R.id.parteMala)!!.getChildAt(0).performClick()
        a.cookieView<TextView>(R.id.editTextNumberSigned)!!.text = qty
    }
    private fun rollbackOf(pr: String) {
        // Selecting the row makes the rollback button visible; pressing it attaches a CookieBar
        // panel that holds btnOk.
        row("PR$pr").findViewById<View>(R.id.lyScannedItem).performClick()
        assertEquals(View.VISIBLE, a.binding.btnRollback.visibility)
        a.binding.btnRollback.performClick()
        waitUntil("rollback panel") { a.cookieView<View>(R.id.btnOk) != null }
    }

    @Test fun reportARollbackWithAPhoto() {
        open()
        scanned("73013")
        rollbackOf("73013")
        fill("Costura", "2")
        a.cookieView<TextView>(R.id.comment)!!.text = "Hilo suelto"
        a.cookieView<View>(R.id.btnTakePhoto)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The photo button starts ACTION_IMAGE_CAPTURE with an EXTRA_OUTPUT uri; the test
        // registers a 40 by 30 JPEG at that uri and returns RESULT_OK, so the screen reads those
        // bytes back as the captured image.
        val asked = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.action)
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(a.contentResolver).registerInputStream(asked.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT), ByteArrayInputStream(photo.toByteArray()))
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, Intent())
        waitUntil("photo taken") { vm.imageCapture.value != null }
        a.cookieView<View>(R.id.btnOk)!!.performClick()
        waitUntil("rollback sent") { server.rollbacks().size == 1 }
        val r = server.rollbacks()[0]
        // The backend receives the record id, the chosen stage, the status that stage sends the
        // record back to, the parts joined with a trailing comma and space, and the channel list;
        // the comment holds the quantity line and the typed text.
        assertEquals(listOf("73013", "Costura", "10. In Cutting", "Frente, ", "#sewing"), listOf(r["external_id"], r["state"], r["to"], r["parts"], r["slack_channels"]))
        assertTrue(r["comment"].toString().contains("Piezas a reponer 2") && r["comment"].toString().contains("Hilo suelto"))
        assertTrue((r["image_bytes"] as Int) > 0)
        waitUntil("panel closed") { a.cookieView<View>(R.id.btnOk) == null }
        // After sending, the panel closes, a toast reports the message, and the record's status on
        // the backend moves back.
        assertEquals("Mensaje enviado a Slack", ShadowToast.getTextOfLatestToast())
        assertEquals("10. In Cutting", server.status("73013"))
    }

    @Test fun rollbackNeedsStagePartAndQuantityAndTheNextOneStartsAfresh() {
        open()
        scanned("73013")
        rollbackOf("73013")
        a.cookieView<View>(R.id.btnOk)!!.performClick()
        // An empty submit lists all three missing fields, each with a leading space and a trailing
        // comma; a quantity of 0 or a lone minus is still refused.
        assertEquals("Los campos son requeridos:  Etapa de producción,  Parte Mala,  La cantidad de piezas, ",
            a.cookieView<TextView>(R.id.txtErrors)!!.text.toString())
        fill("Calidad", "0")
        a.cookieView<View>(R.id.btnOk)!!.performClick()
        assertTrue(a.cookieView<TextView>(R.id.txtErrors)!!.text.contains("La cantidad de piezas"))
        a.cookieView<TextView>(R.id.editTextNumberSigned)!!.text = "-"
        a.cookieView<View>(R.id.btnOk)!!.performClick()
        assertTrue("a lone minus sign is no quantity", a.cookieView<TextView>(R.id.txtErrors)!!.text.contains("La cantidad de piezas"))
        a.cookieView<TextView>(R.id.editTextNumberSigned)!!.text = "1"
        // Quantity 1 passes, and stage Calidad sends the record back to 10. In Sewing; with no
        // photo taken, the image is zero bytes.
        a.cookieView<View>(R.id.btnOk)!!.performClick()
        waitUntil("sent without a photo") { server.rollbacks().size == 1 }
        assertEquals(listOf("10. In Sewing", 0), listOf(server.rollbacks()[0]["to"], server.rollbacks()[0]["image_bytes"]))
        waitUntil("panel closed") { a.cookieView<View>(R.id.btnOk) == null }
        rollbackOf("73013")
        // After the second panel opens, idling checks that it stays up and waits for its own
        // answer rather than the first panel's.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("a new panel waits for its own answer", a.cookieView<View>(R.id.btnOk) != null)
        fill("Nada", "1")
        a.cookieView<View>(R.id.btnOk)!!.performClick()
        // Stage Nada is refused by the backend: the panel shows the error text and no second
        // rollback is recorded.
        waitUntil("refused") { a.cookieView<TextView>(R.id.txtErrors)!!.text.toString() == "Error contacte a IT" }
        assertEquals(1, server.rollbacks().size)
    }
}
