/*
 * Plays the Bluetooth scanner and the device camera against DCActivity and the packing screen
 * under Robolectric. The Bluetooth tests reach BTViewModel's private socket through reflection,
 * write scanner lines into the shadow socket's input stream, and wait for the list and the status
 * chip to react. The camera tests register a shadow back camera and ML Kit before the screen
 * opens, then watch CameraX's camera state as the panel and the screen lifecycle open and close
 * the camera.
 */
package com.cyravan.scanner

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.util.Size
import android.view.View
import android.widget.TextView
import androidx.camera.core.CameraState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.stubs.BackendServer
import com.cyravan.scanner.ui.view.activites.DCActivity
import com.cyravan.scanner.ui.viewmodel.BTViewModel
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.time.Duration
import kotlin.concurrent.thread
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
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/** The Bluetooth scanner stream (SCOPE 7) and the camera panel (SCOPE 8) on the DC and packing screens. */
@RunWith(RobolectricTestRunner::class)
class BluetoothTest {
    /**
     * The same address serves as the stored scanner preference and as the remote device whose
     * connection state the test switches.
     */
    private val mac = "00:11:22:33:44:55"
    private lateinit var server: BackendServer
    private lateinit var dc: DCActivity

    @Before fun setUp() {
        server = startBackend()
        // Granting these permissions before each test lets the screen's Bluetooth code connect
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    @After fun tearDown() = server.stop()

    /**
     * Opens DC in DC mode, the way the status menu does, and keeps the activity for the helpers
     * below.
     */
    private fun open() = Robolectric.buildActivity(DCActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DCActivity::class.java).putExtra("from", "DC").putExtra("to", "DC")).setup().also { dc = it.get() }

    private fun chip() = dc.findViewById<TextView>(R.id.scannerResult).text.toString()
    /**
     * Reads only the rows that are laid out on screen, in their display order.
     */
    private fun rows() = dc.findViewById<RecyclerView>(R.id.scannedItems).let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(R.id.txtSO).text.toString() } }
    /**
     * Moves the main looper's clock forward, which runs the delayed and posted tasks on the UI
     * thread.
     */
    private fun tick(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The RFCOMM socket BTViewModel opened to the scanner: the test plays the scanner on it. */
    private fun socket(): BluetoothSocket? {
        val vm = ViewModelProvider(dc)[BTViewModel::class.java]
        val reader = BTViewModel::class.java.getDeclaredField("scannerConnection").apply { isAccessible = true }.get(vm)
        // Gives null while no socket exists yet, or when the reflection fails, so callers can
        // simply poll until it appears.
        return runCatching { reader.javaClass.getMethod("getSocket").apply { isAccessible = true }.invoke(reader) as BluetoothSocket }.getOrNull()
    }

    @Test fun scannerLinesBecomeScansAndTheChipReconnects() {
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)
        PreferencesHelper.setBluetooth_mac(prefs(), mac)
        open()
        // Moves time past the screen's delay before connecting, so the connection attempt actually
        // starts.
        tick(600)
        waitUntil("scanner connected") { socket()?.isConnected == true && chip() == "Connected" }
        shadowOf(device).setConnected(true)
        val first = socket()!!
        // Bytes written to this feeder come out of the socket's input stream, as if the scanner
        // had sent them.
        val feed = shadowOf(first).inputStreamFeeder
        feed.write("SO20001\n".toByteArray())
        waitUntil("SO20001 listed") { rows() == listOf("SO20001") }
        // A plain USPS number: the stub server resolves it to SO20006 and ships that order.
        feed.write("9205590175547700000066\n".toByteArray())
        waitUntil("SO20006 listed") { rows().toSet() == setOf("SO20001", "SO20006") }
        assertEquals("13. Shipped", server.status("SO20006"))
        // The scanner goes away: the end of its stream is no scan.
        shadowOf(device).setConnected(false)
        feed.close()
        // Real time passes so the reader thread can see the end of the stream before the main
        // looper runs what it posted.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // Still two rows: closing the stream added no empty scan.
        assertEquals(2, rows().size)

        val before = socket()!!
        // Tapping the chip closes the current socket and connects again, which the identity check
        // below depends on.
        dc.findViewById<View>(R.id.scannerStatusLayout).performClick()
        assertFalse(before.isConnected)
        tick(600)
        // The !== check insists on a new socket and rules out the old one reporting connected
        // again.
        waitUntil("reconnected") { socket()?.let { it !== before && it.isConnected } == true && chip() == "Connected" }
        shadowOf(device).setConnected(true)
        // The link drops while reading: the chip shows it.
        val second = shadowOf(socket()!!).inputStreamFeeder
        thread { second.write("SO20002\n".toByteArray()) }.join()
        waitUntil("chip disconnected") { chip() == "Disconnected" }
    }

    @Test fun bluetoothOffLeavesTheChipDisconnectedAndTurningItOnConnects() {
        // Android ends the app on an exception no thread catches: the test records them instead.
        val crashes = mutableListOf<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // Synchronized because background connection threads may record a failure while the test
        // reads the list.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes.add(e) } }
        try {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
            PreferencesHelper.setBluetooth_mac(prefs(), mac)
            open()
            tick(600)
            // Main-looper time, real time and more main-looper time let both the delayed UI tasks
            // and the background retries run while the adapter is off.
            tick(1000)
            Thread.sleep(500)
            tick(1000)
            // No thread died with an uncaught exception while Bluetooth was off.
            assertEquals(listOf<Throwable>(), synchronized(crashes) { crashes.toList() })
            assertEquals("Disconnected", chip())
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
            tick(1000)
            waitUntil("connected once Bluetooth is on") { socket()?.isConnected == true && chip() == "Connected" }
        } finally {
            // The previous handler is restored even on failure, so later tests run with the normal
            // crash behaviour.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    @Test fun fabOpensTheCameraPanelAndBindsTheBackCamera() {
        // With the camera chosen as scanner, the chip shows Connected without any Bluetooth link,
        // as the assertion below expects.
        PreferencesHelper.setCameraAsScanner(prefs(), true)
        backCamera()
        val screen = open()
        val fab = dc.findViewById<View>(R.id.fab)
        val panel = dc.findViewById<View>(R.id.floatingScanner)
        assertEquals(View.VISIBLE, fab.visibility)
        assertEquals("Connected", chip())
        fab.performClick()
        // The floating button and the panel swap: opening the panel hides the button.
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals(View.GONE, fab.visibility)
        // Preview and barcode analysis are bound and the camera opens; Robolectric's camera sends no frames to decode.
        waitUntil("camera open") { cameraState(dc.cameraProvider) == CameraState.Type.OPEN }
        // The screen stops (its camera is let go) and comes back with the panel still open: the camera is bound again.
        screen.pause().stop()
        waitUntil("camera closed while stopped") { cameraState(dc.cameraProvider) == CameraState.Type.CLOSED }
        screen.start().resume()
        assertEquals(View.GONE, fab.visibility)
        waitUntil("camera open again") { cameraState(dc.cameraProvider) == CameraState.Type.OPEN }
        // X closes the panel and lets the camera go.
        dc.findViewById<View>(R.id.closeFloating).performClick()
        assertEquals(View.GONE, panel.visibility)
        assertEquals(View.VISIBLE, fab.visibility)
        waitUntil("camera closed") { cameraState(dc.cameraProvider) == CameraState.Type.CLOSED }
    }

    @Test fun packingCameraPanelLetsTheCameraGoWhenClosed() {
        PreferencesHelper.setCameraAsScanner(prefs(), true)
        backCamera()
        // The same check on the packing screen, whose floating button is reached through its
        // binding.
        val packing = PackingScreen.open().get()
        packing.binding.fab.performClick()
        assertEquals(View.VISIBLE, packing.findViewById<View>(R.id.floatingScanner).visibility)
        waitUntil("camera open") { cameraState(packing.cameraProvider) == CameraState.Type.OPEN }
        packing.findViewById<View>(R.id.closeFloating).performClick()
        assertEquals(View.VISIBLE, packing.binding.fab.visibility)
        waitUntil("camera closed") { cameraState(packing.cameraProvider) == CameraState.Type.CLOSED }
    }
}

/**
 * single() requires exactly one camera, which backCamera provides; a provider that is not yet set
 * gives null, so waitUntil keeps polling.
 */
private fun cameraState(provider: ProcessCameraProvider?) = provider?.availableCameraInfos?.single()?.cameraState?.value?.type

/** The device: a back camera (Robolectric's camera shadows) and ML Kit's init provider, which Android runs at start. */
private fun backCamera() {
    // A back-facing, LIMITED-level camera with one PRIVATE size and one YUV_420_888 size, which
    // gives CameraX output sizes to pick for the preview and for image analysis.
    val back = ShadowCameraCharacteristics.newCameraCharacteristics().also {
        shadowOf(it).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(it).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadowOf(it).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(it).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(ImageFormat.PRIVATE, Size(320, 240)).addOutputSize(ImageFormat.YUV_420_888, Size(640, 480)).build())
    }
    // Registered as camera "0" before the screen opens, so CameraX finds it when it starts.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)).addCamera("0", back)
    // ML Kit keeps its context for the whole test run, so a later test finds it set up already.
    if (runCatching { MlKitContext.getInstance() }.isFailure) Robolectric.setupContentProvider(MlKitInitProvider::class.java, "com.cyravan.scanner.mlkitinitprovider")
}
