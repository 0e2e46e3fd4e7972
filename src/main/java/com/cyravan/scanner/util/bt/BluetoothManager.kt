/*
 * Gives the screens the Bluetooth adapter and its paired devices through a nullable factory, so
 * code on a device without Bluetooth can branch on null.
 */
package com.cyravan.scanner.util.bt

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

/**
 * Wraps the device's default Bluetooth adapter; getInstance() is null on a device without one.
 */
class BluetoothManager private constructor(val adapter: BluetoothAdapter) {

    val pairedDevices: Set<BluetoothDevice>
        @SuppressLint("MissingPermission")
        get() = adapter.bondedDevices ?: emptySet()

    companion object {
        @Suppress("DEPRECATION")
        fun getInstance(): BluetoothManager? = BluetoothAdapter.getDefaultAdapter()?.let { BluetoothManager(it) }
    }
}
