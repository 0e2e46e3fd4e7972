/*
 * Supplies the navigation actions that leave the status-process screen; the private constructor
 * means callers reach its single action only through the companion object.
 */
package com.cyravan.scanner.ui.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cyravan.scanner.R

class StatusProcessFragmentDirections private constructor() {
  companion object {
    /**
     * This action carries no arguments and only targets the PIN fragment.
     */
    fun actionStatusProcessFragmentToPinFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_statusProcessFragment_to_pinFragment)
  }
}
