/*
 * Keeps the last USB permission answer in a flag that the caller reads after asking for access.
 */
package com.cyravan.scanner.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager

/**
 * Receives the answer to the USB permission request that ZPLHelper.discoverPrinter sends with
 * "com.android.example.USB_PERMISSION".
 */
class USBBroadcastReceiver : BroadcastReceiver() {
    /**
     * Stays false until a grant arrives, and a later denial sets it back to false.
     */
    var hasPermission = false

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "com.android.example.USB_PERMISSION") {
            // An intent without the extra counts as a denial.
            hasPermission = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
        }
    }
}
