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

    override fun discoveryError(p0: String?) {
        // An error also ends discovery, so complete means no more callbacks are expected, not
        // success; printers may be partial.
        complete = true
    }

    override fun foundPrinter(p0: DiscoveredPrinter?) {
        Log.d("SCANNER ACME STORE", p0?.address!!)
        printers.add(p0 as DiscoveredPrinterUsb)
    }

    override fun discoveryFinished() {
        complete = true
    }
}
