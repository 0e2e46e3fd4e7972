/*
 * Collects barcodes from two sources and hands each one to viewModelScan.scan: reads delivered
 * through btViewModel.data from a Bluetooth scanner, and a draggable camera overlay. The overlay
 * path runs showOverlayWindow, then startCameraScanner, then bindPreview, then processImageProxy,
 * which takes down the camera after the first decoded value. While
 * viewModelScan.isEnableContinueScanning has turned scanning off, both sources play an alert tone
 * and vibrate instead of scanning. The fields isEnableScanning, floatVisible, cameraProvider and
 * scanner are shared by the lifecycle callbacks, the overlay handlers and the analysis path. When
 * the printer type is "SERVICE", a horizontal list also shows the printer states reported by
 * btViewModel.printersStatus, and a DCFragment in the container holds the scan history.
 */
package com.cyravan.scanner.ui.view.activites

import android.Manifest
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.cyravan.scanner.R
import com.cyravan.scanner.data.api.Printer
import com.cyravan.scanner.databinding.ActivityDcBinding
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.ui.view.adapters.PrinterStatusAdapter
import com.cyravan.scanner.ui.view.fragments.DCFragment
import com.cyravan.scanner.ui.viewmodel.BTViewModel
import com.cyravan.scanner.ui.viewmodel.ViewModelScan
import com.cyravan.scanner.util.yesNo
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executors

@AndroidEntryPoint
class DCActivity: Hilt_DCActivity() {

    lateinit var binding: ActivityDcBinding
    internal val viewModelScan: ViewModelScan by viewModels()
    private val btViewModel: BTViewModel by viewModels()
    private lateinit var previewView: PreviewView
    /**
     * Null until the first bindPreview, which replaces it with a new client on each bind; it is
     * closed after a decode, when the overlay closes, and in onStop and onDestroy.
     */
    private var scanner: BarcodeScanner? = null
    internal lateinit var floating: View
    /**
     * True while the camera overlay is shown; onStart reads it to rebind the camera, and onResume
     * reads it to keep the FAB hidden.
     */
    internal var floatVisible = false
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Set only by the listener in startCameraScanner, so it stays null until the camera has been
     * started once; that is why the lifecycle calls go through ?.
     */
    internal var cameraProvider: ProcessCameraProvider? = null
    /**
     * One thread serves every analyzer this screen binds; it is shut down only in onDestroy.
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()
    internal lateinit var toneGenerator: ToneGenerator
    private lateinit var scannedItemFragment: DCFragment
    /**
     * Backing list of the printer adapter; it is changed in place so the adapter sees each change.
     */
    private val printers: MutableList<Printer> =
        emptyList<Printer>().toMutableList()

    private lateinit var adapter: PrinterStatusAdapter

    private lateinit var pfs: SharedPreferences

    /**
     * Mirrors viewModelScan.isEnableContinueScanning and stays true until that LiveData first
     * delivers a value.
     */
    internal var isEnableScanning =true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pfs = PreferencesHelper.defaultPreference(this)
        binding = ActivityDcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.myToolbar)
        previewView = findViewById(R.id.previewView)
        toneGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME)
        // The fragment is created and added only on first creation (commitNow attaches it before
        // onCreate continues); a recreated screen takes back the one restored into the container.
        // Either way it is wired to this activity.
        scannedItemFragment = if (savedInstanceState == null) DCFragment.newInstance()
            else supportFragmentManager.findFragmentById(R.id.container) as DCFragment
        // The fragment reports user interaction and status messages back through these callbacks;
        // updateLastMessage writes the message into the toolbar label.
        scannedItemFragment.userInteraction = { onUserInteraction() }
        scannedItemFragment.updateLastMessage = { msg ->
            run{
               updateLastMessage(msg)
            }
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, scannedItemFragment)
                .commitNow()
        }
        btViewModel.isConnected.observe(this) {
            if (it) {
                connected()
            }else{
                disconnected()
            }
        }
        // Each Bluetooth read first counts as user interaction; an exception from that call is
        // printed and does not stop the read from being handled.
        btViewModel.data.observe(this) {
            try{
                onUserInteraction()
            }catch (e: Exception){
                println(e.message)
            }
            if(isEnableScanning)
                    viewModelScan.scan(it)
            else{
                // Refusal signal: a 250 ms alert tone plus a 200 ms vibration, the same pair the
                // camera path uses.
                toneGenerator.startTone(ToneGenerator.TONE_CDMA_ALERT_INCALL_LITE, 250);
                vibratePhone()
            }
        }

        binding.fab.setOnClickListener {
            showOverlayWindow()
        }

        binding.fabDelete.setOnClickListener {
            clearAllData()
        }

        viewModelScan.isEnableContinueScanning.observe(this) {
            isEnableScanning = it
        }

        // Polling runs only in "SERVICE" mode, and the !! makes a missing printer address throw
        // here.
        val fetchPrinterMode = PreferencesHelper.getPrinter_type(pfs)
        if (fetchPrinterMode == "SERVICE") {
            btViewModel.checkPrinters(PreferencesHelper.getPrinter_address(pfs)!!)
        }

        adapter = PrinterStatusAdapter(printers)
        binding.printerList.adapter = adapter
        binding.printerList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // Each report replaces the whole list: the old rows are announced as removed, then each
        // reported printer is inserted at index 0, so the rows end up in reverse order. For
        // example, a report of [A, B, C] becomes [C, B, A]. When the report has null data, the
        // list stays empty.
        btViewModel.printersStatus.observe(this) {
            run {
                val maxSize = printers.size
                printers.clear()
                adapter.notifyItemRangeRemoved(0, maxSize);
                it.data?.let { reportedPrinters ->
                    reportedPrinters.forEach {
                        run {
                            printers.add(0, it)
                            adapter.notifyItemInserted(0)
                        }

                    }
                }
            }
        }

        // Tapping the status area retries the Bluetooth connection, dropping the old callbacks
        // first. It does nothing in camera mode or when the stored MAC is empty, and errors from
        // the reconnect are ignored.
        binding.scannerStatusLayout.setOnClickListener {
            if (!PreferencesHelper.getCameraAsScanner(pfs) && PreferencesHelper.getBluetooth_mac(pfs)!!.isNotEmpty()) {
                try {
                    btViewModel.removeCallBacks()
                    btViewModel.connect(PreferencesHelper.getBluetooth_mac(pfs)!!)
                } catch (_: Exception) {
                }
            }
        }
    }

    override val toolbar: Toolbar get() {
        return binding.myToolbar;
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }

    /**
     * Bluetooth callbacks, the camera and the scanner are released whenever the screen stops;
     * onStart binds the camera again while the overlay is shown. onDestroy repeats the same
     * release.
     */
    override fun onStart() {
        super.onStart()
        // The overlay survives a stop, but its camera was unbound in onStop, so it is bound again
        // here.
        if (floatVisible) startCameraScanner()
    }

    // onStop let the printer status poll go with the other callbacks; coming back starts it again.
    override fun onRestart() {
        super.onRestart()
        if (PreferencesHelper.getPrinter_type(pfs) == "SERVICE") {
            btViewModel.checkPrinters(PreferencesHelper.getPrinter_address(pfs)!!)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            btViewModel.removeCallBacks()
            cameraProvider?.unbindAll()
            scanner?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onResume() {
        super.onResume()

        // In camera mode, or with no stored MAC, Bluetooth is skipped; the screen is marked
        // connected and the FAB shown unless the overlay is open.
        if (PreferencesHelper.getCameraAsScanner(pfs) || PreferencesHelper.getBluetooth_mac(pfs) == ""){

            if(!floatVisible){
                connected()
                binding.fab.visibility = View.VISIBLE
            }
            return
        }

        try{
            // Connects at once if BLUETOOTH_CONNECT is granted; otherwise it asks btViewModel for
            // the permission (request code 101) and connects only when that call returns true. A
            // null MAC skips the connect, and any exception is swallowed.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED){
                PreferencesHelper.getBluetooth_mac(pfs)?.let { btViewModel.connect(it) }
            }else{
                if (btViewModel.requestBluetoothPermission(this, 101)){
                    PreferencesHelper.getBluetooth_mac(pfs)?.let { btViewModel.connect(it) }
                }

            }
        }catch (e: Exception){
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            btViewModel.removeCallBacks()
            cameraProvider?.unbindAll()
            scanner?.close()
            // Beyond what onStop releases, this also shuts down the analysis thread and frees the
            // tone generator; neither can be used again afterwards.
            cameraExecutor.shutdown()
            toneGenerator.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the camera overlay: it hides the FAB, shows the floating view, starts the camera, and
     * makes the view draggable. Each call sets new click and touch listeners in place of the
     * previous ones.
     */
    fun showOverlayWindow() {
        // Set up the floating camera view
        binding.fab.visibility = View.GONE

        floating = findViewById<View>(R.id.floatingScanner)
        val barQrClose = findViewById<ImageView>(R.id.closeFloating)
        // Closing lets the camera and the scanner go, as a scan does.
        barQrClose.setOnClickListener {
            binding.fab.visibility = View.VISIBLE
            floatVisible = false
            floating.visibility = View.GONE
            cameraProvider?.unbindAll()
            scanner?.close()
        }
        floating.visibility = View.VISIBLE
        floatVisible = true


        // Offset between the view's position and the finger's raw screen point at touch-down, kept
        // by the touch listener. For example, view x 100 and rawX 150 give dX −50; when the finger
        // moves to rawX 300, the view goes to x 250, so the grabbed point stays under the finger.
        var dX = 0f
        var dY = 0f

        startCameraScanner()

        floating.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.bringToFront()
                    dX = view.x - event.rawX
                    dY = view.y - event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    view.animate()
                        .x(event.rawX + dX)
                        .y(event.rawY + dY)
                        .setDuration(0)
                        .start()
                }

                else -> return@setOnTouchListener false
            }
            true
        }

    }

    private fun startCameraScanner() {
        // The provider arrives asynchronously; its listener runs on the main executor and only
        // then can the use cases be bound.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                cameraProvider = cameraProviderFuture.get()
                bindPreview(cameraProvider!!)
            }, ContextCompat.getMainExecutor(this)
        )
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview: Preview = Preview.Builder()
            .build()

        val cameraSelector: CameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        preview.setSurfaceProvider(previewView.getSurfaceProvider()) // Set the surface provider for the Preview use-case

        // Without this, a rebind from onStart or from reopening the overlay would stack new use
        // cases on the ones already bound.
        cameraProvider.unbindAll() // Unbind any existing use-cases before binding new ones using life-cycle from this activity

        // start scanner
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_CODE_128,
                Barcode.FORMAT_CODE_39,
                Barcode.FORMAT_CODE_93,
                Barcode.FORMAT_EAN_8,
                Barcode.FORMAT_EAN_13,
                Barcode.FORMAT_QR_CODE,
                Barcode.FORMAT_UPC_A,
                Barcode.FORMAT_UPC_E,
                Barcode.FORMAT_PDF417
            )
            .build()
        // A new client is made on every bind because the previous one may have been closed by a
        // decode, by closing the overlay, or in onStop.
        scanner = BarcodeScanning.getClient(options)

        val analysisUseCase: ImageAnalysis =
            ImageAnalysis.Builder()
                .build()

        // Every bind uses the screen's one single-thread executor, so frames are analysed one at a
        // time.
        analysisUseCase.setAnalyzer(cameraExecutor,
            { imageProxy ->
                processImageProxy(scanner!!, imageProxy)
            })

        // end scanner -------------------------------------------------

        cameraProvider.bindToLifecycle(
            this,
            cameraSelector,
            preview,
            analysisUseCase
        ) // Bind use cases to camera
    }

    private fun processImageProxy(
        barcodeScanner: BarcodeScanner,
        imageProxy: ImageProxy
    ) {
        // A proxy without a media image has nothing to analyse.
        val image = imageProxy.getImage() ?: return
        val inputImage = InputImage.fromMediaImage(
            image,
            imageProxy.getImageInfo().getRotationDegrees()
        )
        barcodeScanner.process(inputImage)
            .addOnSuccessListener { barcodes ->
                if (barcodes.getOrNull(0) != null) {
                    val barcode = barcodes[0] ?: return@addOnSuccessListener
                    if (barcode.rawValue != null) {
                        // Closing the scanner and unbinding the camera stops analysis once a value
                        // is decoded, and the overlay returns to the FAB state that the close
                        // button also gives.
                        barcodeScanner.close()
                        cameraProvider!!.unbindAll()
                        binding.fab.visibility = View.VISIBLE
                        floatVisible = false
                        floating.visibility = View.GONE


                        if (isEnableScanning) {
                            toneGenerator.startTone(ToneGenerator.TONE_CDMA_PIP, 150);
                            viewModelScan.scan(barcode.rawValue!!)
                        }else{
                            toneGenerator.startTone(ToneGenerator.TONE_CDMA_ALERT_INCALL_LITE, 250);
                            vibratePhone()
                        }
                    }
                }
            }
            .addOnFailureListener {
                // A failed decode is only logged; the complete listener still closes the frame.
                Log.e("SCANNER TURNKEY APPAREL", it.message ?: "")
            }.addOnCompleteListener {
                // Close the frame once processing is done.
                imageProxy.image?.close()
                imageProxy.close()
            }
    }

    override fun onPause() {
        super.onPause()
        try {
            // The Bluetooth callbacks are dropped while paused; onResume connects again.
            btViewModel.removeCallBacks();
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Vibrates for 200 ms, using VibrationEffect on API 26 and later and the older call below
     * that; any error is printed.
     */
    internal fun vibratePhone() {
        try {
            val v = getSystemService(VIBRATOR_SERVICE) as Vibrator
            // Vibrate for 200 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(200);
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun clearAllData() {
        // The first callback clears the fragment's scan history and ignores its errors; the second
        // callback does nothing.
        yesNo("Confirm action required. ", "Do you want to delete scan history data?", this, {
            try{
                scannedItemFragment.clearAllData()
                println("All Cleaned")
            }catch (e: Exception){}
        }, {

        })
    }

    fun updateLastMessage(msg: String){
        try{
            // The label sits inside the toolbar, and its scrolling movement method lets a long
            // message be scrolled; any error while setting it is swallowed.
            val lastMessage = binding.myToolbar.findViewById<TextView>(R.id.lblWorkingStatus)
            lastMessage.setMovementMethod(ScrollingMovementMethod())
            lastMessage.setText(msg)
        }catch (e: Exception){}
    }


}
