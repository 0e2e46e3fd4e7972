/*
 * Gives a typed navigation action, with no arguments, that moves from the second fragment to the
 * first.
 */
package com.cyravan.scanner.ui.view.activites

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravan.scanner.R

class SecondFragmentDirections private constructor() {
  companion object {
    fun actionSecondFragmentToFirstFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SecondFragment_to_FirstFragment)
  }
}
