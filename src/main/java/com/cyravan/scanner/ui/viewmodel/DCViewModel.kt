/*
 * Looks up scanned orders, lists and clears the locally stored scans, and gets shipping labels
 * printed for a distribution-center screen. A scan goes through dcRepository and its result is
 * posted to soScanned. A print request may first ask to release a held order, then generateLabel
 * fetches the label files, then sendToPrinter sends the ZPL to an IPP printer or to an HTTP print
 * service, as the preferences choose. The SO objects passed in are changed in place (zpl, png,
 * pdf, vtStatus, printed, printStatus) and saved back through dcRepository. Most jobs run in their
 * own IO scopes rather than viewModelScope, and they report only through the LiveData fields and
 * the onComplete callbacks.
 */
package com.cyravan.scanner.ui.viewmodel

import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyravan.scanner.data.api.PrintApi
import com.cyravan.scanner.data.entities.SO
import com.cyravan.scanner.data.repositories.DCRepository
import com.cyravan.scanner.data.repositories.PreviewRepository
import com.cyravan.scanner.data.repositories.ShipEngineRepository
import com.cyravan.scanner.data.repositories.ShippingLabelRepository
import com.cyravan.scanner.di.NetworkModule
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.model.DCSo
import com.cyravan.scanner.model.SOPrint
import com.cyravan.scanner.util.Code
import com.cyravan.scanner.util.askForReadyToShip
import com.cyravan.scanner.util.dcLabelPreview
import dagger.hilt.android.lifecycle.HiltViewModel
import de.gmuth.ipp.client.IppConfig
import de.gmuth.ipp.client.IppPrinter
import java.io.BufferedInputStream
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URI
import java.net.URL
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.aviran.cookiebar2.CookieBar
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@HiltViewModel
class DCViewModel @Inject constructor(val dcRepository: DCRepository, private val shippingRepository : ShippingLabelRepository, private val shipEngineRepository: ShipEngineRepository, private val previewRepository: PreviewRepository) : ViewModel() {

    val allScanned = MutableLiveData<List<SO>>()
    /**
     * Receives each lookup, label and print outcome as a DCSo holding a success flag, the item and
     * a message; the failure posts also pass a fourth argument of true.
     */
    val soScanned = MutableLiveData<DCSo>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Set true when a label or print job starts and false in each job's completion handler, so
     * nested jobs post it more than once.
     */
    val printing = MutableLiveData<Boolean>()
    /**
     * Reset to false when a scan or print starts, and set true only when label generation or
     * printing fails.
     */
    val printingError = MutableLiveData<Boolean>()
    val lastMessage = MutableLiveData<String>()


    fun getRepository() = shippingRepository

    /**
     * Lookups are on viewModelScope, and every failure is printed rather than posted, so a failed
     * scan only clears loading.
     */
    fun scan(search:String) {
        loading.postValue(true)
        printingError.postValue(false)
        // A production record code is cut down to its id before any lookup; every other input
        // passes through unchanged.
        val search = if(Code.isProductionRecord(search)){ Code.getProductionRecordId(search)} else {search}
        viewModelScope.launch {
            try {
                val trackingCode: DCSo =
                    if(!Code.isTrackingCode(search)){
                        // A code that is not a tracking code is looked up as an item being made
                        // ready to ship.
                        dcRepository.itemReadyToShipp(search)
                    } else {
                        // For USPS codes with a group separator only the part after it is looked
                        // up; a plain code is sent whole, as isUSPSCode tested it.
                        if(Code.isUSPSCode(search)){
                            val uspsCode = Code.getUSPSPart(search)
                            dcRepository.trackingCode(uspsCode ?: search)
                        } else {
                            dcRepository.trackingCode(search)
                        }
                    }

                // An empty or null message is skipped, so lastMessage keeps the previous text.
                if(!trackingCode.message.isNullOrEmpty()) { lastMessage.postValue(trackingCode.message ?: "") }

                // The label update runs in a separate IO scope that is never awaited, so soScanned
                // is posted without waiting for it.
                CoroutineScope(Dispatchers.IO).launch {
                    trackingCode.result?.let { dcRepository.updateLabels(it) }
                }

                soScanned.postValue(trackingCode)

                // When result is null the `!!` throws into the catch below, after soScanned has
                // already been posted.
                dcRepository.update(trackingCode.result!!)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }.invokeOnCompletion {
            loading.postValue(false)
        }
    }

    fun getAll(date:String, status : String) {
        loading.postValue(true)
        viewModelScope.launch {
            // There is no try here; loading is still reset by the completion handler whatever this
            // call does.
            val allRecord = dcRepository.getAllDCScanned(date, status)
            println(allRecord)
            allScanned.postValue(allRecord)
        }.invokeOnCompletion {
            loading.postValue(false)
        }
    }

    fun cleanData(status: String){
        viewModelScope.launch {
            try {
                dcRepository.deleteData(status)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * onDone runs once the deletions finish or one of them throws. If the dcRepository deletion
     * throws, the preview deletion is skipped.
     */
    fun cleanAllData(onDone: () -> Unit){
        viewModelScope.launch {
            try {
                dcRepository.deleteAllData()
                // Only the preview deletion is moved to the IO dispatcher; the first deletion runs
                // on viewModelScope's dispatcher.
                withContext(Dispatchers.IO) { previewRepository.deleteAllData() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            onDone()
        }
    }

    /**
     * Chooses one of three paths: confirm releasing a held order, generate a missing label (which
     * prints afterwards), or print the stored label, with an optional preview.
     */
    fun print(item: SO, activity : Activity, onComplete: (Boolean) -> Unit) {
        printingError.postValue(false)
        val pfs = PreferencesHelper.defaultPreference(activity)

        // Only this exact status string counts as a hold; after confirmation the label is
        // generated with moveToShip set to true.
        if(item.vtStatus == "12. Shipping Hold") {
            fun moveToShip(item : SO) {
                generateLabel(item, activity, true) {
                    onComplete(false)
                    println("Complete Here")
                }
            }

            askForReadyToShip(item, activity, {
                moveToShip(item)
            }, {
                onComplete(false)
            })
            return
        }

        // An order with no ZPL gets a label first, and generateLabel sends it to the printer
        // itself.
        if(item.zpl.isNullOrEmpty()){
            generateLabel(item, activity, false) {
                onComplete(false)
            }
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            printing.postValue(true)

            // The preview lookup runs on IO and the dialog on Main. Choosing OK reports true, then
            // prints.
            if(PreferencesHelper.isPreviewShippingLabelEnabled(pfs)){
                val preview = dcRepository.preview().getBySo(item.so)
                withContext(Dispatchers.Main) {
                    try {
                        CookieBar.dismiss(activity)
                    } catch (e: Exception) {}

                    // Requires item.png; a null png throws here on the main thread.
                    dcLabelPreview(activity, item.png!!,preview, onOk = {
                        onComplete(true)
                        sendToPrinter(item,pfs,onComplete= { onComplete(false) })
                    }, onCancel = {
                        DCSo(true, item,"")
                        onComplete(false)
                    })
                }
                // Ends the job while the dialog is still open, so the completion handler below
                // reports false before the user chooses.
                return@launch
            }

            sendToPrinter(item,pfs, onComplete = { onComplete(false) })
        }.invokeOnCompletion {
            printing.postValue(false)
            onComplete(false)
        }

    }

    /**
     * With moveToShip set, the order is forced to ready-to-ship first; if that is refused, no
     * label is requested.
     */
    private fun generateLabel(so: SO, activity : Activity, moveToShip : Boolean = false, onComplete: (Boolean) -> Unit){
        val dcSo = DCSo(true, so, "")

        try {
            printing.postValue(true)
            // A failed call in the job (no network, for one) lands in this handler; the catch below
            // sees only what fails before the launch.
            CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e ->
                soScanned.postValue(DCSo(false, so, e.message.toString(), true))
                printingError.postValue(true)
            }) {
                if(moveToShip){
                    val dcReadyToShip = dcRepository.forceToReadyToShip(so.so)
                    if(dcReadyToShip.success) {
                        // The status from the response replaces the status on the wrapper built
                        // above; when the response has none, the current value is kept.
                        val vtStatus = dcSo.result?.vtStatus ?: ""
                        dcSo.result?.vtStatus = dcReadyToShip.result?.vtStatus ?: vtStatus
                    } else {
                        // The order is still on hold: its refusal is shown and no label is bought.
                        soScanned.postValue(DCSo(false, so, dcReadyToShip.message.toString(), true))
                        return@launch
                    }
                }

                val label = shipEngineRepository.generateLabel(so.so)

                // The job is not stopped here. The null file fields are still saved, and
                // sendToPrinter then fails on the null ZPL and reports status 3.
                if (label.data?.label_download?.zpl.isNullOrEmpty()) {
                    soScanned.postValue(DCSo(false, so, label.data?.message.toString(),true))
                }

                so.zpl = label.data?.label_download?.zpl
                so.png = label.data?.label_download?.png
                so.pdf = label.data?.label_download?.pdf

                dcRepository.update(so)
                // A missing png is passed as an empty string.
                dcRepository.downloadImagePreview(so.png ?: "", so)

                try {
                    // sendToPrinter starts its own job, so this try only covers reading the
                    // preferences and starting that job.
                    val pfs = PreferencesHelper.defaultPreference(activity)
                    sendToPrinter(so,pfs, onComplete = { onComplete(false) } )
                } catch (e: Exception) {
                }
            }.invokeOnCompletion {
                // sendToPrinter posts the item with its print result; a post here as well would
                // replace that result (and its error) before it is shown.
                printing.postValue(false)
                onComplete(false)
            }
        } catch (e : Exception){
            soScanned.postValue(DCSo(false, so, e.message.toString(),true))
            printingError.postValue(true)
            printing.postValue(false)
            onComplete(false)
        }
    }

    @Throws(IOException::class)
    private fun downloadFileContent(url: String): String {
        val conn = URL(url).openConnection() as HttpURLConnection
        // Any failure while reading is thrown as an IOException, so the caller marks the item
        // failed instead of printing an empty label.
        val text = try {
            val stream = BufferedInputStream(conn.inputStream)
            stream.bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            throw IOException("Label not downloaded: ${e.message}", e)
        } finally {
            conn.disconnect()
        }

        return text
    }

    /**
     * Builds a new Retrofit client on each call, with the printer address from the preferences as
     * the base URL; Retrofit rejects a base URL that does not end in "/".
     */
    fun printService(url: String): PrintApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .client(NetworkModule.httpClient())
            .build()

        return retrofit.create(PrintApi::class.java)
    }

    /**
     * Reports true at once as a busy signal, then refreshes the order's status by its tracking
     * code and reports false on Main.
     */
    fun moveToShip(so : SO, onComplete: (Boolean) -> Unit){
        onComplete(true)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = dcRepository.trackingCode(so.trackingCode)
                // A response with no result throws here and is caught, so nothing is posted for
                // that order.
                so.vtStatus = response.result?.vtStatus!!

                soScanned.postValue( DCSo(response.success, so, response.message, false))

            } catch (e:Exception){
                e.printStackTrace()
            }
        }.invokeOnCompletion {
            // The completion handler may run on any thread, so onComplete is moved to Main.
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main){
                    try {
                        onComplete(false)
                    } catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Sends the order's label to the configured printer, records the outcome in printStatus (2
     * printed, 3 failed), saves it, and posts it to soScanned.
     */
    fun sendToPrinter(so: SO, pfs : SharedPreferences, onComplete: (Boolean) -> Unit) {

        var msg = ""
        printing.postValue(true)

        CoroutineScope(Dispatchers.IO).launch {

            try {

                // The 20 s limit covers the whole job, the label download included. It is checked
                // only between calls, so the blocking IPP call below keeps its own 3 s timeout.
                withTimeout(20000) {
                    // Counts every attempt, including those that fail later, before the printer
                    // settings are checked.
                    so.printed++

                    if (!PreferencesHelper.getPrinter_address(pfs).isNullOrEmpty()) {
                        // Any printer type other than "SERVICE", including none, goes to IPP.
                        if (PreferencesHelper.getPrinter_type(pfs) != "SERVICE") {

                            val config = IppConfig()
                            // Duration needs API 26; on older devices IppConfig keeps its own
                            // timeout.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                config.timeout = Duration.ofMillis(3000)
                            }

                            // A malformed address throws here and is caught below as status 3.
                            val ippPrinter = IppPrinter(URI(PreferencesHelper.getPrinter_address(pfs)!!).toString(), config)

                            // The label file is downloaded from the URL stored in zpl, and its
                            // text is sent as the job bytes.
                            val zpl = downloadFileContent(so.zpl!!)

                            ippPrinter.printJob(zpl.toByteArray())
                            so.printStatus = 2

                        } else {
                            val service =
                                printService(PreferencesHelper.getPrinter_address(pfs)!!)

                            // Every label field is required here; a null png or pdf throws and
                            // ends as status 3.
                            val response = service.print(
                                SOPrint(
                                    so = so.so,
                                    zpl = so.zpl!!,
                                    png = so.png!!,
                                    pdf = so.pdf!!,
                                    carrier = so.carrier ?: "", "false"
                                )
                            )

                            if (response.success) {
                                so.printStatus = 2
                                msg = ""
                            } else {
                                so.printStatus = 3
                                msg = response.message.toString()
                            }
                        }

                        // Saves the status set by either branch.
                        dcRepository.update(so)

                    } else {
                        so.printStatus = 3
                        msg =
                            "You have not configured the printer or print service on the tablet."

                        dcRepository.update(so)
                    }
                }

            } catch (e : ConnectException) {
                // Exceptions set status 3 but leave msg unchanged, so the error is posted with an
                // empty message.
                println(e.message)
                so.printStatus = 3
            } catch (e : SocketTimeoutException) {
                println(e.message)
                so.printStatus = 3
            } catch (e : TimeoutCancellationException) {
                println(e.message)
                so.printStatus = 3
            } catch (ex: Exception) {
                println(ex.message)
                so.printStatus = 3
            }

        }.invokeOnCompletion {
            // Only status 3 counts as an error.
            if (so.printStatus == 3) {
                soScanned.postValue(DCSo(false, so, msg, true))
                printingError.postValue(true)
            } else {
                // Any other status is posted as success, with the empty message that the success
                // paths leave.
                soScanned.postValue(DCSo(true, so, msg))
            }

            printing.postValue(false)
            // Always reports false; print and generateLabel also pass false on to their callers.
            onComplete(false)
        }
    }
}
