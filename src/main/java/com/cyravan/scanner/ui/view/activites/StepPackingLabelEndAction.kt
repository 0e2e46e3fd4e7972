/*
 * A shared no-argument callback that performs no work when invoked.
 */
package com.cyravan.scanner.ui.view.activites

object StepPackingLabelEndAction : Function0<Unit> by({})
