/*
 * Accepts a Box and ignores it, returning Unit on every call.
 */
package com.cyravan.scanner.ui.view.activites

import com.cyravan.scanner.model.Box

object StepPackingCloseBoxResultConsumer : Function1<Box, Unit> by({})
