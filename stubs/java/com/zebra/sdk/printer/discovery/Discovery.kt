// Stand-in for the Zebra SDK's printer discovery: USB printers from Android's UsbManager and a
// raw-port (9100) printer on this machine's loopback; nothing else on the network is probed.
package com.zebra.sdk.printer.discovery

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import com.zebra.sdk.comm.Connection
import com.zebra.sdk.comm.UsbConnection
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

open class DiscoveredPrinter(val address: String)

class DiscoveredPrinterUsb(address: String, private val manager: UsbManager, val device: UsbDevice) :
    DiscoveredPrinter(address) {
    val connection: Connection get() = UsbConnection(manager, device)
}

object UsbDiscoverer {
    @JvmStatic
    fun findPrinters(context: Context, handler: DiscoveryHandler) {
        try {
            val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager
            manager.deviceList.values.filter { d ->
                d.vendorId == 0x0A5F || (0 until d.interfaceCount).any { d.getInterface(it).interfaceClass == UsbConstants.USB_CLASS_PRINTER }
            }.forEach { handler.foundPrinter(DiscoveredPrinterUsb(it.deviceName, manager, it)) }
            handler.discoveryFinished()
        } catch (e: Exception) {
            handler.discoveryError(e.message ?: e.toString())
        }
    }
}

object NetworkDiscoverer {
    @JvmStatic
    fun findPrinters(handler: DiscoveryHandler) {
        val listening = try {
            // Only a printer listening on port 9100 at the loopback address is reported here,
            // whereas the Zebra SDK's NetworkDiscoverer searches the local network for printers.
            Socket().use { it.connect(InetSocketAddress("127.0.0.1", 9100), 500) }
            true
        } catch (e: IOException) {
            false
        }
        if (listening) handler.foundPrinter(DiscoveredPrinter("127.0.0.1"))
        handler.discoveryFinished()
    }
}
