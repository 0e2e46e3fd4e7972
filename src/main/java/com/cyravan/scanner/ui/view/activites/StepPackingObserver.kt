/*
 * Adapts a one-argument function to a lifecycle Observer, passing each changed value straight to
 * it.
 */
package com.cyravan.scanner.ui.view.activites

import androidx.lifecycle.Observer

private class StepPackingObserver(private val function: Function1<Any?, Unit>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
