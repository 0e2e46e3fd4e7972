/*
 * Shows Bluetooth devices as rows with address, name and a Bluetooth icon, and marks the row whose
 * address equals the MAC saved in preferences. The holder keeps the SharedPreferences passed in by
 * the adapter and reads the saved MAC again on every bind. Tapping a row's card passes its device
 * to onItemSelected; the mark changes only when rows are bound again.
 */
package com.cyravan.scanner.ui.view.adapters

import android.bluetooth.BluetoothDevice
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.R
import com.cyravan.scanner.databinding.DeviceItemBinding
import com.cyravan.scanner.di.PreferencesHelper

class BTDevicesAdapter(
    var deviceList: List<BluetoothDevice>,
    var onItemSelected: (BluetoothDevice) -> Unit,
    private var pfs: SharedPreferences
):
    RecyclerView.Adapter<BTDevicesAdapter.BTHolder>() {
    class BTHolder(itemView: View, private var pfs: SharedPreferences): RecyclerView.ViewHolder(itemView) {
        private var binding = DeviceItemBinding.bind(itemView)
        fun render(device: BluetoothDevice, onItemSelected: (BluetoothDevice) -> Unit) {
            binding.txtDeviceMac.text = device.address
            binding.txtDeviceName.text = device.name
            binding.deviceIcon.setImageResource(R.drawable.bluetooth)

            println("Selected " + PreferencesHelper.getBluetooth_mac(pfs))
            // The saved MAC is compared with the device address as plain strings, so at most the
            // rows with that exact address show the mark.
            if (PreferencesHelper.getBluetooth_mac(pfs) == device.address) {
                binding.deviceSelected.visibility = View.VISIBLE
            }else{
                // This branch is needed because holders are reused; without it a recycled row
                // would keep the mark of the device it showed before.
                binding.deviceSelected.visibility = View.INVISIBLE
            }
            // The listener is set again on each bind so that it captures the device now shown, not
            // the one from an earlier bind.
            binding.cdDevice.setOnClickListener {
                onItemSelected(device)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BTHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return BTHolder(layoutInflater.inflate(R.layout.device_item, parent, false), pfs)
    }

    override fun getItemCount(): Int {
        return deviceList.size
    }

    override fun onBindViewHolder(holder: BTHolder, position: Int) {
        val item = deviceList[position]
        holder.render(item, onItemSelected)

    }
}
