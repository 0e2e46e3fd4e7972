/*
 * Shows one Bluetooth device in a list row: render writes its address and name, sets a fixed
 * Bluetooth icon, and passes the device back through the callback when the card is tapped.
 */
package com.cyravan.scanner.ui.view.adapters.holders

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyravan.scanner.R
import com.cyravan.scanner.databinding.DeviceItemBinding

class ScannerHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = DeviceItemBinding.bind(view)

    init {
        // Check for Bluetooth permissions
        ActivityCompat.checkSelfPermission(
            view.context, Manifest.permission.BLUETOOTH_CONNECT
        )
    }

    fun render(device: BluetoothDevice, onItemSelected: (BluetoothDevice) -> Unit) {

        binding.txtDeviceMac.text = device.address
        // On Android 12 and later, reading the device name needs the BLUETOOTH_CONNECT permission.
        binding.txtDeviceName.text = device.name

        binding.deviceIcon.setImageResource(R.drawable.bluetooth)
        // Each render replaces the listener, so a recycled row reports the device it currently
        // shows.
        binding.cdDevice.setOnClickListener { onItemSelected(device) }

    }

}
