/*
 * Yields the activity's ViewModelStore, reading the property through its reference on every call.
 */
package com.cyravan.scanner.ui.view.activites

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class StepPackingShippingLabelViewModelStore(private val activity: ComponentActivity) : Function0<ViewModelStore> by(activity::viewModelStore)
