/*
 * Lets the user choose a Bluetooth device, or the camera instead, and writes the choice to the
 * default preferences as soon as it is made. Devices reach one shared list from two sources: the
 * view model's devices LiveData and a broadcast receiver fed by discovery. Both insert at index 0
 * and notify the adapter. The receiver is registered in onResume and unregistered through
 * stopDiscovery in onPause and onDestroy, so scan results only arrive while the screen is in the
 * foreground.
 */
package com.cyravan.scanner.ui.view.activites

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyravan.scanner.databinding.ActivityBluetoothSelectionBinding
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.ui.view.adapters.BTDevicesAdapter
import com.cyravan.scanner.ui.viewmodel.BTSelection
import com.cyravan.scanner.ui.viewmodel.BTViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class  BluetoothSelection : Hilt_BluetoothSelection() {
    private val btViewModel: BTSelection by viewModels()
    private val btController: BTViewModel by viewModels()
    private lateinit var adapter: BTDevicesAdapter
    /**
     * The one list shared with the adapter; every change here needs a matching notify call to keep
     * the RecyclerView in step.
     */
    private val devices: MutableList<BluetoothDevice> = mutableListOf()
    private lateinit var binding: ActivityBluetoothSelectionBinding
    private lateinit var pfs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pfs = PreferencesHelper.defaultPreference(this)
        binding = ActivityBluetoothSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnConfigClose.setOnClickListener {
            finish()
        }

        // Both buttons only close the screen, because every choice was already saved when it was
        // made.
        binding.btnConfigSave.setOnClickListener {
            finish()
        }

        binding.printers.layoutManager = LinearLayoutManager(this)


        // This is set before the listener below is attached, so restoring the saved state does not
        // trigger a save and reload.
        binding.useCameraAsScanner.isChecked = PreferencesHelper.getCameraAsScanner(pfs)

        binding.useCameraAsScanner.setOnCheckedChangeListener { _, chk ->
            PreferencesHelper.setCameraAsScanner(pfs, chk)
            // Choosing the camera clears the stored device address and name, so no Bluetooth
            // device stays selected alongside it.
            if (chk) {
                PreferencesHelper.setBluetooth_mac(pfs, "")
                PreferencesHelper.setBluetooth_name(pfs, "")
            }
            devices.clear()
            adapter.notifyDataSetChanged()
            // The list is reloaded only when the permission check returns true; otherwise it stays
            // empty after the clear above.
            if (btController.requestBluetoothPermission(this, 101)) {
                // Paired devices are loaded first, and the callback then starts discovery for
                // devices in range.
                btViewModel.loadPairDevices(this) {
                    discover()
                }
            }
        }

        if (btController.requestBluetoothPermission(this, 101)) {
            btViewModel.loadPairDevices(this) {
                discover()
            }
        }


        // The progress view and retry button are always in opposite states; discover and the
        // discovery-finished broadcast do the same swap.
        btViewModel.isLoading.observe(this, { isLoading ->
            if (isLoading!!) {
                binding.progress.visibility = View.VISIBLE
                binding.btnLuck.visibility = View.GONE

            } else {
                binding.progress.visibility = View.GONE
                binding.btnLuck.visibility = View.VISIBLE
            }

        })

        binding.btnLuck.setOnClickListener {
            if (btController.requestBluetoothPermission(this, 101)) {
                // The size is taken before clearing so the removal notice covers every row that
                // was shown; for example, 3 rows gives a removal of positions 0 to 2.
                var prevSize = devices.size
                this.devices.clear()
                adapter.notifyItemRangeRemoved(0, prevSize)
                btViewModel.loadPairDevices(this) {
                    discover()
                }
            }
        }

        // On a tap, the device's address and name are stored and camera mode is turned off.
        // Discovery is then cancelled before the screen closes.
        adapter = BTDevicesAdapter(devices, { device: BluetoothDevice ->
            PreferencesHelper.setBluetooth_mac(pfs, device.address)
            PreferencesHelper.setBluetooth_name(pfs, device.name)
            PreferencesHelper.setCameraAsScanner(pfs, false)
            stopDiscovery {
                finish()
            }
        }, pfs)

        binding.printers.layoutManager = LinearLayoutManager(this)
        binding.printers.adapter = adapter
        // The adapter points at this same list object, so inserts made here are what it shows.
        adapter.deviceList = this.devices

        // Each device is inserted at the top, so a delivered list [A, B] shows B above A, ahead of
        // any earlier rows.
        btViewModel.devices.observe(this, { devices ->
            devices!!.forEach {
                this.devices.add(0, it)
                adapter.notifyItemInserted(0)
            }
        })

    }

    /**
     * Nothing happens when there is no Bluetooth adapter or it is turned off, and the progress
     * view stays as it was; any exception is ignored.
     */
    internal fun discover() {
        try {

            val bluetoothManager =
                getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val bluetoothAdapter = bluetoothManager.adapter
            if (bluetoothAdapter != null) {
                if (bluetoothAdapter.isEnabled) {
                    // The progress and retry views are switched on the UI thread, so this is safe
                    // to call from a callback. Only a started discovery ends with the finished
                    // event that switches them back.
                    runOnUiThread {
                        binding.progress.visibility = View.VISIBLE
                        binding.btnLuck.visibility = View.GONE
                    }
                    // Cancelling first restarts a scan that is already running.
                    bluetoothAdapter.cancelDiscovery()
                    bluetoothAdapter.startDiscovery()
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Stop the active device discovery
     */
    fun stopDiscovery(done: () -> Unit) {
        val bluetoothManager =
            getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled) {
                bluetoothAdapter.cancelDiscovery()
            }
        }
        // done runs whether or not anything was cancelled.
        done()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            stopDiscovery {
                try {
                    // This throws IllegalArgumentException when the receiver is not registered,
                    // for example after onPause already unregistered it or when onResume skipped
                    // registration; that case is ignored.
                    unregisterReceiver(receiver)
                } catch (e: IllegalArgumentException) {

                } catch (e: Exception) {

                }
            }

        } catch (_: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            stopDiscovery {
                try {
                    unregisterReceiver(receiver)
                } catch (e: IllegalArgumentException) {

                } catch (e: Exception) {

                }
            }

        } catch (_: Exception) {
        }

    }

    override fun onResume() {
        super.onResume()
        try {
            val bluetoothFilter = IntentFilter(BluetoothDevice.ACTION_FOUND)
            bluetoothFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)

            // The receiver is registered and discovery started only when the permission check
            // returns true.
            if (btController.requestBluetoothPermission(this, 101)) {
                registerReceiver(receiver, bluetoothFilter)
                this.discover()
            }
        } catch (_: Exception) {

        }
    }

    /**
     * Devices are matched by hardware address, so two devices sharing a name both appear.
     */
    private fun isDeviceAlreadyInList(newDevice: BluetoothDevice): Boolean {
        return devices.any { existingDevice ->
            existingDevice.address == newDevice.address
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            when (action) {
                BluetoothDevice.ACTION_FOUND -> {
                    // discovery has found a device. Get the BluetoothDevice
                    // object and its info from the Intent.
                    val device =
                        intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    device?.let {
                        println("ON RANGE DEVICE ${it.name}")
                        // Devices without a name are skipped, and a device that is found again is
                        // not added twice.
                        if (!it.name.isNullOrEmpty()) {
                            if (!isDeviceAlreadyInList(it)) {
                                devices.add(0, it)
                                adapter.notifyItemInserted(0)
                            }
                        }
                    }
                }
                // This ends the loading state that discover turned on and brings back the retry
                // button.
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    println("Discovery finished")
                    runOnUiThread {
                            binding.progress.visibility = View.GONE
                            binding.btnLuck.visibility = View.VISIBLE
                    }
                }
            }
        }
    }



}
