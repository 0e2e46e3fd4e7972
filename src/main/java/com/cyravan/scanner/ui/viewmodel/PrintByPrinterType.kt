/*
 * Prints a label by the printer type in preferences: "IP" writes raw ZPL over TCP, "SERVICE" posts
 * the order's documents to a print service, and any other value is treated as an IPP printer.
 * Every path records its outcome in so.printStatus and msg, which the caller reads after the
 * function returns. The TCP connection is left in its holder, where the caller can reach it.
 */
package com.cyravan.scanner.ui.viewmodel

import android.content.SharedPreferences
import android.os.Build

import com.cyravan.scanner.data.api.DefaultMessage
import com.cyravan.scanner.data.entities.SO
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.model.SOPrint
import com.zebra.sdk.comm.Connection
import com.zebra.sdk.comm.TcpConnection

import de.gmuth.ipp.client.IppConfig
import de.gmuth.ipp.client.IppPrinter

import java.net.URI
import java.time.Duration

/**
 * Handles sending a shipping label to the configured printer.
 *
 * Responsibilities:
 * - Opens TCP / IPP / SERVICE connection depending on printer type
 * - Downloads ZPL file when needed
 * - Updates SO print status and message
 *
 * Important:
 * - This contains the core business logic used across all printer types.
 * - Timeout handling is managed externally by withTimeout in the wrapper.
 *
 * Parameters:
 * - pfs: SharedPreferences containing printer configuration
 * - connection: Shared Zebra SDK connection holder
 * - model: ViewModel providing helper methods (ZPL download, service API, etc.)
 * - so: Sales order being printed
 * - msg: Output message holder
 */
internal suspend fun printByPrinterType(
    pfs: SharedPreferences,
    connection: ValueHolder<Connection?>,
    model: ShippingLabelViewModel,
    so: SO,
    msg: ValueHolder<String>
) {
    // Get configured printer address
    val printerAddressField = PreferencesHelper.getPrinter_address(pfs)

    // A null or empty address skips every printer path and marks the order failed (status 3) with
    // a message for the user.
    if (printerAddressField?.isNotEmpty() == true) {

        // --- Direct TCP (Zebra ZPL over port 9100)
        if (PreferencesHelper.getPrinter_type(pfs) == "IP") {
            try {
                // Port 9100 is the raw socket port, so the ZPL bytes are sent to the printer
                // unchanged.
                connection.element = TcpConnection(printerAddressField, 9100)
                // open() throws when the address cannot be reached, which lands in the catch below
                // with status 3.
                connection.element?.open()
                // element was assigned just above, so the let runs here and checkStatus gets the
                // open connection.
                val printerStatus = connection.element?.let { model.checkStatus(it) }
                // A false status skips the write and leaves printStatus as it is; checkStatus has
                // already posted the printer's state for the screen.
                if (printerStatus!!) {
                    // The file named by so.zpl is fetched as text and written as UTF-8 bytes,
                    // since that is the default of Kotlin's toByteArray.
                    val res: String = model.downloadFileContent(so.zpl!!)
                    connection.element?.write(res.toByteArray())
                    so.printStatus = 2
                }
            } catch (e: Exception) {
                // The printer could not be reached or the label not read: the order is marked
                // failed.
                msg.element = e.message.toString()
                // A message-less exception leaves the text "null" in msg.
                so.printStatus = 3
            }

            // --- IPP network printer
        } else if (PreferencesHelper.getPrinter_type(pfs) != "SERVICE") {
            val ippConfig = IppConfig()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // java.time.Duration exists only from API 26, so older devices keep the library's
                // default timeout.
                ippConfig.timeout = Duration.ofMillis(3000)
            }
            // URI() throws on a malformed address before any network call is made, and toString
            // hands the same text on to IppPrinter.
            val printer = IppPrinter(URI(printerAddressField).toString(), ippConfig)
            // Unlike the TCP branch, a null zpl or a download or print error here propagates to
            // the caller.
            val res: String = model.downloadFileContent(so.zpl!!)
            val zpl = res.toByteArray()
            // The ZPL bytes are the job's document; status 2 is set only if printJob returns
            // without throwing.
            printer.printJob(zpl)
            so.printStatus = 2

            // --- Print service
        } else {
            val api = model.printService(printerAddressField)
            // zpl, png and pdf must be non-null; a null carrier is sent as an empty string.
            val soPrint = SOPrint(
                so.so, so.zpl!!, so.png!!, so.pdf!!,
                so.carrier ?: "", "false"
            )

            val result: DefaultMessage = api.print(soPrint)
            // Status 2 means printed and 3 means failed; the message is cleared on success so no
            // stale error is shown.
            if (result.success) {
                msg.element = ""
                so.printStatus = 2
            } else {
                // A null service message becomes the text "null".
                msg.element = result.message.toString()
                so.printStatus = 3
            }
        }
    } else {
        msg.element = "You have not configured the printer or print service on the tablet."
        so.printStatus = 3
    }
}
