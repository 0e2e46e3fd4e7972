/*
 * Starts a USB printer search as soon as it is constructed and gathers each printer the search
 * reports into a public list.
 */
package com.cyravan.scanner.util

import android.content.Context
import com.zebra.sdk.printer.discovery.DiscoveredPrinter
import com.zebra.sdk.printer.discovery.DiscoveredPrinterUsb
import com.zebra.sdk.printer.discovery.DiscoveryHandler
import com.zebra.sdk.printer.discovery.UsbDiscoverer

class PrinterDiscover(ctx: Context) {

    val listaDeImpresoras = mutableListOf<DiscoveredPrinterUsb>()

    init {
        UsbDiscoverer.findPrinters(ctx, object : DiscoveryHandler {
            override fun foundPrinter(printer: DiscoveredPrinter?) {
                listaDeImpresoras.add(printer as DiscoveredPrinterUsb)
            }

            // Empty, as is the error callback, so a caller cannot learn here when the list is
            // complete.
            override fun discoveryFinished() {
            }

            override fun discoveryError(message: String?) {
            }

        })
    }


}
