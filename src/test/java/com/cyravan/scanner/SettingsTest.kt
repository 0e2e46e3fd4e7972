/*
 * Robolectric tests that drive the settings screens through their views and check what each one
 * writes to the shared preferences. Screens are reached as a user reaches them: a click on Config
 * records the intent it starts, and open() builds the next activity from that intent, extras
 * included. setUp turns the Bluetooth adapter on and grants the Bluetooth permissions, and network
 * tests keep their stub backend in server for tearDown to stop. Answers from other threads are
 * awaited with waitRows or waitUntil, which keep idling the main looper.
 */
package com.cyravan.scanner

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.stubs.BackendServer
import com.cyravan.scanner.ui.view.activites.BluetoothSelection
import com.cyravan.scanner.ui.view.activites.Config
import com.cyravan.scanner.ui.view.activites.PrinterSelection
import com.cyravan.scanner.ui.view.activites.StepScan
import com.cyravan.scanner.ui.viewmodel.CupsViewModel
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBluetoothDevice

/** Settings (SCOPE 4-6): Config, BluetoothSelection with Robolectric's Bluetooth shadows, PrinterSelection against cupsd and the stub print service. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val pfs get() = prefs()
    /**
     * Null in tests that start no backend.
     */
    private var server: BackendServer? = null

    @Before fun setUp() {
        // Granted up front so BluetoothSelection does not stop at a permission request; the
        // permission test denies these again.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    /**
     * Runs after every test, pass or fail, so a started backend never outlives its test or keeps
     * its ports.
     */
    @After fun tearDown() { server?.stop() }

    /** Config as the status menu's Settings card opens it. */
    private fun config(): ActivityController<Config> = Robolectric.buildActivity(Config::class.java,
        Intent(app, Config::class.java).putExtra("CALLER_PACKAGE", "com.cyravan.scanner.ui.view.activites")
            .putExtra("CALLER_CLASS", "MainActivity").putExtra("CALLED_FROM", "StatusProcessFragment")).setup()

    /** Presses a Config button and opens the screen it starts. */
    private fun <T : Activity> open(config: Config, button: Int, cls: Class<T>): T {
        config.findViewById<View>(button).performClick()
        // nextStartedActivity takes the recorded intent off Robolectric's queue, so each started
        // screen is read once; it is null when the click started nothing.
        val next = shadowOf(config).nextStartedActivity
        assertEquals(cls.name, next.component?.className)
        // Building from the recorded intent keeps whatever extras Config put on it.
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    private fun device(mac: String, name: String?): BluetoothDevice =
        ShadowBluetoothDevice.newInstance(mac).also { shadowOf(it).setName(name) }

    /**
     * Returns only the rows the RecyclerView has laid out as children, in screen order, not every
     * item in its adapter.
     */
    private fun Activity.rows(): List<View> = findViewById<RecyclerView>(R.id.printers).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Waits for exactly n rows, so a list that grows past n times out instead of passing; returns
     * the device names top to bottom.
     */
    private fun Activity.waitRows(n: Int): List<String> {
        waitUntil("$n rows") { rows().size == n }
        return rows().map { it.text(R.id.txtDeviceName) }
    }
    /**
     * Clicks the cdDevice card of the first row with that name; a name that is not listed makes
     * first throw NoSuchElementException.
     */
    private fun Activity.tap(name: String) = rows().first { it.text(R.id.txtDeviceName) == name }.findViewById<View>(R.id.cdDevice).performClick()

    @Test fun settingsFromAWorkScreenShowTheChoicesAndSaveReturnsToIt() {
        server = startBackend()
        PreferencesHelper.setBluetooth_name(pfs, "CS4070")
        PreferencesHelper.setPrinter_name(pfs, "testraw")
        // The work screen gets the step extras from, to and name_es; the last asserts check that
        // Config hands two of them back unchanged.
        val role = Intent(app, StepScan::class.java).putExtra("from", "09. Sublimated").putExtra("to", "10. In Cutting").putExtra("name_es", "Corte")
        val work = Robolectric.buildActivity(StepScan::class.java, role).setup().get()
        shadowOf(work).clickMenuItem(R.id.menu_setting)
        val intent = shadowOf(work).nextStartedActivity
        val config = Robolectric.buildActivity(Config::class.java, intent).setup().get()
        // Config shows the names saved in preferences above.
        assertEquals("CS4070", config.findViewById<TextView>(R.id.txtScanSelected).text)
        assertEquals("testraw", config.findViewById<TextView>(R.id.txtPrinterSelected).text)
        config.findViewById<View>(R.id.btnConfigSave).performClick()
        // Save finishes Config and, because it came from a work screen, starts that screen again.
        assertTrue(config.isFinishing)
        val back = shadowOf(config).nextStartedActivity
        assertEquals(StepScan::class.java.name, back.component?.className)
        // The step extras survive the round trip through Config, so the work screen reopens on the
        // same step.
        assertEquals("10. In Cutting", back.getStringExtra("to"))
        assertEquals("Corte", back.getStringExtra("name_es"))
    }

    @Test fun bluetoothSelectionListsBondedAndFoundScannersAndSavesTheTap() {
        val bonded = device("00:11:22:33:44:55", "CS4070")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(bonded))
        val config = config()
        val screen = open(config.get(), R.id.btnSettingScanner, BluetoothSelection::class.java)
        // The bonded scanner is listed as soon as the screen opens, before any discovery result.
        assertEquals(listOf("CS4070"), screen.waitRows(1))
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering)
        // Discovery reports a new scanner, one without a name and the bonded one again: only the new one is added.
        listOf(device("66:77:88:99:AA:BB", "RS5100"), device("66:77:88:99:AA:CC", null), bonded).forEach {
            // Each result reaches the screen as an ACTION_FOUND broadcast carrying the device in
            // EXTRA_DEVICE.
            app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, it))
        }
        // Newly found scanners are listed above the bonded one.
        assertEquals(listOf("RS5100", "CS4070"), screen.waitRows(2))
        screen.tap("RS5100")
        assertTrue(screen.isFinishing)
        assertEquals("66:77:88:99:AA:BB", PreferencesHelper.getBluetooth_mac(pfs))
        assertEquals("RS5100", PreferencesHelper.getBluetooth_name(pfs))
        // Choosing a Bluetooth scanner turns the camera-as-scanner flag off.
        assertFalse(PreferencesHelper.getCameraAsScanner(pfs))
        // Config rereads the saved scanner when it resumes, so returning to it shows the new
        // choice.
        config.pause().resume()
        assertEquals("RS5100", config.get().findViewById<TextView>(R.id.txtScanSelected).text)
    }

    @Test fun bluetoothPermissionsAreAskedBeforeTheSettingsDialogIsOffered() {
        val asked = arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION)
        // Undoes setUp's grant, so the screen finds all three missing.
        shadowOf(app).denyPermissions(*asked)
        val screen = Robolectric.buildActivity(BluetoothSelection::class.java).setup()
        // Never asked before: the system request comes, not the settings dialog.
        assertEquals(asked.toSet(), shadowOf(screen.get()).lastRequestedPermission?.requestedPermissions?.toSet())
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())
        // Refused once: asked again.
        asked.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        // Kept to compare by identity: a new request object after the resume proves the screen
        // asked again.
        val first = shadowOf(screen.get()).lastRequestedPermission
        // The permission check runs again on resume, when the rationale flags now say the user
        // refused once.
        screen.pause().resume()
        assertTrue(shadowOf(screen.get()).lastRequestedPermission !== first)
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())
        // Refused for good: only the app's settings can grant them now.
        asked.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, false) }
        // Rationale false after an earlier request means refused for good, which the screen
        // answers with its settings dialog.
        screen.pause().resume()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true)
    }

    @Test fun cameraSwitchClearsTheChosenScanner() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(device("00:11:22:33:44:55", "CS4070")))
        PreferencesHelper.setBluetooth_mac(pfs, "00:11:22:33:44:55")
        PreferencesHelper.setBluetooth_name(pfs, "CS4070")
        val screen = Robolectric.buildActivity(BluetoothSelection::class.java).setup().get()
        screen.waitRows(1)
        // Setting isChecked fires the switch's listener just as a tap would.
        screen.findViewById<CompoundButton>(R.id.useCameraAsScanner).isChecked = true
        assertTrue(PreferencesHelper.getCameraAsScanner(pfs))
        // Both the MAC and the name of the chosen scanner are cleared.
        assertEquals("", PreferencesHelper.getBluetooth_mac(pfs))
        assertEquals("", PreferencesHelper.getBluetooth_name(pfs))
        // The list keeps the bonded scanner; only the saved choice is cleared.
        assertEquals(listOf("CS4070"), screen.waitRows(1))
    }

    @Test fun bluetoothOffKeepsTheRetryButtonOnReturn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        val screen = Robolectric.buildActivity(BluetoothSelection::class.java).setup()
        // Back from elsewhere with Bluetooth still off: no discovery starts, so no spinner waits for its end.
        screen.pause().resume()
        // Runs any work the resume posted, so a spinner shown late would still be caught.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, screen.get().findViewById<View>(R.id.progress).visibility)
        assertEquals(View.VISIBLE, screen.get().findViewById<View>(R.id.btnLuck).visibility)
    }

    @Test fun printerSelectionListsCupsQueuesAndTheServiceAndSavesTheTap() {
        server = startBackend(printPort = 4321)
        val config = config()
        val screen = open(config.get(), R.id.btnPrinterSetting, PrinterSelection::class.java)
        screen.findViewById<EditText>(R.id.txtIp).setText("127.0.0.1")
        // Connect looks at the typed address for both its CUPS queues and the print service.
        screen.findViewById<View>(R.id.btnConnect).performClick()
        // The main thread is busy while the cupsd queue and the service come in: both must reach the list.
        Thread.sleep(1500)
        assertEquals(listOf("SERVICE PRINTER", "testraw"), screen.waitRows(2))
        screen.tap("testraw")
        assertTrue(screen.isFinishing)
        // A CUPS queue is saved by its full IPP URI with the type CUPS.
        assertEquals("ipp://127.0.0.1:631/printers/testraw", PreferencesHelper.getPrinter_address(pfs))
        assertEquals("CUPS", PreferencesHelper.getPrinter_type(pfs))
        config.pause().resume()
        assertEquals("testraw", config.get().findViewById<TextView>(R.id.txtPrinterSelected).text)
    }

    @Test fun loopbackSweepFindsTheServiceAndTheLabelSwitchesSaveTheirFlags() {
        server = startBackend(printPort = 4321)
        // Set before the screen opens, so the checked state below comes from preferences.
        PreferencesHelper.setEnablePrintQALabel(pfs, true)
        val screen = Robolectric.buildActivity(PrinterSelection::class.java).setup().get()
        val qa = screen.findViewById<CompoundButton>(R.id.QALabel)
        val shipping = screen.findViewById<CompoundButton>(R.id.ShppingLabel)
        assertTrue(qa.isChecked)
        assertFalse(shipping.isChecked)
        qa.isChecked = false
        shipping.isChecked = true
        // Each switch saves its flag as soon as it changes, with no save button.
        assertFalse(PreferencesHelper.getEnablePrintQALabel(pfs))
        assertTrue(PreferencesHelper.getEnablePrintShippingLabel(pfs))

        // btnLuck sweeps the /24 of the device's address; here the screen's sweep runs over 127.0.0.x only.
        ViewModelProvider(screen)[CupsViewModel::class.java].iterateNetwork("127.0.0.1")
        // Only the service row has to appear; the sweep may still be running.
        waitUntil("service found") { screen.rows().any { it.text(R.id.txtDeviceName) == "SERVICE PRINTER" } }
        screen.tap("SERVICE PRINTER")
        // The service is saved as a plain HTTP address on the print port given to startBackend.
        assertEquals("http://127.0.0.1:4321", PreferencesHelper.getPrinter_address(pfs))
        assertEquals("SERVICE", PreferencesHelper.getPrinter_type(pfs))
        assertEquals("SERVICE PRINTER", PreferencesHelper.getPrinter_name(pfs))
    }

    @Test fun sweepsRunAgainWhileOneRunsAndAfterAStop() {
        server = startBackend(printPort = 4321)
        val screen = Robolectric.buildActivity(PrinterSelection::class.java).setup().get()
        // ViewModelProvider on the screen returns the screen's own CupsViewModel, so sweeps
        // started here fill its list.
        val vm = ViewModelProvider(screen)[CupsViewModel::class.java]
        // Every hit is one more entry: only the service answers on 127.0.0.x.
        fun found() = screen.findViewById<RecyclerView>(R.id.printers).adapter!!.itemCount
        // The sweep is started again while the first one's pings still run.
        vm.iterateNetwork("127.0.0.1")
        vm.iterateNetwork("127.0.0.1")
        // Two entries for the one service show that the second sweep was not dropped while the
        // first ran.
        waitUntil("both sweeps found the service") { found() == 2 }
        // Stop ends the running sweeps; the calls after it check that the view model still reports
        // afterwards.
        vm.stop()
        // Probes just this host and port; printPort() gives the port the server really listens on.
        vm.findService("127.0.0.1", server!!.printPort())
        waitUntil("found after the stop") { found() == 3 }
        vm.iterateNetwork("127.0.0.1")
        waitUntil("swept after the stop") { found() == 4 }
    }
}
