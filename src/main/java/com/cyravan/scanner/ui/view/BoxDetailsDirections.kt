/*
 * Builds the navigation action from box details to the packing fragment, which takes no arguments;
 * the private constructor blocks instantiation.
 */
package com.cyravan.scanner.ui.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cyravan.scanner.R

class BoxDetailsDirections private constructor() {
  companion object {
    fun actionBoxDetailsToPackingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_boxDetails_to_packingFragment)
  }
}
