/*
 * Drives screens started directly from their intents, with a fresh backend for each test. Scanner
 * input is fed by setting BTViewModel.data and idling the main looper, and the views are polled
 * with waitUntil until the backend's answers have landed. The helpers share one path: start builds
 * and resumes an activity, read pushes a code, text and orders read what is rendered, and
 * createBox goes through the create dialog and checks the backend's box state. up sets service
 * printing before any screen opens, so screens that print on completion reach the backend; down
 * stops it.
 */
package com.cyravan.scanner

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.di.NetworkModule
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.stubs.BackendServer
import com.cyravan.scanner.ui.view.BoxDetails
import com.cyravan.scanner.ui.view.activites.BoxDetailsActivity
import com.cyravan.scanner.ui.view.activites.BoxScan
import com.cyravan.scanner.ui.view.activites.DCActivity
import com.cyravan.scanner.ui.view.activites.LocationActivity
import com.cyravan.scanner.ui.view.activites.Settings
import com.cyravan.scanner.ui.view.activites.StepContainer
import com.cyravan.scanner.ui.viewmodel.BTViewModel
import com.cyravan.scanner.ui.viewmodel.BoxViewModel
import com.cyravan.scanner.ui.viewmodel.CupsViewModel
import java.net.InetSocketAddress
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screens nothing opens (SCOPE 24-27), each started by its intent against the stub server; scans fed as the scanner stream gives them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h1400dp")
class OtherScreensTest {
    private lateinit var server: BackendServer
    /**
     * A getter, so each test reads the application Robolectric set up for that test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun up() {
        // A fresh backend per test; down stops it so the next test can start its own.
        server = startBackend()
        // A completed order prints its label at once: a print service for it.
        PreferencesHelper.setPrinter_type(prefs(), "SERVICE")
        PreferencesHelper.setPrinter_address(prefs(), server.printUrl())
    }
    @After fun down() = server.stop()

    /**
     * setup() takes the activity through create, start and resume to visible. The default intent
     * carries no extras, so screens that need extras are given the intent another screen started.
     */
    private fun <A : Activity> start(c: Class<A>, intent: Intent = Intent(app, c)): A = Robolectric.buildActivity(c, intent).setup().get()
    /**
     * The view model comes from the activity's own store, so it is the instance the screen
     * observes. Idling the main looper lets the screen react to the code before read returns.
     */
    private fun read(a: AppCompatActivity, code: String) { ViewModelProvider(a)[BTViewModel::class.java].data.value = code; shadowOf(Looper.getMainLooper()).idle() }
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    /**
     * Reads only rows currently attached as children, keying each SO number to its scanned count,
     * e.g. SO10001 to 0/2. If two rows share an SO, the last one wins.
     */
    private fun orders(v: View) = v.findViewById<RecyclerView>(R.id.recycleBoxItems).let { r -> (0 until r.childCount).associate { text(r.getChildAt(it), R.id.txtSO) to text(r.getChildAt(it), R.id.soNumberItemScanned) } }
    /**
     * Goes through the create dialog with Express priority. The dialog's views are found through
     * cookieView, and !! fails the test if the dialog did not open.
     */
    private fun createBox(a: Activity, root: View) {
        root.findViewById<View>(R.id.btnCreateBox).performClick()
        // setText with filter false sets the choice without opening the dropdown.
        a.cookieView<AutoCompleteTextView>(R.id.spinnerPriority)!!.setText("Express", false)
        a.cookieView<View>(R.id.btnOk)!!.performClick()
        // Four is the three boxes of the packing list plus the new one, both in the count and in
        // the list rows.
        waitUntil("box created, list reloaded") { text(root, R.id.boxQtyNumber) == "4" && root.findViewById<RecyclerView>(R.id.boxListRecycle).childCount == 4 }
        // The backend must also hold the new box, 1004, as open.
        assertEquals("open", server.boxStatus("1004"))
    }

    @Test fun boxScanCreatesAndOpensBoxesThatTakeRecords() {
        val a = start(BoxScan::class.java)
        val root = a.window.decorView
        // The packing list has loaded once its export date and three box rows show.
        waitUntil("packing list") { text(root, R.id.exportDate) == "2025-06-02" && root.findViewById<RecyclerView>(R.id.boxListRecycle).childCount == 3 }
        assertEquals(listOf("UPS", "3"), listOf(text(root, R.id.packingCarrier), text(root, R.id.boxQtyNumber)))
        createBox(a, root)
        // A closed create dialog leaves nothing listening for later boxes, whether it created one or was cancelled.
        val boxes = ViewModelProvider(a)[BoxViewModel::class.java].boxLive
        assertFalse(boxes.hasObservers())
        root.findViewById<View>(R.id.btnCreateBox).performClick()
        a.cookieView<AutoCompleteTextView>(R.id.spinnerPriority)!!.setText("Standard", false)
        a.cookieView<View>(R.id.btnCancel)!!.performClick()
        // Checked again after cancelling with Standard chosen, so a dismissed dialog is held to
        // the same rule.
        assertFalse(boxes.hasObservers())
        // Scanning a box label starts BoxDetailsActivity. The BOX extra loses the prefix (B-1001
        // gives 1001), and PL carries packing list 501.
        read(a, "B-1001")
        // nextStartedActivity removes the intent from the shadow's queue, so each started screen
        // is checked once.
        val opened = shadowOf(a).nextStartedActivity
        assertEquals(listOf(BoxDetailsActivity::class.java.name, "1001", "501"), listOf(opened.component!!.className, opened.getStringExtra("BOX"), opened.getStringExtra("PL")))
        // Starting it from the captured intent keeps the extras the list screen set.
        val d = start(BoxDetailsActivity::class.java, opened)
        waitUntil("box shown") { text(d.window.decorView, R.id.boxAlias) == "BOX 1" && orders(d.window.decorView).size == 2 }
        assertEquals(mapOf("SO10001" to "0/2", "SO10002" to "0/1"), orders(d.window.decorView))
        // A PRID-prefixed code and a plain item code both count, taking SO10001 from 0/2 to 1/2
        // and then to 2/2.
        read(d, "PRID71011")
        waitUntil("PRID added") { orders(d.window.decorView)["SO10001"] == "1/2" }
        read(d, "71012")
        waitUntil("raw code added") { orders(d.window.decorView)["SO10001"] == "2/2" }
        // An item belonging to another export is refused with a banner message instead of being
        // counted.
        read(d, "PRID71091")
        waitUntil("refused") { d.cookieText().contains("Record was found in other export") }
    }

    @Test fun boxScanWithoutAPackingListCreatesAndOpensNothing() {
        // A backend that has no current packing list for this screen (it answers 404).
        NetworkModule.baseUrl = server.printUrl() + "/"
        val a = start(BoxScan::class.java)
        waitUntil("no packing list") { a.cookieText().contains("No packing List") }
        a.findViewById<View>(R.id.btnCreateBox).performClick()
        // Without a packing list, the create button opens no dialog, so the priority field is
        // never found.
        assertEquals(null, a.cookieView<View>(R.id.spinnerPriority))
        read(a, "B-1001")
        // A box scan starts nothing either.
        assertEquals(null, shadowOf(a).nextStartedActivity)
    }

    @Test fun stepContainerPacksThroughNavPacking() {
        val a = start(StepContainer::class.java)
        // In StepContainer the screens are navigation destinations, so progress is read from the
        // NavController rather than from started activities.
        val nav = (a.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        val root = a.window.decorView
        waitUntil("packing list") { text(root, R.id.exportDate) == "2025-06-02" && root.findViewById<RecyclerView>(R.id.boxListRecycle).childCount == 3 }
        createBox(a, root)
        read(a, "B-1002")
        waitUntil("box details") { nav.currentDestination?.id == R.id.boxDetails }
        // The box code reaches BoxDetails as arguments: code without its B- prefix, and pl as the
        // packing list.
        assertEquals(listOf("1002", "501"), nav.currentBackStackEntry!!.arguments!!.let { listOf(it.getString("code"), it.getString("pl")) })
        waitUntil("box shown") { text(root, R.id.boxAlias) == "BOX 2" && orders(root) == mapOf("SO10003" to "0/3") }
        read(a, "PRID71031")
        waitUntil("added") { orders(root)["SO10003"] == "1/3" }
        // Back returns to the packing fragment, which now lists the fourth box created above.
        a.onBackPressedDispatcher.onBackPressed()
        waitUntil("back on the list") { nav.currentDestination?.id == R.id.packingFragment && root.findViewById<RecyclerView>(R.id.boxListRecycle)?.childCount == 4 }
        read(a, "B-1002")
        waitUntil("open again") { nav.currentDestination?.id == R.id.boxDetails }
        a.onBackPressedDispatcher.onBackPressed()
        // Idles the main looper so pending navigation and fragment work finishes before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        waitUntil("stays on the list") { nav.currentDestination?.id == R.id.packingFragment && root.findViewById<RecyclerView>(R.id.boxListRecycle)?.childCount == 4 }
        // No BoxDetails fragment is left in the host after the second back, so reopening a box
        // left no stale copy behind.
        assertEquals(false, (a.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).childFragmentManager.fragments.any { it is BoxDetails })
    }

    @Test fun stepContainerWaitsForItsPackingList() {
        // The server answers nothing while the test holds it, so the packing list has not arrived.
        val a = synchronized(server) {
            // The tap and the scan both happen before the packing list can arrive.
            start(StepContainer::class.java).also { a ->
                a.window.decorView.findViewById<View>(R.id.btnCreateBox).performClick()
                read(a, "B-1002")
            }
        }
        val root = a.window.decorView
        waitUntil("packing list") { text(root, R.id.exportDate) == "2025-06-02" }
        val nav = (a.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        // Once the list arrives, the earlier box scan has not navigated and no create dialog was
        // left open.
        assertEquals(R.id.packingFragment, nav.currentDestination?.id)
        assertEquals(null, a.cookieView<View>(R.id.spinnerPriority))
    }

    @Test fun boxDetailsShowsItsOrdersOnceAfterTheScreenIsRecreated() {
        // The controller is kept so recreate can replace the activity. root is a function because
        // the decor view changes along with the activity.
        val c = Robolectric.buildActivity(StepContainer::class.java).setup()
        val root = { c.get().window.decorView }
        waitUntil("packing list") { text(root(), R.id.exportDate) == "2025-06-02" }
        read(c.get(), "B-1002")
        waitUntil("box shown") { text(root(), R.id.boxAlias) == "BOX 2" && orders(root()) == mapOf("SO10003" to "0/3") }
        c.recreate()
        // The box info is fetched again, and the last one comes back to the new view first.
        val end = System.currentTimeMillis() + 2000
        waitUntil("box fetched again") { text(root(), R.id.boxAlias) == "BOX 2" && System.currentTimeMillis() > end }
        // Box 2 holds only SO10003, so one item means its orders were not added twice.
        assertEquals(1, root().findViewById<RecyclerView>(R.id.recycleBoxItems).adapter!!.itemCount)
        // The activity version of the same screen.
        val d = Robolectric.buildActivity(BoxDetailsActivity::class.java, Intent(app, BoxDetailsActivity::class.java).putExtra("BOX", "1001").putExtra("PL", "501")).setup()
        waitUntil("box 1001 shown") { orders(d.get().window.decorView).size == 2 }
        d.recreate()
        val again = System.currentTimeMillis() + 2000
        waitUntil("box 1001 fetched again") { text(d.get().window.decorView, R.id.boxAlias) == "BOX 1" && System.currentTimeMillis() > again }
        // Box 1001 holds SO10001 and SO10002, so two items means no duplicates.
        assertEquals(2, d.get().window.decorView.findViewById<RecyclerView>(R.id.recycleBoxItems).adapter!!.itemCount)
    }

    @Test fun locationCardsOpenTheirAreas() {
        val a = start(LocationActivity::class.java)
        // Each card starts its screen; the intent is taken from the shadow queue and checked by
        // class name.
        a.findViewById<View>(R.id.taesCardView).performClick()
        assertEquals(BoxScan::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.findViewById<View>(R.id.dcCardView).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(DCActivity::class.java.name, next.component!!.className)
        // DCActivity is also started from that intent to check that it comes up.
        start(DCActivity::class.java, next)
    }

    @Test fun settingsFindsZebraWifiPrintersOnThisMachineOnly() {
        val zebra = runCatching { ServerSocket().apply { reuseAddress = true; bind(InetSocketAddress("127.0.0.1", 9100)) } }.getOrNull()
        try {
            val a = start(Settings::class.java)
            // Settings is no Hilt screen: its view model is the one in its store (a second get would re-query the saved state).
            val vm = a.viewModelStore.let { st -> st.keys().map { st[it] } }.filterIsInstance<CupsViewModel>().single()
            // The printer list stays null until the search finishes.
            waitUntil("wifi printers") { vm.wifiPrinters.value != null }
            assertEquals(listOf("127.0.0.1" to "WIFI"), vm.wifiPrinters.value!!.map { it.name to it.type })
        } finally { zebra?.close() }
    }
}
