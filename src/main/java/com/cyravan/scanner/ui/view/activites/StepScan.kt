/*
 * Screen for one production step. Barcodes come either from a Bluetooth scanner through
 * btViewModel.data or from the camera overlay, and both end in scan(). prViewModel's LiveData
 * drives the list: allRecords fills it, and each productionRecord result is put on top or shown as
 * an error. The lifecycle methods work in pairs: onResume connects Bluetooth and onPause removes
 * its callbacks, onStart rebinds the camera and onStop releases it, and onDestroy also shuts down
 * the analysis executor.
 */
package com.cyravan.scanner.ui.view.activites

import android.Manifest
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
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
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.cyravan.scanner.R
import com.cyravan.scanner.data.entities.ProductionRecord
import com.cyravan.scanner.databinding.ActivityStepScanBinding
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.model.Steps
import com.cyravan.scanner.ui.view.adapters.ProductionRecordAdapter
import com.cyravan.scanner.ui.viewmodel.BTViewModel
import com.cyravan.scanner.ui.viewmodel.ProductionRecordViewModel
import com.cyravan.scanner.util.Code
import com.cyravan.scanner.util.ImageUtil
import com.cyravan.scanner.util.askToRollback
import com.cyravan.scanner.util.showError
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executors

/**
 * Production stage opened from the status menu with the role's `from`, `to` and `name_es`: each
 * scanned record moves to `to` and is listed (and kept in Room) under `from`.
 */
@AndroidEntryPoint
class StepScan : Hilt_StepScan() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException, and the
     * toolbar getter reads it too.
     */
    lateinit var binding: ActivityStepScanBinding
    /**
     * viewModels() resolves lazily through the base class's wrapped factory on first access, which
     * happens in onCreate.
     */
    private val btViewModel: BTViewModel by viewModels()
    private val prViewModel: ProductionRecordViewModel by viewModels()
    private lateinit var pfs: SharedPreferences
    private lateinit var previewView: PreviewView
    /**
     * Null until the camera is first bound; each bindPreview call replaces it with a new client,
     * so the close calls reach only the latest one.
     */
    private var scanner: BarcodeScanner? = null
    /**
     * lateinit and assigned only in showOverlayWindow; the camera is started only from there or
     * from onStart once floatVisible is true, so the scan path that hides this view runs after it
     * is set.
     */
    internal lateinit var floating: View
    /**
     * True while the camera overlay is open; onStart uses it to rebind the camera, and onResume
     * uses it to keep the FAB hidden.
     */
    internal var floatVisible = false
    internal var cameraProvider: ProcessCameraProvider? = null
    /**
     * A single background thread runs the analyzer, so frames are handled one at a time off the
     * main thread; it is shut down only in onDestroy.
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()
    /**
     * The row tapped last; the rollback button acts on it and stays hidden until a row is chosen.
     */
    private var selected: ProductionRecord? = null
    /**
     * The position argument is ignored; a tap selects by record.
     */
    private val adapter = ProductionRecordAdapter { record, _ -> select(record) }

    // The photo for the rollback lands in the Uri askToRollback put in imageUri.
    private val takePicture = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled capture leaves imageCapture unchanged; postValue delivers the decoded bitmap
        // to observers on the main thread.
        if (it.resultCode == RESULT_OK) {
            prViewModel.imageUri.value?.let { uri ->
                contentResolver.openInputStream(uri)?.use { input ->
                    prViewModel.imageCapture.postValue(BitmapFactory.decodeStream(input))
                }
            }
        }
    }

    /**
     * A getter rather than a stored value, so the toolbar is read from binding only after onCreate
     * has set it.
     */
    override val toolbar: Toolbar get() = binding.myToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set here, before onResume and the status-area click read the scanner settings
        // from it.
        pfs = PreferencesHelper.defaultPreference(this)
        binding = ActivityStepScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.myToolbar)
        previewView = findViewById(R.id.previewView)

        // The string templates turn a missing extra into the text "null" instead of a null value.
        namees = "${intent.getStringExtra("name_es")}"
        from = "${intent.getStringExtra("from")}"
        to = "${intent.getStringExtra("to")}"
        binding.lblWorkingStatus.text = namees

        binding.recycleViewScanedItems.adapter = adapter
        binding.recycleViewScanedItems.layoutManager = LinearLayoutManager(this)
        // Hidden until select() picks a row, because rollback needs a selected record.
        binding.btnRollback.visibility = View.GONE

        // LiveData delivers each change of the Bluetooth link only while the activity is at least
        // started.
        btViewModel.isConnected.observe(this) {
            if (it) connected() else disconnected()
        }
        // Each Bluetooth read counts as user interaction before it is scanned; if
        // onUserInteraction throws, the message is printed and the scan still runs.
        btViewModel.data.observe(this) {
            try {
                onUserInteraction()
            } catch (e: Exception) {
                println(e.message)
            }
            scan(it)
        }
        prViewModel.isLoading.observe(this) {
            binding.prProgress.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Replaces the whole list with the stored records for `from`, which allScannedByStatus at
        // the end of onCreate requests.
        prViewModel.allRecords.observe(this) {
            adapter.listItem = it
        }
        // The scanned record goes to the top; an earlier row of the same record is replaced.
        prViewModel.productionRecord.observe(this) {
            val record = it.result
            if (it.success && record != null) {
                // Example: with rows [B, A] and a new result for A, the filter drops the old A by
                // production_record_id and the list becomes [A, B].
                adapter.listItem = listOf(record) + adapter.listItem.filter { r -> r.production_record_id != record.production_record_id }
                binding.recycleViewScanedItems.scrollToPosition(0)
            } else {
                // A failed result without a message still calls showError, with empty text.
                showError(it.message ?: "", this)
            }
        }

        binding.btnRollback.setOnClickListener {
            selected?.let {
                // Steps falls back to all-null fields when getSteps has not delivered yet.
                askToRollback(this, it, takePicture, prViewModel, prViewModel.steps.value ?: Steps(null, null, null), {}, {})
            }
        }
        binding.fab.setOnClickListener {
            showOverlayWindow()
        }
        binding.scannerStatusLayout.setOnClickListener {
            // Tapping the status area retries the link only in Bluetooth mode with a stored MAC;
            // old callbacks are removed first, and connection errors are ignored.
            if (!PreferencesHelper.getCameraAsScanner(pfs) && PreferencesHelper.getBluetooth_mac(pfs)!!.isNotEmpty()) {
                try {
                    btViewModel.removeCallBacks()
                    btViewModel.connect(PreferencesHelper.getBluetooth_mac(pfs)!!)
                } catch (_: Exception) {
                }
            }
        }

        // `from` is the status whose records are cleaned and then listed here; getSteps supplies
        // the Steps that the rollback button passes on.
        prViewModel.cleanProduction(from!!)
        prViewModel.allScannedByStatus(from!!)
        prViewModel.getSteps()
    }

    override fun scan(message: String) {
        // A value recognised as a production-record code is reduced to its id; any other value is
        // sent unchanged as the id.
        val prId = if (Code.isProductionRecord(message)) Code.getProductionRecordId(message) else message
        prViewModel.scan(prId, to!!, from!!)
    }

    /**
     * The tapped record becomes the only selected row; its picture shows and rollback applies to it.
     */
    private fun select(record: ProductionRecord) {
        selected = record
        // Rebuilds every row so that exactly one is selected; for example, tapping id 7 among rows
        // 5, 7 and 9 gives false, true, false and clears any earlier selection.
        adapter.listItem = adapter.listItem.map { it.copy(selected = it.production_record_id == record.production_record_id) }
        // A null or empty thumbnail leaves the previous image on screen.
        if (!record.thumbnail.isNullOrEmpty()) ImageUtil().decode(record.thumbnail!!, binding.imgProductionRecord)
        binding.btnRollback.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // In camera mode, or with no stored MAC, Bluetooth is skipped; the screen is marked
        // connected and the FAB shown unless the overlay is open.
        if (PreferencesHelper.getCameraAsScanner(pfs) || PreferencesHelper.getBluetooth_mac(pfs) == "") {
            if (!floatVisible) {
                connected()
                binding.fab.visibility = View.VISIBLE
            }
            return
        }
        // Without BLUETOOTH_CONNECT, the connection waits on requestBluetoothPermission's answer;
        // any exception here is swallowed, so onResume always completes.
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                PreferencesHelper.getBluetooth_mac(pfs)?.let { btViewModel.connect(it) }
            } else if (btViewModel.requestBluetoothPermission(this, 101)) {
                PreferencesHelper.getBluetooth_mac(pfs)?.let { btViewModel.connect(it) }
            }
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Callbacks are dropped while the screen is paused, and the connect call in the next
            // onResume sets them up again.
            btViewModel.removeCallBacks()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The camera let go in onStop is bound again while the overlay is shown.
    override fun onStart() {
        super.onStart()
        if (floatVisible) startCameraScanner()
    }

    override fun onStop() {
        super.onStop()
        try {
            // floatVisible is left as it is, so onStart can bind the camera again after the screen
            // returns.
            cameraProvider?.unbindAll()
            scanner?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            btViewModel.removeCallBacks()
            cameraProvider?.unbindAll()
            scanner?.close()
            // shutdown lets a frame that is already being analysed finish but accepts no new work;
            // it runs after the camera feeding it is unbound.
            cameraExecutor.shutdown()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The draggable camera panel, as in DCActivity: the first barcode closes it and is scanned.
     */
    fun showOverlayWindow() {
        binding.fab.visibility = View.GONE
        // This assignment also sets the lateinit field that the scan-success path later hides.
        floating = findViewById(R.id.floatingScanner)
        // Closing lets the camera and the scanner go, as a scan does.
        findViewById<ImageView>(R.id.closeFloating).setOnClickListener {
            binding.fab.visibility = View.VISIBLE
            floatVisible = false
            floating.visibility = View.GONE
            cameraProvider?.unbindAll()
            scanner?.close()
        }
        floating.visibility = View.VISIBLE
        floatVisible = true
        // Offsets from the panel's corner to the finger, captured on ACTION_DOWN and kept by the
        // listener for later MOVE events.
        var dX = 0f
        var dY = 0f
        startCameraScanner()
        floating.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.bringToFront()
                    // Example: with the panel at x=100 and the finger at rawX=160, dX is -60;
                    // moving the finger to rawX=200 places the panel at 140, so it keeps its grip
                    // point.
                    dX = view.x - event.rawX
                    dY = view.y - event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // A duration of 0 makes the move immediate.
                    view.animate().x(event.rawX + dX).y(event.rawY + dY).setDuration(0).start()
                }
                else -> return@setOnTouchListener false
            }
            // Returning true claims the gesture, so the view keeps getting MOVE events; every
            // other action returns false.
            true
        }
    }

    private fun startCameraScanner() {
        // The provider arrives asynchronously; the listener runs on the main executor because
        // CameraX binds use cases on the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindPreview(cameraProvider!!)
        }, ContextCompat.getMainExecutor(this))
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        // Unbinding first clears any earlier preview and analyzer, so a second call from onStart
        // or a reopened overlay binds no duplicates.
        cameraProvider.unbindAll()
        // Symbologies outside this list are not reported.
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
        scanner = BarcodeScanning.getClient(options)
        val analysisUseCase = ImageAnalysis.Builder().build()
        // Frames are analysed on cameraExecutor; under ImageAnalysis's default keep-latest
        // strategy, frames that arrive during processing are replaced by the newest one.
        analysisUseCase.setAnalyzer(cameraExecutor) { imageProxy ->
            processImageProxy(scanner!!, imageProxy)
        }
        // Bound to this activity's lifecycle, so CameraX also stops the camera when the activity
        // stops.
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, analysisUseCase)
    }

    private fun processImageProxy(barcodeScanner: BarcodeScanner, imageProxy: ImageProxy) {
        val image = imageProxy.image ?: return
        // Passing the frame's rotation lets ML Kit read the code upright, however the device is
        // held.
        val inputImage = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
        // Only the first barcode counts: it closes the scanner and the panel, then is scanned.
        barcodeScanner.process(inputImage)
            .addOnSuccessListener { barcodes ->
                val value = barcodes.getOrNull(0)?.rawValue ?: return@addOnSuccessListener
                barcodeScanner.close()
                cameraProvider!!.unbindAll()
                binding.fab.visibility = View.VISIBLE
                floatVisible = false
                floating.visibility = View.GONE
                scan(value)
            }
            .addOnFailureListener {
                // A failed frame is only logged; the camera keeps running and the next frame is
                // tried.
                Log.e("StepScan", it.message ?: "")
            }.addOnCompleteListener {
                // The proxy must be closed after every result, success or failure, or
                // ImageAnalysis delivers no more frames.
                imageProxy.image?.close()
                imageProxy.close()
            }
    }
}
