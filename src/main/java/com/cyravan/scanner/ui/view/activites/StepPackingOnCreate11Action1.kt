package com.cyravan.scanner.ui.view.activites

/**
 * Shared no-op callback: invoking it does nothing and returns Unit.
 */
object StepPackingOnCreate11Action1 : Function0<Unit> by({})
