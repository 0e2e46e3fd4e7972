/*
 * Handles barcode results for StepPacking's camera panel. On the first readable value it closes
 * the scanner, stops the camera, hides the panel, shows the FAB again and passes the raw value to
 * StepPacking.scan.
 */
package com.cyravan.scanner.ui.view.activites

import android.media.ToneGenerator
import android.view.View
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.cyravan.scanner.util.Code

/**
 * Only the first barcode counts; with none, or a null raw value, nothing happens.
 */
internal class StepPackingFirstBarcodeAction(private val barcodeScanner: BarcodeScanner, private val packing: StepPacking) : Function1<List<Barcode>, Unit> by({ barcodeList ->
    barcodeList.getOrNull(0)?.rawValue?.let { barcodeValue ->
        barcodeScanner.close()
        // Unbinding every use case stops the analyzer, so no further frames reach the scanner that
        // was just closed.
        packing.cameraProvider.unbindAll()
        try {
            try { Code.getProductionRecordId(barcodeValue) } catch (e: Exception) { }
            if (Code.isUSPSCode(barcodeValue)) {
                Code.getUSPSPart(barcodeValue)!!
            }
        } catch (e: Exception) {}
        packing.binding.fab.visibility = View.VISIBLE
        packing.floatVisible = false
        packing.floating.visibility = View.GONE
        packing.scan(barcodeValue)
        // A TONE_CDMA_PIP of 150 ms is the audible confirmation that a code was read.
        packing.toneGenerator.startTone(ToneGenerator.TONE_CDMA_PIP, 150)
    }
})
