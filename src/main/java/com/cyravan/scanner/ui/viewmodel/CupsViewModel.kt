/*
 * Scans a /24 network for CUPS/IPP hosts on port 631 and for a service answering HTTP 200 at /ping
 * on port 4321, and publishes each hit through LiveData. A sweep keeps the first three octets of a
 * given address and probes hosts .1 to .255, either one at a time in a coroutine (findNetwork,
 * findService) or in parallel on a thread pool (iterateNetwork). Every result passes through
 * found, so cupsPrinters observers receive hits one by one on the main thread. stop() raises a
 * shared flag that the coroutine sweeps check before each host, and it shuts the pool down.
 */
package com.cyravan.scanner.ui.viewmodel

import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyravan.scanner.util.nt.CupsServers
import com.cyravan.scanner.util.nt.CupsServers.Companion.ippCups
import com.cyravan.scanner.util.nt.CupsServers.Companion.zebraWifiPrinters

import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

class CupsViewModel @Inject constructor() : ViewModel() {
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val hasError: MutableLiveData<String> = MutableLiveData()
    private var job: Job? = null

    val cupsPrinters: MutableLiveData<CupsServers.ScanResult> = MutableLiveData()
    val wifiPrinters: MutableLiveData<List<CupsServers.ScanResult>> = MutableLiveData()

    /**
     * Read before every host in findNetwork and findService; starting either sweep resets it to
     * false for both.
     */
    var stop = AtomicBoolean(false)
    /**
     * These two running flags are set inside each sweep and cleared after it, so the completion
     * handler of whichever sweep finishes second is the one that hides the loading state.
     */
    private var serviceIsRunning = AtomicBoolean(false)
    var ippIsRunning = AtomicBoolean(false)
    private var executor: ExecutorService = Executors.newFixedThreadPool(7)
    private val dispatcher: ExecutorCoroutineDispatcher = executor.asCoroutineDispatcher()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Each printer found is set on the main thread, in order: postValue keeps only the last of a burst.
     */
    private fun found(result: CupsServers.ScanResult) = handler.post { cupsPrinters.value = result }


    /**
     * Lists one host's CUPS printers, then probes port 4321 /ping on the same host and adds a
     * SERVICE entry when it answers 200.
     */
    fun getPrinters(ippAddress: String, port: Int = 631) {
        isLoading.postValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val printers = ippCups(ippAddress, port)
                printers.forEach {
                    found(it)
                }

                val ping = pingServer("http://${ippAddress}:4321/ping")
                if (ping) {
                    found(
                        CupsServers.ScanResult(
                            "SERVICE PRINTER",
                            URI.create("http://${ippAddress}:4321/ping"),
                            "SERVICE"
                        )
                    )
                }


            } catch (e: ConnectException) {
                // ConnectException is caught before IOException because it is a subclass; only
                // this case reaches hasError, while other I/O failures are just logged.
                hasError.postValue(e.message.toString())
                isLoading.postValue(false)
            } catch (e: IOException) {
                println(e.localizedMessage)
                Log.d("SCANNER TURNKEY APPAREL", "${e.message}")
            }
        }.invokeOnCompletion {
            // Runs on success, failure or cancellation, so the loading state is cleared in every
            // case.
            isLoading.postValue(false)

        }

    }

    /**
     * The flag stops coroutine sweeps at their next host; shutdownNow interrupts pool workers and
     * drops iterateNetwork tasks still queued. Any exception from the shutdown is ignored.
     */
    fun stop() {
        stop.set(true)
        try {
            executor.shutdownNow()
        } catch (e: Exception) {

        }
    }

    fun findNetwork(ip: String) {
        isLoading.postValue(true)
        stop.set(false)
        CoroutineScope(Dispatchers.IO).launch {
            val networkPrefix = ip.split(".").let { ipParts ->
                "${ipParts[0]}.${ipParts[1]}.${ipParts[2]}"
            }
            val port = 631

            // Hosts are probed one after another, so if no host accepts connections, each one
            // waits out the 800 ms connect timeout: about 255 × 0.8 s ≈ 204 s for a full sweep.
            for (i in 1..255) {
                ippIsRunning.set(true)
                if (stop.get()) break
                val address = "${networkPrefix}.${i}"
                try {
                    // ippCups is queried only when the root of port 631 returns 200, which keeps
                    // slow queries off silent hosts.
                    val ping = pingServer("http://${address}:${port}")
                    if (ping) {
                        val printers = ippCups(address, port)
                        printers.forEach {
                            found(it)
                        }
                    }
                } catch (e: Exception) {
                    println(e.message)
                }
            }
            ippIsRunning.set(false)
        }.invokeOnCompletion {
            if (!serviceIsRunning.get() && !ippIsRunning.get()) {
                isLoading.postValue(false)
            }
        }


    }

    /**
     * Here the prefix is split before the coroutine starts, so malformed input throws to the
     * caller instead.
     */
    fun findService(ip: String, port: Int = 4321){
        val networkPrefix = ip.split(".").let { ipParts ->
            "${ipParts[0]}.${ipParts[1]}.${ipParts[2]}"
        }
        isLoading.postValue(true)
        stop.set(false)
        CoroutineScope(Dispatchers.IO).launch {
            for (i in 1..255) {
                serviceIsRunning.set(true)
                if (stop.get()) break
                val address = "${networkPrefix}.${i}"
                try {
                    val ping = pingServer("http://${address}:${port}/ping")

                    if (ping) {
                        found(
                            CupsServers.ScanResult(
                                "SERVICE PRINTER",
                                URI.create("http://${address}:${port}/ping"),
                                "SERVICE"
                            )
                        )
                    }

                } catch (e: Exception) {
                    println(e.message)
                }
            }
            serviceIsRunning.set(false)
        }.invokeOnCompletion {
            if (!serviceIsRunning.get() && !ippIsRunning.get()) {
                isLoading.postValue(false)
            }
        }
    }

    fun getWifiPrinters() {
        isLoading.postValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The whole list from zebraWifiPrinters is posted at once, unlike the per-printer
                // found calls.
                wifiPrinters.postValue(zebraWifiPrinters())
            } catch (e: ConnectException) {
                hasError.postValue(e.message.toString())
                isLoading.postValue(false)
            } catch (e: IOException) {
                Log.d("SCANNER TURNKEY APPAREL", "${e.message}")
            }
        }.invokeOnCompletion {
            isLoading.postValue(false)
        }
    }


    /**
     * Returns true only for an HTTP 200 status; timeouts, refusals, malformed URLs and any other
     * exception yield false, and finally disconnects on every path.
     */
    fun pingServer(serverUrl: String): Boolean {
        var connection: HttpURLConnection? = null
        var serverConnected = false
        try {
            val url = URL(serverUrl)
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            // With an 800 ms connect and 800 ms read limit, one probe takes at most about 1.6 s.
            connection.connectTimeout = 800
            connection.readTimeout = 800
            connection.addRequestProperty("Content-Type", "application/ipp")
            connection.addRequestProperty("Connection", "close")

            connection.connect()

            // Reading responseCode sends the request and blocks until the status line arrives or
            // the read timeout fires.
            val responseCode = connection.responseCode

            if (responseCode == HttpURLConnection.HTTP_OK) {
                serverConnected = true
            }


        } catch (e: Exception) {
        return serverConnected
        } finally {
            if (connection != null) {
                connection.disconnect()
            }
        }
        return serverConnected

    }

    /**
     * Queues 255 tasks and returns at once; each task probes /ping on port 4321 and then port 631
     * on its host, and the pool runs several hosts concurrently.
     */
    fun iterateNetwork(ip: String) {
        val networkPrefix = ip.split(".").let { ipParts ->
            "${ipParts[0]}.${ipParts[1]}.${ipParts[2]}"
        }

        val ips = (1..255).toList()
        // stop() and the shutdown below leave the pool unable to take tasks, so a shut-down pool
        // is replaced, with 4 threads instead of the initial 7; an earlier sweep's tasks stay in
        // the old one.
        if (executor.isShutdown) {
            executor = Executors.newFixedThreadPool(4)
        }
        for (i in ips) {
            println("ip $i")
            executor.execute {
                // Every task posts true at its start and false at its end, so while tasks overlap,
                // isLoading shows whichever value was posted last.
                isLoading.postValue(true)
                println("-----  ip $i")
                val ping = pingServer("http://${networkPrefix}.$i:4321/ping")
                if (ping) {
                    found(
                        CupsServers.ScanResult(
                            "SERVICE PRINTER",
                            URI.create("http://${networkPrefix}.$i:4321/ping"),
                            "SERVICE"
                        )
                    )
                }
                val pingCups = pingServer("http://${networkPrefix}.$i:631")
                if (pingCups) {
                    val printers = ippCups("${networkPrefix}.$i", 631)
                    printers.forEach {
                        found(it)
                    }
                }
                isLoading.postValue(false)

            }


        }

        // shutdown lets the queued tasks finish but refuses new ones, which is why the next call
        // builds a new pool.
        executor.shutdown()

    }

}
