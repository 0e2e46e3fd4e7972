/*
 * Returns the given producer's creation extras when a producer exists, falling back to the
 * activity's default creation extras.
 */
package com.cyravan.scanner.ui.view.activites

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class StepPackingBoxViewModelExtras(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> by({ extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras })
