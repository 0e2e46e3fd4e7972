/*
 * Finds network printers and sends label data to them over IPP, with Android dialogs around the
 * print step. ippCups asks a CUPS server for its queues and zebraWifiPrinters runs Zebra network
 * discovery; both return ScanResult entries, and only the CUPS ones carry an IPP URI.
 * cupsPrintLabel takes such an entry and a byte payload, asks the user to confirm, sends the job
 * on an IO coroutine, and reports failures on the main thread. The start and end callbacks bracket
 * each call so the caller can show and clear a busy state; cupsPrintLabel calls end from the
 * cancel button, after the print coroutine completes, or when building the dialog fails.
 */
package com.cyravan.scanner.util.nt

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.cyravan.scanner.R
import com.cyravan.scanner.util.showInfo
import com.zebra.sdk.printer.discovery.DiscoveredPrinter
import com.zebra.sdk.printer.discovery.DiscoveryHandler
import com.zebra.sdk.printer.discovery.NetworkDiscoverer
import de.gmuth.ipp.client.CupsClient
import de.gmuth.ipp.client.IppConfig
import de.gmuth.ipp.client.IppExchangeException
import de.gmuth.ipp.client.IppPrinter
import java.net.ConnectException
import java.net.URI
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Holds no state of its own; every entry point is in the companion object and works only from its
 * arguments.
 */
class CupsServers {

    /**
     * One printer found by a scan. uri is the IPP address used by cupsPrintLabel and is null for
     * entries from zebraWifiPrinters, which also set type to "WIFI" instead of the default "CUPS".
     */
    data class ScanResult(
        val name: String,
        val uri: URI?,
        val type: String = "CUPS"
    )

    companion object {
        private const val TAG = "CupsServers"

        fun ippCups(ipAddress: String, port: Int): List<ScanResult> {
            val result: MutableList<ScanResult> = mutableListOf()
            try {
                val cupsServer = CupsClient("${ipAddress}:${port}")
                // Each queue the server reports becomes one entry keyed by its printer URI, so the
                // list can be handed straight to cupsPrintLabel.
                for (printer in cupsServer.printers) {
                    result.add(ScanResult(name = printer.name.toString(), printer.printerUri))
                    Log.d(TAG, printer.printerUri.toString())
                }
            } catch (e: ConnectException) {
                // Connection, socket timeout and IPP exchange failures are only logged. The
                // entries collected before the failure are still returned, so a refused connection
                // yields an empty list, while any other exception reaches the caller.
                Log.e(TAG, e.message.toString())
            } catch (e: java.net.SocketTimeoutException) {
                Log.e(TAG, e.message.toString())
            } catch (e: IppExchangeException) {
                Log.e(TAG, e.message.toString())
            }
            return result
        }


        fun zebraWifiPrinters(): List<ScanResult> {
            val result: MutableList<ScanResult> = mutableListOf()
            // Entries are appended from the handler callbacks into the same list that is returned,
            // so the list holds whichever printers have been reported by the time the caller reads
            // it.
            NetworkDiscoverer.findPrinters(object : DiscoveryHandler {
                override fun foundPrinter(printer: DiscoveredPrinter?) {
                    // Null reports are skipped, and the printer's network address is used as the
                    // name because discovery gives no IPP URI.
                    printer?.let { result.add(ScanResult(name = it.address, type = "WIFI", uri = null)) }
                }

                override fun discoveryFinished() {
                    Log.d(TAG, "Finished WIFI")
                }

                override fun discoveryError(message: String?) {
                    Log.d(TAG, message.toString())
                }
            })

            return result
        }

        /**
         * start runs before the dialog is built. Because show() returns without waiting for a
         * button, the finally block calls end as soon as the dialog is on screen, not when the
         * user answers.
         */
        fun cupsShippingLabelPreview(zpl:ByteArray, url: String,scanResult: ScanResult, ctx: Context,start:() -> Unit, end: () -> Unit){
            try {
                start()
                val dialog = AlertDialog.Builder(ctx)
                dialog.setTitle(ctx.resources.getString(R.string.lblAlertTitlePreviewLabelQA))
                    .setMessage(ctx.resources.getString(R.string.lblPrintQAMessage))
                    .setPositiveButton(
                        ctx.resources.getString(R.string.lblPrinted)
                    ) { diag, _ ->
                        // Empty job; only closes the dialog once it completes
                        CoroutineScope(Dispatchers.IO).launch {
                        }.invokeOnCompletion {
                            diag.dismiss()
                        }
                    }
                    .setNegativeButton(
                        ctx.resources.getString(R.string.lblCancel)
                    ) { diag, _ ->
                        diag.dismiss()
                    }
                    .create().show()
            }catch (e: Exception){
                Log.d(TAG, e.toString())
            }finally {
                end()
            }
        }

        /**
         * ctx must be an Activity, because each error handler casts it to one to show the message.
         */
        fun cupsPrintLabel(convert: ByteArray, scanResult: ScanResult, ctx: Context, start:() -> Unit, end: () -> Unit){
            try {
                start()
                val dialog = AlertDialog.Builder(ctx)
                dialog.setTitle(ctx.resources.getString(R.string.lblAlertTitlePreviewLabelQA))
                    .setMessage(ctx.resources.getString(R.string.lblPrintQAMessage))
                    .setPositiveButton(
                        ctx.resources.getString(R.string.lblPrinted)
                    ) { diag, _ ->
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                // withTimeout cannot interrupt the blocking IPP call, so the
                                // 3000 ms IPP timeout is what ends a printer that does not answer.
                                withTimeout(6000) {
                                    val config = IppConfig()
                                    // Duration.ofMillis exists only from API 26, so on older
                                    // devices IppConfig keeps its own default timeout.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) config.timeout = Duration.ofMillis(3000)
                                    // The URI is turned into a string, so a Wi-Fi entry with a
                                    // null uri produces the text "null" and fails here.
                                    val printer: IppPrinter = IppPrinter(scanResult.uri.toString(), config)
                                    printer.printJob(convert)
                                }
                            } catch (e: TimeoutCancellationException) {
                                // Handle timeout
                                CoroutineScope(Dispatchers.Main).launch {
                                    showInfo(
                                        e.message.toString(),
                                        ctx as Activity
                                    )
                                }
                            } catch (e: java.net.SocketTimeoutException) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    showInfo(
                                        e.message.toString(),
                                        ctx as Activity
                                    )
                                }
                            } catch (e: ConnectException) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    showInfo(
                                        e.message.toString(),
                                        ctx as Activity
                                    )
                                }
                            } catch (e: Exception) {
                                // An IPP error from the printer, or a Wi-Fi entry with no URI:
                                // this scope has no handler, so it must not escape.
                                CoroutineScope(Dispatchers.Main).launch {
                                    showInfo(
                                        e.message.toString(),
                                        ctx as Activity
                                    )
                                }
                            }
                        }.invokeOnCompletion {
                            diag.dismiss()
                            end()
                        }
                    }
                    .setNegativeButton(
                        ctx.resources.getString(R.string.lblCancel)
                    ) { diag, _ ->
                        diag.dismiss()
                        // The cancel path sends nothing, so it must call end itself to balance the
                        // start call made before the dialog.
                        end()
                    }
                    .create().show()
            }catch (e: Exception){
                Log.e(TAG, e.message.toString())
                // Building or showing the dialog threw, so no button will run end().
                end()
            }

        }
    }
}
