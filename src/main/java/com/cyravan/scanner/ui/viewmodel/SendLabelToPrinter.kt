/*
 * Bounds one label print in time and turns any failure into status 3 on the order, so the caller
 * always gets a normal return. Only printByPrinterType writes msg; the catch blocks here set the
 * status alone, so after a timeout msg keeps whatever value it already held.
 */
package com.cyravan.scanner.ui.viewmodel

import android.content.SharedPreferences

import com.cyravan.scanner.data.entities.SO
import com.zebra.sdk.comm.Connection

import java.net.ConnectException
import java.net.SocketTimeoutException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Sends the given sales order (SO) to the configured printer.
 * Wraps print logic in a 20s timeout.
 *
 * On any failure (timeout, connection error, IO error, etc.),
 * marks the SO as FAILED locally.
 *
 * This function:
 * - Restricts printing to a maximum 20-second execution window
 * - Delegates actual print logic to printByPrinterType
 * - Handles all exceptions without rethrowing them
 */
internal suspend fun sendLabelToPrinter(
    so: SO,
    pfs: SharedPreferences,
    printer: ValueHolder<Connection?>,
    model: ShippingLabelViewModel,
    msg: ValueHolder<String>
) {
    try {
        // 20000 ms is 20 seconds; it is enforced only at suspension points inside the block.
        withTimeout(20000) {
            printByPrinterType(
                pfs,
                printer,
                model,
                so,
                msg
            )
        }
    } catch (e: ConnectException) {
        // Connection and socket-timeout errors that printByPrinterType lets through, such as from
        // the IPP path, end here.
        println(e.message)
        so.printStatus = 3
    } catch (e: SocketTimeoutException) {
        println(e.message)
        so.printStatus = 3
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is a CancellationException; if it were not caught here, it
        // would act as cancellation of the caller instead of a print failure.
        println(e.message)
        so.printStatus = 3
    } catch (e: Exception) {
        // Any other failure, such as a missing zpl or a download error, is printed and marks the
        // order failed, like the cases above.
        println(e.message)
        so.printStatus = 3
    }
}

/**
 * A value the label printing functions set for their caller to read once they return: the printer
 * connection to close and the failure message.
 */
internal class ValueHolder<T>(var element: T)
