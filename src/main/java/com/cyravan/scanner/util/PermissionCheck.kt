/*
 * Two small device checks for the screens: whether an active network is connected, and a prompt
 * asking the user to turn Bluetooth on.
 */
package com.cyravan.scanner.util

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.cyravan.scanner.util.bt.BluetoothManager

object PermissionCheck {
    /**
     * Request code passed with the Bluetooth prompt; the activity's result callback gets it back
     * with the user's answer.
     */
    private const val REQUEST_ENABLE_BT = 1

    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives false, as does one that exists but is not connected.
        return cm.activeNetworkInfo?.isConnected == true
    }

    /**
     * Asks the user to switch Bluetooth on when it is off; the answer is not awaited.
     */
    @SuppressLint("MissingPermission")
    fun requestEnableBluetoothLE(activity: Activity) {
        val adapter = BluetoothManager.getInstance()?.adapter
        // A device without an adapter, or one where Bluetooth is already on, gets no prompt.
        if (adapter != null && !adapter.isEnabled) {
            activity.startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT)
        }
    }
}
