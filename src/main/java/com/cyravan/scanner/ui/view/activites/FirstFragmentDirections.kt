/*
 * Provides a static factory for the argument-free navigation action that moves from the first
 * fragment to the second.
 */
package com.cyravan.scanner.ui.view.activites

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cyravan.scanner.R

class FirstFragmentDirections private constructor() {
  companion object {
    fun actionFirstFragmentToSecondFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_FirstFragment_to_SecondFragment)
  }
}
