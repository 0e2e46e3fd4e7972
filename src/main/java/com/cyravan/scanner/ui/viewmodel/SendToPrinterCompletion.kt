package com.cyravan.scanner.ui.viewmodel

import com.cyravan.scanner.data.entities.SO

/**
 * Returns a completion handler that finalizes the print workflow
 * once the print job finishes.
 *
 * Responsibilities:
 * - clears the `printing` flag on the ViewModel
 * - notifies the UI layer through the onComplete callback: success is print status 2 (printed)
 */
internal fun sendToPrinterCompletion(
    so: SO,
    model: ShippingLabelViewModel,
    onComplete: (success: Boolean) -> Unit
): (Throwable?) -> Unit = {
    model.printing.postValue(false)
    onComplete(so.printStatus == 2)
}
