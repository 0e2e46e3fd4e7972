/*
 * Keeps a Bluetooth serial link to one scanner, chosen by MAC address, and polls a print service,
 * with both loops driven by runnables posted on a main-thread Handler. connect stores the address
 * and starts a one-second loop. Each tick checks the link; if it is down and no attempt is
 * running, it opens an RFCOMM socket on an IO coroutine, then reads lines into data while
 * isConnected tracks the link. checkPrinters starts a second loop that fetches printer status
 * every 30 seconds into printersStatus. removeCallBacks stops both loops and closes the socket,
 * and the permission helpers need an Activity as context.
 */
package com.cyravan.scanner.ui.viewmodel

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyravan.scanner.data.api.PrintApi
import com.cyravan.scanner.data.api.Printer
import com.cyravan.scanner.data.api.PrintersStatus
import com.cyravan.scanner.di.NetworkModule
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.util.bt.BluetoothManager
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BTViewModel @Inject constructor(
    private val bluetoothManager: BluetoothManager
) : ViewModel() {

    /**
     * Set true once a socket connects and again on every received line. Set false when a tick
     * finds the link down, a connect fails or reading fails.
     */
    val isConnected = MutableLiveData<Boolean>()
    /**
     * Holds the latest line read from the scanner. postValue only delivers the last value posted
     * before the main thread runs, so lines arriving in a quick burst can be merged into one
     * delivery.
     */
    val data = MutableLiveData<String>()
    val printersStatus = MutableLiveData<PrintersStatus>()

    /**
     * Must be set by connect before the first tick runs, because run reads it.
     */
    private lateinit var macDevice: String
    private lateinit var printerServiceUrl: String
    /**
     * Both runnables run on the main thread, so run only makes quick calls there and moves the
     * blocking connect and reads to IO coroutines.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The standard Serial Port Profile UUID, used only when the reflective channel-1 socket cannot
     * be made.
     */
    private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    /**
     * Keeps ticks from starting overlapping connects. It is set inside the connect coroutine and
     * cleared by its invokeOnCompletion, whether the attempt succeeds, fails or is cancelled.
     */
    private val isRunning = AtomicBoolean(false)

    private val scannerConnection = object : Runnable {
        lateinit var device: BluetoothDevice
        // Shared by the connect coroutine, the read coroutine and disconnect. Each attempt
        // replaces it, so disconnect closes only the newest socket.
        lateinit var socket: BluetoothSocket

        private lateinit var inputStream: InputStream

        fun getSocket(device: BluetoothDevice): BluetoothSocket {
            lateinit var socket: BluetoothSocket
            try {
                println("Native")
                // Opens RFCOMM channel 1 directly by reflection, with no service-record lookup. If
                // that call is missing or fails, the UUID lookup below is tried. If both fail
                // (Bluetooth off, for one), the attempt ends as cancelled, like a failed connect.
                val m: Method =
                    device.javaClass.getMethod("createInsecureRfcommSocket", Int::class.javaPrimitiveType)
                socket = m.invoke(
                    device,
                    1
                ) as BluetoothSocket
            } catch (e: Exception) {
                try {
                    println("Default")
                    socket= device.createInsecureRfcommSocketToServiceRecord(SPP_UUID)
                } catch (e1: Exception) {
                    throw CancellationException("NO SOCKET ${e1.message}")
                }
            }
            return socket
        }

        // Every path, including a bad MAC that makes getRemoteDevice throw and a failed reflective
        // isConnected, ends by reposting this runnable. The loop therefore runs until
        // removeCallbacks takes it off the handler.
        override fun run() {
            try {
                val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                // Discovery is cancelled first because an ongoing scan slows down or disturbs
                // RFCOMM connects.
                bluetoothAdapter.cancelDiscovery()
                device = bluetoothAdapter.getRemoteDevice(macDevice)
                // This is the private function below, not the LiveData, because a call with an
                // argument resolves to the function.
                val connected = isConnected(device)
                if (!connected && !isRunning.get()) {
                    isConnected.postValue(false)
                    // This scope is not viewModelScope, so clearing the ViewModel does not cancel
                    // it. Closing the socket through disconnect is what makes a blocked connect or
                    // read throw IOException and end.
                    CoroutineScope(Dispatchers.IO).launch {
                        isRunning.set(true)
                        socket = getSocket(device)
                        try {
                            socket.connect()
                            withContext(Dispatchers.Main) {
                                isConnected.postValue(true)
                            }
                            // Starts a separate read coroutine and returns at once, so this
                            // coroutine finishes and isRunning is cleared. Later ticks then see
                            // the device as connected and leave the link alone.
                            startReadingData(socket)
                        } catch (e: SocketScannerException) {
                            e.printStackTrace()
                            withContext(Dispatchers.Main) {
                                isConnected.postValue(false)
                            }
                            println("Socket on Connect ${e.message}")
                            // Throwing CancellationException ends the coroutine as cancelled
                            // rather than failed, so nothing reaches an exception handler, and
                            // invokeOnCompletion still clears isRunning.
                            throw CancellationException("DONE SOCKET")
                        }catch (e:IOException){
                            e.printStackTrace()
                            withContext(Dispatchers.Main) {
                                isConnected.postValue(false)
                            }
                            println("Socket on Connect ${e.message}")
                            // The failed socket is closed, so each tick does not leave one open.
                            disconnect()
                            throw CancellationException("SCANNER OFF")
                        }
                    }.invokeOnCompletion {
                        isRunning.set(false)
                    }
                } else if (connected) {
                    // A connect still under way keeps its flag (its invokeOnCompletion clears it),
                    // so a slow attempt is not joined by a second one on the same socket field.
                    isRunning.set(false)
                }
                handler.postDelayed(this, 1000)
            }catch (e:CancellationException) {
                handler.postDelayed(this, 1000)
            }
            catch (e: Exception) {
                handler.postDelayed(this, 1000)
            }
        }


        // Reads until the socket reports it is disconnected, the stream ends or a read fails. Each
        // line, without its newline, is posted to data.
        fun startReadingData(socket: BluetoothSocket) {
            CoroutineScope(Dispatchers.IO).launch {
                inputStream = socket.inputStream
                val reader = inputStream.bufferedReader()
                try {
                    while (socket.isConnected) {
                        // readLine returns null at end of stream: that ends the reading, it is no scan.
                        val receivedString = withContext(Dispatchers.IO) { reader.readLine() } ?: break
                        // Post the received data to the LiveData for observing changes in the UI
                        withContext(Dispatchers.Main) {
                            isConnected.postValue(true)
                            data.postValue(receivedString)
                        }
                        println(receivedString)
                    }
                }catch (e:IOException){
                    // Closing the socket through disconnect or losing the link lands here. The
                    // next tick reconnects if the device reports it is not connected.
                    isConnected.postValue(false)
                    println("On Reading data : ${e.message}")
                    throw CancellationException("SOCKET CLOSED")
                }

            }.invokeOnCompletion {
                println("Reading Data END")
            }
        }

        // Calls BluetoothDevice's isConnected by reflection. Any failure becomes an
        // IllegalStateException, which run catches before it reschedules.
        private fun isConnected(device: BluetoothDevice): Boolean {
            return try {
                val m = device.javaClass.getMethod("isConnected")
                m.invoke(device) as Boolean
            } catch (e: Exception) {
                throw IllegalStateException(e)
            }
        }

        fun disconnect(){
            try { if (::socket.isInitialized) socket.close() } catch (e:IOException) { e.printStackTrace() } catch (x:UninitializedPropertyAccessException) { x.printStackTrace() }
        }
    }

    class SocketScannerException(message: String) : Exception(message)

    /**
     * Example: connect("") closes the socket and removes the loop without reposting it, which
     * stops scanning. A non-empty address starts a fresh loop after 600 ms.
     */
    fun connect(macDevice: String) {
        this.macDevice = macDevice
        scannerConnection.disconnect()
        // A loop already scheduled is replaced, not joined by a second one.
        handler.removeCallbacks(scannerConnection)
        if (this.macDevice.isNotEmpty()) {
            handler.postDelayed(scannerConnection, 600)
        }
    }

    /**
     * Close errors and any other exception are swallowed. A status request already in flight still
     * reposts printerCheck from its finally block.
     */
    fun removeCallBacks() {
        try {
            scannerConnection.disconnect()
            handler.removeCallbacks(scannerConnection)
            handler.removeCallbacks(printerCheck)
        }catch (e:Exception){
        }
    }

    /**
     * Reads printerServiceUrl each time, so the address passed to the latest checkPrinters call is
     * the one used.
     */
    private val printerCheck: Runnable = object : Runnable {
        override fun run() {
            checkPrintersStatus(printerServiceUrl)
        }
    }

    object BluetoothDataHolder {
        val data = MutableLiveData<String>()
    }

    /**
     * The URL is stored before the first check, because the reposted printerCheck reads it later.
     */
    fun checkPrinters(url:String){
        printerServiceUrl=url
        checkPrintersStatus(url)
    }

    /**
     * Polls every 30 s. The finally block reposts printerCheck after success, a caught error, or
     * the 10 s timeout. The timeout is a CancellationException and is not caught above. An
     * unreachable service or an HTTP error shows the placeholder printer as not ready.
     */
    private fun checkPrintersStatus(url:String){

        viewModelScope.launch {
            try {
                withTimeout(10000){
                    val request=printService(url)
                    val response=request.status()
                    // Example: data = [] gives the single not-ready entry. data = null makes the
                    // comparison false, so the response is posted unchanged.
                    if (response.data?.isEmpty() == true){
                        printersStatus.postValue(PrintersStatus(false, listOf(Printer("1234567890","SERVICE",false,"","","")) ))
                    }else{
                        printersStatus.postValue(response)
                    }
                }

            }catch (e: ConnectException){
                printersStatus.postValue(PrintersStatus(false, listOf(Printer("1234567890","SERVICE",false,"","","")) ))
                e.printStackTrace()
            }catch (e: SocketTimeoutException){
                printersStatus.postValue(PrintersStatus(false, listOf(Printer("1234567890","SERVICE",false,"","","")) ))
                e.printStackTrace()
            }catch (e: IOException){
                // No network or an unknown host.
                printersStatus.postValue(PrintersStatus(false, listOf(Printer("1234567890","SERVICE",false,"","","")) ))
                e.printStackTrace()
            }catch (e: HttpException){
                // The address answers, but with an HTTP error.
                printersStatus.postValue(PrintersStatus(false, listOf(Printer("1234567890","SERVICE",false,"","","")) ))
                e.printStackTrace()
            }finally {
                try {
                    handler.postDelayed(printerCheck, 30000)
                }catch (e:Exception){

                }
            }


        }

    }

    /**
     * Builds a new Retrofit client on every poll. Retrofit requires the base URL to end in "/",
     * and it throws for a malformed one.
     */
    private fun  printService(url:String):PrintApi {
        val builder = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .client(NetworkModule.httpClient())
        val retrofit = builder.build()
        return retrofit.create(PrintApi::class.java)
    }
    /**
     * Returns true only when every permission for this API level is already granted. Otherwise it
     * asks or shows the settings dialog and returns false; the result reaches the Activity's
     * onRequestPermissionsResult with requestCode.
     */
    fun requestBluetoothPermission(context: Context, requestCode: Int): Boolean {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN
            )
        } else {
            listOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

        // Check if all permissions are granted
        val allGranted = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        if (allGranted) {
            return true
        }

        // Request permissions if not granted
        val permissionsToRequest = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }

        // A permission never asked has no rationale either. Only after the user has refused once
        // (a rationale was then due) does a missing rationale mean permanently denied.
        val pfs = PreferencesHelper.defaultPreference(context)
        if (permissionsToRequest.any { ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, it) }) {
            // Nothing in this class clears this flag once it is set.
            pfs.edit().putBoolean("bluetooth_permission_refused", true).apply()
        }

        // Check if permission was permanently denied
        val permanentDenied = pfs.getBoolean("bluetooth_permission_refused", false) && permissionsToRequest.any {
            !ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, it)
        }

        if (permanentDenied) {
            showPermissionSettingsDialog(context) // Show settings dialog
        } else {
            ActivityCompat.requestPermissions(
                context as Activity,
                permissionsToRequest.toTypedArray(),
                requestCode
            )
        }
        return false
    }



    /**
     * Opens this app's details page in system settings. Cancel only closes the dialog, and the
     * result is not reported back.
     */
    fun showPermissionSettingsDialog(context: Context) {
        AlertDialog.Builder(context)
            .setTitle("Permission required")
            .setMessage("This app needs Bluetooth permissions to function. Please enable them in the app settings.")
            .setPositiveButton("Open settings") { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // Inside apply, data is the Intent's own property, not the ViewModel's
                    // LiveData.
                    data = Uri.fromParts("package", context.packageName, null)
                }
                context.startActivity(intent)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

}
