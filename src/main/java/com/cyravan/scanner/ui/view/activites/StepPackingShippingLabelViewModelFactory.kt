/*
 * Yields the activity's default ViewModel factory, reading the property through its reference on
 * every call.
 */
package com.cyravan.scanner.ui.view.activites

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class StepPackingShippingLabelViewModelFactory(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> by(activity::defaultViewModelProviderFactory)
