/*
 * Runs the packing screen's label job on an IO coroutine: the backend first decides whether the
 * order may be printed, then either a fresh label is generated or, for an order already printed,
 * the stored one is fetched. The label's download links are copied onto the SO object, which is
 * then sent either to a print queue or to a printer at the stored address, and finally written to
 * Room. Every result reaches the screen through postValue, because none of this work runs on the
 * main thread. The queue path shares a process-wide map of pending replies and one consumer
 * connection in the companion object. Each print adds its correlation id to the map before
 * publishing and removes it when done. checkStatus turns a Zebra printer state into a Printer
 * message with English and Spanish text.
 */
package com.cyravan.scanner.ui.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.cyravan.scanner.data.api.DefaultMessage
import com.cyravan.scanner.data.api.PrintApi
import com.cyravan.scanner.data.api.Printer
import com.cyravan.scanner.data.entities.SO
import com.cyravan.scanner.data.repositories.DCRepository
import com.cyravan.scanner.data.repositories.PRRepository
import com.cyravan.scanner.data.repositories.ShipEngineRepository
import com.cyravan.scanner.data.repositories.ShippingLabelRepository
import com.cyravan.scanner.di.NetworkModule
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.model.SOPrint
import com.cyravan.scanner.model.ShippingLabelResponse
import com.zebra.sdk.comm.Connection
import com.zebra.sdk.printer.ZebraPrinterFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Shipping labels of the packing screen: validates the order, generates (or, once printed, fetches)
 * its label and sends it to the chosen printer, or to the `packing-print` queue when the tablet has
 * no printer. Errors reach the screen through printerStatus, responseFromPrinter and shippingLabel.
 */
@HiltViewModel
class ShippingLabelViewModel @Inject constructor(
    private val shippingRepository: ShippingLabelRepository,
    private val shipEngineRepository: ShipEngineRepository,
    private val prRepository: PRRepository,
    private val dcRepository: DCRepository
) : ViewModel() {

    /**
     * Set to true on the calling thread as generateLabel starts, before any of the IO work begins.
     */
    val printing = MutableLiveData<Boolean>()
    val printerStatus = MutableLiveData<Printer>()
    val responseFromPrinter = MutableLiveData<String>()
    /**
     * Holds either the backend's label response or a failure built here as
     * ShippingLabelResponse(null, message, false), both for a refused validation and for any
     * thrown exception.
     */
    val shippingLabel = MutableLiveData<ShippingLabelResponse>()

    /**
     * Runs on the caller's thread (Room refuses the main thread).
     */
    fun getPrintedCount(so: String, onComplete: (Int) -> Unit) {
        // Reports the stored print count for the order as a plain number; the same count decides
        // in generateLabel whether a label is generated or fetched again.
        onComplete(dcRepository.countPrinted(so))
    }

    /**
     * The SO passed in is changed in place (links, printed, printStatus, id), and that same object
     * is handed to onComplete when the coroutine ends, whichever return path it took.
     */
    fun generateLabel(so: SO, pfs: SharedPreferences, onComplete: (Boolean, SO) -> Unit) {
        printing.postValue(true)
        // All work below runs off the main thread, which is why every LiveData write in this block
        // uses postValue and never setValue.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val validation = prRepository.canPrint(so.so)
                // A null success counts as a refusal as well, so only an explicit true lets the
                // label be made.
                if (validation.success != true) {
                    shippingLabel.postValue(ShippingLabelResponse(null, validation.message, false))
                    return@launch
                }
                // An order printed before gets its label back instead of a new one.
                val printed = dcRepository.countPrinted(so.so)
                // Example: countPrinted returns 2, so getLabel is called for the existing label
                // and so.printed below becomes 3; with 0 a new label is generated and printed
                // becomes 1.
                val label = if (printed > 0) shippingRepository.getLabel(so.so)
                    else shippingRepository.generateShippingLabel(so.so)
                shippingLabel.postValue(label)
                // A label whose status is not true is posted for the screen and then ends the job
                // here, so the order is neither printed nor stored.
                if (label.status != true) return@launch

                // The safe calls leave a field null when the response has no label_download block;
                // the queue path turns those nulls into empty strings.
                so.zpl = label.data?.label_download?.zpl
                so.png = label.data?.label_download?.png
                so.pdf = label.data?.label_download?.pdf
                // Counts attempts, as DCViewModel does. A TCP printer that is not ready leaves
                // printStatus as it is, so an earlier failure must not stay on it.
                so.printed = printed + 1
                so.printStatus = 0
                // Both a missing and an empty address select the queue; any other value is taken
                // as a printer address.
                if (PreferencesHelper.getPrinter_address(pfs).isNullOrEmpty()) {
                    sendMessageToMq(so)
                } else {
                    // These holders are filled by sendLabelToPrinter and read afterwards: the
                    // connection so that it can be closed, and the message so that it can be shown
                    // on failure.
                    val printer = ValueHolder<Connection?>(null)
                    val msg = ValueHolder("")
                    sendLabelToPrinter(so, pfs, printer, this@ShippingLabelViewModel, msg)
                    // A failing close is ignored so that the order is still stored below.
                    try { printer.element?.close() } catch (_: Exception) {}
                    // The value 3 is the failure status, the same one sendMessageToMq sets; the
                    // printer's message is only posted when the print failed.
                    if (so.printStatus == 3) responseFromPrinter.postValue(Gson().toJson(DefaultMessage(false, msg.element)))
                }
                // Kept in Room, where getPrintedCount reads it: a new order is inserted, a stored one updated.
                val stored = dcRepository.dao.findBySo(so.so)
                if (stored == null) {
                    // A new row starts from id 0; a stored row lends its id to the object so that
                    // the update below hits that row.
                    so.id = 0
                    dcRepository.dao.insertAll(so)
                } else {
                    so.id = stored.id
                    shippingRepository.updateSO(so)
                }
            } catch (e: Exception) {
                // This catches failures from validation, label fetch, printing and Room alike, and
                // all of them reach the screen through shippingLabel.
                e.printStackTrace()
                shippingLabel.postValue(ShippingLabelResponse(null, e.message, false))
            }
        }.invokeOnCompletion(sendToPrinterCompletion(so, this) { onComplete(it, so) })
    }

    /**
     * Publishes the label to `packing-print` and waits up to 20 s for its reply; the reply (or a
     * failure) goes to responseFromPrinter.
     */
    private suspend fun sendMessageToMq(so: SO) {
        // Each print gets its own random id; the consumer in listen completes whichever waiter
        // carries the matching correlation id.
        val correlationId = UUID.randomUUID().toString()
        val reply = CompletableDeferred<String>()
        // The waiter is registered before the consumer starts and before publishing, so a reply
        // that arrives at once still finds it.
        replies[correlationId] = reply
        val answer = try {
            listen()
            // Missing links and carrier become empty strings; the last field is always the string
            // "false".
            publishToPrintQueue(correlationId, SOPrint(so.so, so.zpl ?: "", so.png ?: "", so.pdf ?: "", so.carrier ?: "", "false"))
            // Gives null after 20000 ms without a reply; the waiting suspends the coroutine and
            // does not block the thread.
            withTimeoutOrNull(20000) { reply.await() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // The entry is removed on every path, so a reply that comes after the timeout finds no
            // waiter and is dropped.
            replies.remove(correlationId)
        }
        // Example: no reply, or a reply such as {"success":false,...} that contains "false"
        // anywhere, gives status 3; any other reply gives 2.
        so.printStatus = if (answer == null || answer.contains("false")) 3 else 2
        // On a timeout or error, the screen receives a DefaultMessage with success false in place
        // of the missing reply.
        responseFromPrinter.postValue(answer ?: Gson().toJson(DefaultMessage(false, "No answer from the print queue")))
    }

    /**
     * Asks the Zebra printer on the open connection for its state and posts it for the screen.
     */
    fun checkStatus(connection: Connection): Boolean {
        // currentStatus asks the printer itself over the given connection, so the connection must
        // already be open.
        val status = ZebraPrinterFactory.getInstance(connection).currentStatus
        // The checks run in order, so a printer that is ready wins, and one that is both paused
        // and has its head open is reported as paused.
        val printer = when {
            status.isReadyToPrint -> Printer("", null, true, "Ready To Print", espMessage = "Lista para imprimir")
            status.isPaused -> Printer("", null, false, "Cannot Print because the printer is paused.", espMessage = "No se puede imprimir, la impresora está en pausa.")
            status.isHeadOpen -> Printer("", null, false, "Cannot Print because the printer head is open.", espMessage = "No se puede imprimir, el cabezal está abierto.")
            status.isPaperOut -> Printer("", null, false, "Cannot Print because the paper is out.", espMessage = "No se puede imprimir, no hay papel.")
            else -> Printer("", null, false, "Cannot Print.", espMessage = "No se puede imprimir.")
        }
        printerStatus.postValue(printer)
        // The returned flag matches the Printer just posted, so the caller and the screen see the
        // same answer.
        return status.isReadyToPrint
    }

    // Throws an IOException when the content can't be read, so no empty label is printed
    fun downloadFileContent(url: String): String {
        // Opens a plain GET on the given URL; the connection is dropped in finally whether the
        // read worked or not.
        val conn = URL(url).openConnection() as HttpURLConnection
        return try {
            // Reads the whole body as text (UTF-8 by default for bufferedReader), and use closes
            // the reader even when reading fails.
            conn.inputStream.bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            // Any failure, from connecting, the response code or reading, is rethrown as an
            // IOException with the original as its cause.
            throw IOException("Label not downloaded: ${e.message}", e)
        } finally {
            conn.disconnect()
        }
    }

    /**
     * Builds a new Retrofit client on every call; Retrofit rejects a base URL with a path that
     * does not end in "/", so the stored address must end with one.
     */
    fun printService(url: String): PrintApi {
        return Retrofit.Builder().baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .client(NetworkModule.httpClient())
            .build()
            .create(PrintApi::class.java)
    }

    companion object {
        /**
         * Lives in the companion, so the waiters are shared by every instance of this ViewModel
         * and by the one consumer.
         */
        private val replies = ConcurrentHashMap<String, CompletableDeferred<String>>()
        /**
         * The single queue connection for the process; it is reused for as long as it stays open.
         */
        private var mq: com.rabbitmq.client.Connection? = null

        /**
         * One consumer of `print-packing-responses` for the whole app: each reply goes to the print
         * waiting for its correlation id; replies nobody here waits for are dropped.
         */
        @Synchronized
        private fun listen() {
            // Synchronized together with this check, so two prints starting at once open one
            // connection and not two.
            if (mq?.isOpen == true) return
            mq = mqFactory().newConnection().also {
                val channel = it.createChannel()
                // Declared before anything is published, so a reply cannot be dropped for want of its queue.
                channel.queueDeclare("print-packing-responses", true, false, false, null)
                // With auto-ack, each delivery is acknowledged on arrival. Because remove returns
                // the waiter only once, a correlation id is completed at most once, and an unknown
                // id yields null, so its reply is thrown away.
                channel.basicConsume("print-packing-responses", true, { _, delivery ->
                    replies.remove(delivery.properties.correlationId)?.complete(String(delivery.body))
                }, { _ -> })
            }
        }
    }
}
