/*
 * Shows a non-cancelable dialog listing the paired Bluetooth devices and saves the device the user
 * taps. The builder and binding are created once in init. Each show() call reloads the paired
 * devices into a fresh ScannerAdapter before showing a new dialog. Tapping a device requests the
 * scan permission if it is missing, stores the device's address and name in preferences, passes
 * the name to onItemSelect and closes the dialog.
 */
package com.cyravan.scanner.ui.view

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.araujo.jordan.excuseme.ExcuseMe
import com.cyravan.scanner.R
import com.cyravan.scanner.databinding.ScannerDialogBinding
import com.cyravan.scanner.di.BluetoothManagerDi
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.ui.view.adapters.ScannerAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScannerDialog(private val context: Context, var onItemSelect: (name:String)->Unit) {
    private lateinit var listDevices: List<BluetoothDevice>
    private lateinit var view: View
    private lateinit var bindin: ScannerDialogBinding
    private lateinit var dialog: AlertDialog
    private lateinit var alertDialog: AlertDialog.Builder

    init {
        view = LayoutInflater.from(context).inflate(R.layout.scanner_dialog,null)
        alertDialog = AlertDialog.Builder(context).setView(view)
            .setTitle(R.string.lblScanner)
            .setCancelable(false)
        // The handler is empty, so this button just closes the dialog.
        alertDialog.setPositiveButton("Cancel"){dialog, which ->
        }

        bindin = ScannerDialogBinding.bind(view)
    }

    fun show(){
        // The device list is read again on every show, so devices paired since the last call are
        // listed.
        listDevices = BluetoothManagerDi.bluetooth().pairedDevices.toMutableList()
        val adapter = ScannerAdapter(listDevices){ onItemSelected(it) }

        bindin.devicesRecycleView.adapter = adapter

        // The builder hands the same view to each new dialog, so it leaves the last one first.
        (view.parent as? ViewGroup)?.removeView(view)
        dialog = alertDialog.show()
        dialog.setCanceledOnTouchOutside(false)
    }


    private fun onItemSelected(device: BluetoothDevice){
        val pref = PreferencesHelper.defaultPreference(context)
        // The permission request runs in a background coroutine and is not awaited, so the device
        // is saved whether or not permission is granted.
        if (!ExcuseMe.doWeHavePermissionFor(context, Manifest.permission.BLUETOOTH_SCAN))
            CoroutineScope(Dispatchers.IO).launch { ExcuseMe.couldYouGive(context).permissionFor(Manifest.permission.BLUETOOTH_SCAN) }

        PreferencesHelper.setBluetooth_mac(pref, device.address)
        PreferencesHelper.setBluetooth_name(pref, device.name)
        onItemSelect(device.name)
        // dialog holds the instance from the latest show(), so this closes the dialog currently on
        // screen.
        dialog.dismiss()

    }
}
