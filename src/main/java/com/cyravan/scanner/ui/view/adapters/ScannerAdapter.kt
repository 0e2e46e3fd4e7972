/*
 * Lists Bluetooth devices as device_item rows, passing each holder its device together with the
 * onItemSelected callback.
 */
package com.cyravan.scanner.ui.view.adapters

import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.R
import com.cyravan.scanner.ui.view.adapters.holders.ScannerHolder

/**
 * deviceList is read on every bind and count, so it must not change unless the caller also
 * notifies the adapter, which has no setter or diff of its own.
 */
class ScannerAdapter(private val deviceList: List<BluetoothDevice>, private val onItemSelected: (device: BluetoothDevice) -> Unit) : RecyclerView.Adapter<ScannerHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScannerHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val view = layoutInflater.inflate(R.layout.device_item, parent, false)
    return ScannerHolder(view)
  }

  override fun onBindViewHolder(holder: ScannerHolder, position: Int) {
    val item = deviceList[position]
    holder.render(item, onItemSelected)
  }

  override fun getItemCount(): Int = deviceList.size
}
