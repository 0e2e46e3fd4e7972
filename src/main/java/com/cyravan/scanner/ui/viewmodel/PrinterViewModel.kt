/*
 * Acts as the handler for a Zebra printer discovery: each found printer is appended to a public
 * list, and a flag is set when discovery ends.
 */
package com.cyravan.scanner.ui.viewmodel

import android.content.Context
import android.util.Log
import com.zebra.sdk.printer.discovery.DiscoveredPrinter
import com.zebra.sdk.printer.discovery.DiscoveredPrinterUsb
import com.zebra.sdk.printer.discovery.DiscoveryHandler

class PrinterViewModel(
    var ctx: Context
):DiscoveryHandler {
    public var printers:MutableList<DiscoveredPrinterUsb> = mutableListOf<DiscoveredPrinterUsb>()
    public var complete = false

    /**
     * Errors also set complete, so the flag alone does not show whether discovery succeeded, and
     * the message is dropped.
     */
    override fun discoveryError(message: String?) {
        complete = true
    }

    override fun foundPrinter(printer: DiscoveredPrinter?) {
        Log.d("SCANNER ACME STORE", printer?.address!!)
        printers.add(printer as DiscoveredPrinterUsb)
    }

    override fun discoveryFinished() {
        complete = true
    }
}
