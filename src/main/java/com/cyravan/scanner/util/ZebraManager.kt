/*
 * Finds a USB-attached printer and obtains the user's permission to talk to it.
 * requestUsbPermission runs a discovery, waits for it to end, keeps the first printer found, and
 * then either records that permission is already held or asks the system for it through
 * mPermissionIntent. The system's answer arrives as a broadcast that mUsbReceiver turns into
 * hasPermissionToCommunicate. The receiver must therefore be registered before the request and
 * unregistered when done.
 */
package com.cyravan.scanner.util

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Parcelable
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zebra.sdk.printer.discovery.DiscoveredPrinter
import com.zebra.sdk.printer.discovery.DiscoveredPrinterUsb
import com.zebra.sdk.printer.discovery.DiscoveryHandler
import com.zebra.sdk.printer.discovery.UsbDiscoverer
import java.util.LinkedList

class ZebraManager(private val context: Context) {
    private val usbManager: UsbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    /**
     * Becomes true when permission is already held or when a granted answer carries a device;
     * nothing here sets it back to false.
     */
    private var hasPermissionToCommunicate = false
    private var discoveredPrinterUsb: DiscoveredPrinterUsb? = null

    fun requestUsbPermission() {
        // Discovery Handler para buscar si hay impresoras
        val usbDiscoveryHandler = UsbDiscoveryHandler()
        UsbDiscoverer.findPrinters(context, usbDiscoveryHandler)
        try {
            // Polls every 100 ms until the handler's finish or error callback sets the flag,
            // blocking the calling thread meanwhile.
            while (!usbDiscoveryHandler.discoveryComplete) {
                Thread.sleep(100) // pequeño sleep para esperar a discovery
            }

            // Busco impresoras
            if ((usbDiscoveryHandler.printers?.size ?: 0) > 0) {
                discoveredPrinterUsb = usbDiscoveryHandler.printers!!.get(0)
                if (!usbManager.hasPermission(discoveredPrinterUsb!!.device)) {
                    // The answer comes later to mUsbReceiver, so the flag is still false when this
                    // call returns.
                    usbManager.requestPermission(discoveredPrinterUsb!!.device, mPermissionIntent)
                } else {
                    hasPermissionToCommunicate = true
                }

            }
        } catch (e: Exception) {
            // Exceptions here, such as an interrupted sleep, become a long toast rather than being
            // thrown.
            Toast.makeText(context, e.message + e.localizedMessage, Toast.LENGTH_LONG).show()
        }
    }

    fun printLabelCups(zpl: ByteArray) {
    }
    fun registerUsbReceiver() {
        // The answer comes through this app's own PendingIntent, so the receiver needs no export.
        ContextCompat.registerReceiver(context, mUsbReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun unregisterUsbReceiver() {
        context.unregisterReceiver(mUsbReceiver)
    }

    private inner class UsbDiscoveryHandler : DiscoveryHandler {
        var discoveryComplete = false
        var printers: MutableList<DiscoveredPrinterUsb>? = LinkedList<DiscoveredPrinterUsb>()


        override fun foundPrinter(printer: DiscoveredPrinter) {
            printers!!.add(printer as DiscoveredPrinterUsb)
        }

        override fun discoveryFinished() {
            discoveryComplete = true
        }

        override fun discoveryError(message: String) {
            // An error also ends the wait in requestUsbPermission, keeping whatever printers were
            // found before it.
            discoveryComplete = true
        }
    }

    companion object {
        private const val ACTION_USB_PERMISSION =
            "com.your.package.name.USB_PERMISSION"
    }

    private val filter = IntentFilter(ACTION_USB_PERMISSION)
    /**
     * Uses the same action as filter, so the permission result reaches mUsbReceiver. It is mutable
     * so the system can add the device and granted extras, and names this package as a mutable
     * intent must.
     */
    private val mPermissionIntent: PendingIntent = PendingIntent.getBroadcast(
        context,
        0,
        Intent(ACTION_USB_PERMISSION).setPackage(context.packageName),
        PendingIntent.FLAG_MUTABLE
    )
    private val mUsbReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            val action = intent.action
            if (ACTION_USB_PERMISSION == action) {
                synchronized(this) {
                    // Without a device extra this is null, and even a granted answer then leaves
                    // the flag unchanged.
                    val usbDevice = intent.getParcelableExtra<Parcelable>(UsbManager.EXTRA_DEVICE) as UsbDevice?
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if (usbDevice != null) {
                            hasPermissionToCommunicate = true
                        }
                    }
                }
            }
        }

    }

}
