/*
 * Runs the packing step: codes come from the Bluetooth reader through btViewModel.data or from the
 * floating camera panel, and scan hands each one to BoxViewModel. A code that is not a box code is
 * held in lastScannedEntity, and the next code starting with "B-" asks the server to put that
 * sales order or item into that box; a box code with nothing held only shows the box's details.
 * BoxViewModel answers through LiveData observed in onCreate, which rebuilds the box list, the
 * sales-order list, the live box panel and the confirm dialog. The packing id, the current box and
 * its index are shared state filled by those observers and by selecting a box, so later calls
 * depend on them being set first.
 */
package com.cyravan.scanner.ui.view.activites

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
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
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.cyravan.scanner.R
import com.cyravan.scanner.data.api.Printer
import com.cyravan.scanner.data.entities.SO
import com.cyravan.scanner.databinding.ActivityStepPackingBinding
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.model.DCSo
import com.cyravan.scanner.model.PackingInfo
import com.cyravan.scanner.ui.view.adapters.BoxAdapter
import com.cyravan.scanner.ui.view.adapters.BoxLiveAdapter
import com.cyravan.scanner.ui.view.adapters.PackingAdapter
import com.cyravan.scanner.ui.view.adapters.PrinterStatusAdapter
import com.cyravan.scanner.ui.viewmodel.BTViewModel
import com.cyravan.scanner.ui.viewmodel.BoxViewModel
import com.cyravan.scanner.ui.viewmodel.ShippingLabelViewModel
import com.cyravan.scanner.util.askToCloseBox
import com.cyravan.scanner.util.showError
import com.cyravan.scanner.util.showInfo
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Hilt injects this activity through the generated base class Hilt_StepPacking, which it extends
 * directly.
 */
@AndroidEntryPoint
class StepPacking : Hilt_StepPacking() {

    /**
     * Its isConnected and data streams are observed in onCreate, and its callbacks are removed
     * before each reconnect and in onDestroy.
     */
    private val btViewModel: BTViewModel by viewModels()
    /**
     * Reads binding, so it only works once onCreate has inflated the layout.
     */
    override val toolbar: Toolbar get() {
        return binding.myToolbar
    }
    /**
     * Routes a code by prefix. For example, "SO123" then "B-45" ends in boxAddSo("45", "SO123",
     * packing, false). "B-45" with nothing held ends in getBoxInfo("45"). Any other text, such as
     * "PR9", goes to getBoxByPr.
     */
    public override fun scan(message: String) {
        isOnload = true
        try {
            // Each scan hides the live box panel, and only the boxLive observer shows it again.
            binding.viewBoxData.visibility=View.GONE
           if (message.startsWith("B-")) {
               boxScanned=message
               // An empty lastScannedEntity means nothing is waiting to be put in a box.
               if (lastScannedEntity.isNotEmpty()) {
                   findBoxByCode(message,lastScannedEntity)

               } else {
                    binding.rightView.visibility=View.GONE
                   boxViewModel.getBoxInfo(message.replace("B-",""))
               }
           } else if (message.startsWith("SO")) {
               isOnload=false
               lastScannedEntity=message
                // Needs packing, which the packingList observer sets; if it has not arrived yet,
                // the lateinit read throws and is caught below.
                boxViewModel.getBoxBySo(packing,lastScannedEntity)
               binding.rightView.visibility=View.VISIBLE
           } else {
               isOnload = false
               lastScannedEntity = message
               boxViewModel.getBoxByPr(packing,lastScannedEntity)

               binding.rightView.visibility = View.VISIBLE
           }
        }catch (e: UninitializedPropertyAccessException){
            e.printStackTrace()
        }
        catch (e: UnknownHostException){
            e.printStackTrace()
        }
        catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * Scanner and tone generator are checked first, because the camera panel may never have opened
     * and onCreate's try may fail before the tone generator is made.
     */
    override fun onDestroy() {
        super.onDestroy()
        btViewModel.removeCallBacks()
        if (::scanner.isInitialized) scanner.close()
        cameraExecutor.shutdown()
        if (::toneGenerator.isInitialized) toneGenerator.release()
    }
    /**
     * Returns early when the camera is not the scanner and a Bluetooth MAC is stored. Otherwise,
     * for camera mode or an empty MAC, it marks the screen connected and shows the camera button,
     * unless the camera panel is already open.
     */
    override fun onResume() {

        super.onResume()
        if(!PreferencesHelper.getCameraAsScanner(pfs)){
            if ( PreferencesHelper.getBluetooth_mac(pfs)!="") {
                return
            }
        }
        if (!floatVisible) {
            connected()
            binding.fab.visibility=View.VISIBLE
        }
    }
     /**
      * Set true by showOverlayWindow and false by the panel's close button; onResume reads it.
      */
     var floatVisible=false
    lateinit var toneGenerator: ToneGenerator
    private lateinit var boxAdapter: BoxAdapter
    private   var adapter: PrinterStatusAdapter?=null
    private var printers = mutableListOf<Printer>()
    private var first = true
    lateinit var binding: ActivityStepPackingBinding
    private val boxViewModel: BoxViewModel by viewModels()
    private val shippingLabel: ShippingLabelViewModel by viewModels()
    private lateinit var packingAdapter: PackingAdapter
    private  lateinit var  boxLiveAdapter: BoxLiveAdapter
    /**
     * Boxes of the packing, shown by packingAdapter, which holds this same list; each one is
     * inserted at index 0.
     */
    private val boxList = mutableListOf<PackingInfo.Result.PackingBoxe>()
    /**
     * Sales orders in the items list; itemsOnBox replaces them, and prSO moves the scanned one to
     * the top.
     */
    private var boxItems = mutableListOf<SO>()
    /**
     * Sales orders of the box in the live panel, refilled on each boxLive emission.
     */
    private var boxInfo = mutableListOf<SO>()
    /**
     * Set by selectBox. The close-box button needs it set, while the prSO observer checks
     * isInitialized first.
     */
    private lateinit var currentBox: PackingInfo.Result.PackingBoxe
    /**
     * Stays -1 until a box is selected; updateCurrentBox then fails on the index and only prints
     * it.
     */
    private var currentBoxIdx = -1
    private var isOnload = true
    private lateinit var previewView: PreviewView
    /**
     * The sales order or item waiting for a box code. It is cleared after a successful add, an
     * info reply or a dismissed dialog, but kept while the confirm dialog is shown so OK can
     * resend it.
     */
    private var lastScannedEntity = ""
    /**
     * Keeps the "B-" prefix; findBoxByCode strips it.
     */
    private  lateinit var boxScanned: String
    /**
     * Built with a string template, so a null id becomes the text "null".
     */
    private  lateinit var packing: String
    lateinit var floating: View
    private lateinit var pfs: SharedPreferences
    /**
     * pfs is read first, because almost every later step and listener reads it; the binding must
     * exist before any view is touched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pfs=PreferencesHelper.defaultPreference(this)

        binding = ActivityStepPackingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.myToolbar)
        PreferencesHelper.setWorkingOn(pfs, "PACKING")

        // Tapping the scanner status reconnects only in Bluetooth mode with a non-empty MAC,
        // dropping old callbacks before connecting.
        binding.scannerStatusLayout.setOnClickListener {
            if (!PreferencesHelper.getCameraAsScanner(pfs)) {
                if (PreferencesHelper.getBluetooth_mac(pfs)!!.count() > 0) {
                    try {
                        btViewModel.removeCallBacks()
                        btViewModel.connect(PreferencesHelper.getBluetooth_mac(pfs)!!)
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // Any exception here shows a generic message, and every observer or listener after the
        // failing line is left unregistered.
        try {

            binding.btnCloseAlert.setOnClickListener {
                binding.notificationAlertError.visibility = View.GONE
            }
            // A printer that is not ready shows the alert, in English for an "en" locale and in
            // the Spanish text for any other language.
            shippingLabel.printerStatus.observe(this) { printer ->
                if(!printer.isReady){
                    binding.notificationAlertError.visibility = View.VISIBLE
                    if (Locale.getDefault().language=="en") {
                        binding.alertMessage.text=printer.message
                    }else{
                        binding.alertMessage.text=printer.espMessage
                    }
                }
                else{
                    binding.notificationAlertError.visibility = View.GONE
                }
            }
            shippingLabel.responseFromPrinter.observe(this) {
                // Any reply containing "false" anywhere counts as a failed print.
                if (it.contains("false"))
                    showError("It was not possible to print, please contact IT", this)
            }
            shippingLabel.shippingLabel.observe(this) {
                // A null status counts as failure too.
                if (it.status != true) {
                    showError("${it.message} ${it.data?.message}", this)
                }
            }
            previewView = findViewById<View>(R.id.previewView) as PreviewView

            // Released in onDestroy.
            toneGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME)
            boxAdapter=BoxAdapter(
                this,
                shippingLabel,
                boxItems,
                {}, pfs,
                {}
            )
            packingAdapter = PackingAdapter(this, boxViewModel)
            // The adapter shares boxList itself, so later changes plus notify calls show up
            // directly.
            packingAdapter.boxes = boxList
            // A box chosen on the list becomes the current box, for the close button and the count.
            packingAdapter.selected = { selectBox(it) }

            binding.items?.adapter = boxAdapter
            binding.items?.layoutManager = LinearLayoutManager(this)
            binding.items?.addOnChildAttachStateChangeListener(
                object : RecyclerView.OnChildAttachStateChangeListener {
                    override fun onChildViewAttachedToWindow(view: View) {}
                    override fun onChildViewDetachedFromWindow(view: View) {}
                }
            )

            // Its answer reaches the packingList observer, which sets packing.
            boxViewModel.getCurrentPackingList(  )
            // A missing extra shows as the text "null".
            namees = "${intent.getStringExtra("name_es")}"
            from = "${intent.getStringExtra("from")}"
            to = "${intent.getStringExtra("to")}"
            binding.lblWorkingStatus.text = namees

            // A null stored MAC makes !! throw here, ending setup in the outer catch.
            btViewModel.connect(PreferencesHelper.getBluetooth_mac(pfs)!!)

            btViewModel.isConnected.observe(this) {
                if (it) {
                    connected()
                } else {
                    disconnected()
                }
            }
            // Each code from the reader first counts as user interaction; if that throws, the code
            // is still scanned.
            btViewModel.data.observe(this) {
                try {
                    onUserInteraction()
                } catch (e: Exception) {
                    println(e.message)
                }
                scan(it)
            }

            // Needs currentBox, set by selectBox; a null code is sent as an empty string.
            binding.btnCloseBox.setOnClickListener {
                askToCloseBox(
                    this, {},
                    {},
                    boxViewModel,
                    currentBox.code ?: "",
                    packing, {}
                )
            }
            // Boxes and sales orders are each inserted at index 0, so a server order of A, B, C
            // shows as C, B, A.
            boxViewModel.packingList.observe(this) {
                try {

                    binding.txtExportDate.text = it.result?.export_date

                    binding.boxPriority.text = it.result?.status?.uppercase()
                    packing = "${it.result?.id}"
                    it.result?.packing_boxes?.forEachIndexed { _, packingBox ->
                        boxList.add(0, packingBox)
                        packingAdapter.notifyItemInserted(0)
                    }
                    it.result?.sales_orders?.forEachIndexed { _, so ->
                        boxItems.add(0, so)
                        boxAdapter.notifyItemInserted(0)
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            boxViewModel.itemsOnBox.observe(this) {
                try {
                    // The size is taken before clear so the remove notice covers every old row;
                    // the new rows then appear in reverse server order.
                    val sz = boxItems.size
                    boxItems.clear()
                    boxAdapter.notifyItemRangeRemoved(0,sz)
                    if (it.isNotEmpty()) {
                        it.forEach { so ->
                            boxItems.add(0, so)
                            boxAdapter.notifyItemInserted(0)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            boxLiveAdapter = BoxLiveAdapter(this, boxInfo)
            binding.boxInfoList?.adapter = boxLiveAdapter
            binding.boxInfoList?.layoutManager = LinearLayoutManager(this)
            // Shows scanned/total, such as "3/5", with INCOMPLETA in red; equal counts, including
            // two nulls, show COMPLETA in green.
            boxViewModel.boxLive.observe(this) {

                binding.viewBoxData.visibility=View.VISIBLE

                binding.txtBoxAlias.text="${it.result?.alias}"
                binding.txtScanned.text=""+it.result?.sales_orders_scanned_count+"/"+it.result?.sales_orders_count
                binding.textView26.text=if(it.result?.sales_orders_scanned_count==it.result?.sales_orders_count) "COMPLETA" else "INCOMPLETA"
                if(it.result?.sales_orders_scanned_count==it.result?.sales_orders_count)
                    binding.textView26.setTextColor(
                        ContextCompat.getColor(this,R.color.green)
                    )
                else
                    binding.textView26.setTextColor(
                        ContextCompat.getColor(this,R.color.red)
                    )
                val sz=boxInfo.size
                boxInfo.clear()
                boxLiveAdapter.notifyItemRangeRemoved(0,sz)
                it.result?.sales_orders?.forEachIndexed { _, so ->
                    boxInfo.add(so)
                    boxLiveAdapter.notifyItemInserted(0)
                }
            }

            binding.fab.setOnClickListener {
               showOverlayWindow()
            }

            // A successful add updates the item count of the box at currentBoxIdx; a null count
            // makes !! throw inside the observer.
            boxViewModel.boxAfterScan.observe(this){
                if(it.success==true) {
                    updateCurrentBox(it.result?.items_count!!)
                }
            }
            boxViewModel.isLoading().observe(this){
                if(it)
                    binding.pinProgress.visibility=View.VISIBLE
                else
                    binding.pinProgress.visibility=View.GONE
            }


            // On success, the selected box's count is refreshed and the sales order moves to the
            // top. If it sat at index 3, it is removed there and inserted at 0; if it was absent,
            // it is just inserted. Then the pending code is cleared.
            boxViewModel.prSO.observe(this) { so ->
                binding.notificationAlert.visibility = View.GONE

                if (so.success) {
                    isOnload=true
                    if(::currentBox.isInitialized) {
                        boxViewModel.getBoxInfoAfterScan(currentBox.code!!)
                    }

                    var idx = boxItems.indexOfFirst {
                        it.so == so.result?.so
                    }

                    if (idx > -1) {
                        boxItems.removeAt(idx)
                        boxAdapter.notifyItemRemoved(idx)
                        boxItems.add(0, so.result!!)
                        boxAdapter.notifyItemInserted(0)
                    }
                    else {
                        boxItems.add(0, so.result!!)
                        boxAdapter.notifyItemInserted(0)
                    }
                    try{
                        binding.items?.scrollToPosition(0)
                    }
                    catch(e: Exception){}
                    lastScannedEntity=""
                } else {
                    // On failure, the list scrolls to the order, or to -1 when it is absent.
                    val idx = boxItems.indexOfFirst {
                        it.so == so.result?.so
                    }
                    try{
                        binding.items?.scrollToPosition(idx)
                    }
                    catch(e: Exception){}
                    // Scanned box differs from the assigned one and the server gave no hint: ask the user to confirm
                    if(so.result?.boxScanned!=so.result?.boxAssigned && (so.message==null || !so.message!!.contains("#"))) {
                        // lastScannedEntity is kept so the dialog's OK can resend it.
                        showConfirmPacking( so )
                    }
                    else {
                        showInfo(so.message ?: "", this)
                        lastScannedEntity = ""
                    }

                }
            }


            // A failed lookup shows the server message; a found box shows its alias and code in
            // the box label alert.
            boxViewModel.boxInfo.observe(this){

                binding.notificationAlert.visibility = View.GONE
                if(it.success==false) {
                    showError(it.message?:"Record Nof Found",this@StepPacking)
                }
                else {
                    binding.txtBoxLabelAlias.text = "CAJA ${it.result?.box?.alias}"

                    binding.txtBoxLabelCode.text = "${it.result?.box?.code} "


                    binding.notificationAlert.visibility = View.VISIBLE
                }
            }

            // Dismissing the box label drops any pending code.
            binding.btnCloseBoxLabel.setOnClickListener {
                binding.notificationAlert.visibility = View.GONE
                lastScannedEntity = ""
            }

            binding.btnCloseConfirm.setOnClickListener {
                binding.confirm.visibility = View.GONE
                lastScannedEntity = ""
            }

            // Resends the same box and pending code with byPassConfirm true, so the server accepts
            // the box the user confirmed.
            binding.btnOkConfirm.setOnClickListener {
                binding.confirm.visibility = View.GONE

                findBoxByCode(boxScanned, lastScannedEntity ,true)
            }


        } catch (e: Exception) {
            showInfo("Please try again or contact IT", this)
        }
    }

    /**
     * Clears every selection flag, notifying only the rows that changed.
     */
    private fun unSelectAll() {
        boxList.forEachIndexed { index, packingBoxe ->
            if (packingBoxe.selected) {
                packingBoxe.selected = false
                packingAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Writes the server's count into the list entry and redraws that row; an index of -1 throws
     * and is only printed.
     */
    private fun updateCurrentBox( qty:Int){
       try{
        boxList.get(currentBoxIdx).items_count = qty
          packingAdapter.notifyItemChanged(currentBoxIdx)
       }catch (e: Exception ){
        e.printStackTrace()
        }
    }

    /**
     * The parameter hides the field of the same name. A held "SO" code goes to boxAddSo, and
     * anything else goes to boxAddItem. byPassConfirm is true only when the confirm dialog's OK
     * sends it.
     */
    private fun findBoxByCode(code: String,lastScannedEntity: String,byPassConfirm:Boolean=false) {
        try {
            if (lastScannedEntity.startsWith("SO")) {
                boxViewModel.boxAddSo(code.replace("B-", ""), lastScannedEntity, packing,byPassConfirm)
            } else {
                boxViewModel.boxAddItem(
                    code.replace("B-", ""),
                    lastScannedEntity,
                    packing,
                    byPassConfirm
                )
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * Finds the box by equality in boxList. If it is absent, currentBox still changes but nothing
     * else does. Loading its items feeds the itemsOnBox observer. The close button shows unless
     * the status is exactly "closed", case-sensitive.
     */
    private fun selectBox(box: PackingInfo.Result.PackingBoxe) {

        try{
        currentBox = box
        binding.btnCloseBox.visibility = View.GONE
        unSelectAll()
        val idx = boxList.indexOf(box)
        if (idx > -1) {
            boxList[idx].selected = true
            packingAdapter.notifyItemChanged(idx)
            currentBox = box
            currentBoxIdx = idx
            boxViewModel.getItemOnBox(box.code!!)
            binding.btnCloseBox.visibility = if (box.status != "closed") View.VISIBLE else View.GONE
            try {
                when (box.status?.lowercase()) {
                    "open" -> {
                    }
                }
                binding.lblBoxNameBig.text =  "Caja ${box.alias}"
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }

        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    lateinit var cameraProvider: ProcessCameraProvider
      private lateinit var scanner: BarcodeScanner
      /**
       * One background thread made with the activity and shut down in onDestroy.
       */
      private val cameraExecutor = Executors.newSingleThreadExecutor()
      /**
       * Hides the camera button, shows the panel, starts the camera and makes the panel draggable.
       */
      fun showOverlayWindow() {
          binding.fab.visibility=View.GONE
          floating = findViewById<View>(R.id.floatingScanner)
          val close=findViewById<ImageView>(R.id.closeFloating)
          // Closing lets the camera and the scanner go, as a scan does.
          close.setOnClickListener{
              binding.fab.visibility=View.VISIBLE
              floatVisible=false
              floating.visibility=View.GONE
              if (::cameraProvider.isInitialized) cameraProvider.unbindAll()
              if (::scanner.isInitialized) scanner.close()
          }
        floating.visibility=View.VISIBLE
        floatVisible=true

        // Offsets between the panel's position and the finger at touch-down, kept by the
        // listener's closure across moves.
        var dX = 0f
        var dY = 0f
        startCameraScanner()
        floating.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // For example, a panel at x 100 touched at rawX 160 gives dX -60, so moving
                    // the finger to 200 puts the panel at 140.
                    dX = v.x - event.rawX
                    dY = v.y - event.rawY
                    v.bringToFront()
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // A zero duration moves the panel at once, following the finger.
                    v.animate()
                        .x(event.rawX + dX)
                        .y(event.rawY + dY)
                        .setDuration(0)
                        .start()
                    true
                }
                else -> false
            }
        }
    }

      /**
       * The provider arrives asynchronously; binding runs on the main thread once it is ready.
       */
      private fun startCameraScanner() {
          cameraProviderFuture = ProcessCameraProvider.getInstance(this)
          cameraProviderFuture.addListener({
              cameraProvider = cameraProviderFuture.get()!!
              bindPreview(cameraProvider)
          }, ContextCompat.getMainExecutor(this))
      }
      /**
       * Uses the back camera. Unbinding first means reopening the panel does not stack use cases,
       * and each bind makes a new scanner client that replaces the field.
       */
      private fun bindPreview(cameraProvider: ProcessCameraProvider) {
          val preview = Preview.Builder().build()
          val cameraSelector = CameraSelector.Builder()
              .requireLensFacing(CameraSelector.LENS_FACING_BACK)
              .build()
          preview.setSurfaceProvider(
              previewView.surfaceProvider
          )
          cameraProvider.unbindAll()
          val options: BarcodeScannerOptions = BarcodeScannerOptions.Builder()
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
          // Frames are analysed one at a time on the screen's single background thread.
          analysisUseCase.setAnalyzer(
              cameraExecutor
          ) { imageProxy -> processImageProxy(scanner, imageProxy) }
          // Tied to this activity's lifecycle, so the camera stops with it.
          cameraProvider.bindToLifecycle(this, cameraSelector, preview, analysisUseCase)
      }

      /**
       * The first code decoded reaches scan and closes the camera panel, as in DCActivity.
       */
      @SuppressLint("UnsafeOptInUsageError")
      private fun processImageProxy(
          barcodeScanner: BarcodeScanner,
          imageProxy: ImageProxy
      ) {
          val image = imageProxy.image
          if (image != null) {
              val inputImage: InputImage = InputImage.fromMediaImage(
                  image,
                  imageProxy.getImageInfo().getRotationDegrees()
              )
              // Decoding is asynchronous. The proxy is closed on completion, after success or
              // failure, so CameraX can deliver the next frame.
              val task: Task<List<Barcode>> = barcodeScanner.process(inputImage)
              task.addOnSuccessListener { barcodes ->
                  StepPackingFirstBarcodeAction(barcodeScanner, this)(barcodes)
              }.addOnFailureListener { e ->
                  Log.e(
                      "SCANNER TURNKEY APPAREL",
                      e.message ?: ""
                  )
              }.addOnCompleteListener { imageProxy.image?.close();imageProxy.close() }
          }
      }

      /**
       * Compares the given class name with each running service that ActivityManager reports,
       * stopping at the first match.
       */
      private fun isServiceRunning(serviceClass: Class<*>): Boolean {
          val manager: ActivityManager =
              getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
          for (service in manager.getRunningServices(Int.MAX_VALUE)) {
              println("for -----------\n---------\n")
              if (serviceClass.getName() == service.service.className) {
                  println("true")
                  return true
              }
          }
          return false
      }

      /**
       * Shows the confirm dialog for a box that differs from the assigned one.
       */
      private fun showConfirmPacking(so: DCSo){
        binding.confirm.visibility=View.VISIBLE
          // The "#" placeholder of the message is replaced by the scanned box code, or by nothing
          // when that code is null; the message is taken anew each time.
          binding.txtAssingedBoxMessage.text=getString(R.string.lblComfirmBox)
              .replace("#",so.result?.boxScanned?:"")
    }

}
