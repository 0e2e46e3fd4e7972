/*
 * Publishes the phone's bonded Bluetooth devices as LiveData for a screen, with a loading flag
 * around the work. loadPairDevices sets isLoading, then calls getPairedDevices to post the list,
 * and clears the flag and runs the callback once the coroutine finishes.
 */
package com.cyravan.scanner.ui.viewmodel

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyravan.scanner.util.bt.BluetoothManager

import javax.inject.Inject

import kotlinx.coroutines.launch

class BTSelection @Inject constructor(
    private val bluetoothManager: BluetoothManager
) : ViewModel() {
    var devices = MutableLiveData<List<BluetoothDevice>>(emptyList())
    var isLoading = MutableLiveData<Boolean>()

    fun loadPairDevices(context: AppCompatActivity, callback: () -> Unit) {
        viewModelScope.launch {
            isLoading.postValue(true)
            getPairedDevices(context)
        }.invokeOnCompletion {
            isLoading.postValue(false)
            callback()

        }
    }

    @SuppressLint("MissingPermission")
    fun getPairedDevices(context: Context) {
        val detectedDevices = ArrayList<BluetoothDevice>()
        val pairedDevices = bluetoothManager.adapter.bondedDevices
        // When the adapter gives no bonded set, an empty list is still posted, replacing any
        // earlier one.
        if (pairedDevices != null) {
            for (device in pairedDevices) {
                detectedDevices.add(device)
            }
        }
        devices.postValue(detectedDevices)
    }
}
