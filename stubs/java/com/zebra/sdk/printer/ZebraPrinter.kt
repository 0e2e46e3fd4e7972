// Stand-in for the Zebra SDK's com.zebra.sdk.printer: a printer on an open connection whose status
// comes from the ZPL host status query (~HS).
package com.zebra.sdk.printer

import com.zebra.sdk.comm.Connection
import java.io.IOException

/** Flags from the ~HS reply: string 1 holds paper out (field 2) and pause (3); string 2 head up (3) and ribbon out (4). */
class PrinterStatus(first: List<String>, second: List<String>) {
    val isPaperOut = first.getOrNull(1)?.trim() == "1"
    val isPaused = first.getOrNull(2)?.trim() == "1"
    val isHeadOpen = second.getOrNull(2)?.trim() == "1"
    private val isRibbonOut = second.getOrNull(3)?.trim() == "1"
    val isReadyToPrint = !isPaperOut && !isPaused && !isHeadOpen && !isRibbonOut
}

class ZebraPrinter(private val connection: Connection) {
    val currentStatus: PrinterStatus
        get() {
            connection.write("~HS".toByteArray())
            val reply = StringBuilder()
            while (reply.count { it == '\u0003' } < 3) {
                val chunk = connection.read()
                if (chunk.isEmpty()) throw IOException("incomplete ~HS reply: $reply")
                reply.append(String(chunk, Charsets.US_ASCII))
            }
            val strings = reply.split('\u0002').drop(1).map { it.substringBefore('\u0003').split(',') }
            return PrinterStatus(strings.getOrElse(0) { listOf() }, strings.getOrElse(1) { listOf() })
        }
}

object ZebraPrinterFactory {
    /**
     * Returns a printer without talking to it, whereas the SDK's factory first asks the printer
     * for its language and can throw there.
     */
    @JvmStatic
    fun getInstance(connection: Connection) = ZebraPrinter(connection)
}
