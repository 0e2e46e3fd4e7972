// Stand-in for the Zebra SDK's com.zebra.sdk.comm: printer connections over a TCP socket or a
// USB bulk endpoint.
package com.zebra.sdk.comm

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException

interface Connection {
    fun open()
    fun write(data: ByteArray)

    /** Waits up to 5 s for bytes from the printer; an empty array means none came. */
    fun read(): ByteArray
    fun close()
}

class TcpConnection(private val address: String, private val port: Int) : Connection {
    private var socket: Socket? = null

    private fun socket() = socket ?: throw IOException("connection to $address:$port is not open")

    override fun open() {
        val s = Socket()
        s.connect(InetSocketAddress(address, port), 5000)
        // Connect and read timeouts are fixed at 5 s here, while the Zebra SDK's TcpConnection
        // also takes them as constructor arguments.
        s.soTimeout = 5000
        socket = s
    }

    override fun write(data: ByteArray) {
        socket().getOutputStream().run { write(data); flush() }
    }

    override fun read(): ByteArray {
        val buffer = ByteArray(1024)
        return try {
            buffer.copyOf(maxOf(socket().getInputStream().read(buffer), 0))
        } catch (e: SocketTimeoutException) {
            ByteArray(0)
        }
    }

    override fun close() {
        socket?.close()
        socket = null
    }
}

class UsbConnection(private val manager: UsbManager, private val device: UsbDevice) : Connection {
    private var conn: UsbDeviceConnection? = null
    private var iface: UsbInterface? = null

    private fun bulk(i: UsbInterface, direction: Int) = (0 until i.endpointCount).map { i.getEndpoint(it) }
        .firstOrNull { it.type == UsbConstants.USB_ENDPOINT_XFER_BULK && it.direction == direction }

    private fun conn() = conn ?: throw IOException("connection to ${device.deviceName} is not open")

    override fun open() {
        val i = (0 until device.interfaceCount).map { device.getInterface(it) }
            .sortedByDescending { it.interfaceClass == UsbConstants.USB_CLASS_PRINTER }
            .firstOrNull { bulk(it, UsbConstants.USB_DIR_OUT) != null }
            ?: throw IOException("no bulk OUT endpoint on ${device.deviceName}")
        val c = manager.openDevice(device) ?: throw IOException("cannot open ${device.deviceName}")
        if (!c.claimInterface(i, true)) {
            c.close()
            throw IOException("cannot claim ${device.deviceName}")
        }
        conn = c
        iface = i
    }

    override fun write(data: ByteArray) {
        val endpoint = bulk(iface!!, UsbConstants.USB_DIR_OUT)
        var offset = 0
        while (offset < data.size) {
            val n = conn().bulkTransfer(endpoint, data, offset, minOf(16384, data.size - offset), 5000)
            if (n <= 0) throw IOException("USB write to ${device.deviceName} failed")
            offset += n
        }
    }

    override fun read(): ByteArray {
        val c = conn()
        val endpoint = bulk(iface!!, UsbConstants.USB_DIR_IN) ?: return ByteArray(0)
        val buffer = ByteArray(1024)
        return buffer.copyOf(maxOf(c.bulkTransfer(endpoint, buffer, buffer.size, 5000), 0))
    }

    override fun close() {
        conn?.run { releaseInterface(iface); close() }
        conn = null
    }
}
