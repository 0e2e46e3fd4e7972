/*
 * Builds the navigation action from the packing fragment to box details. It packs code and pl into
 * a Bundle under the same keys that BoxDetailsArgs reads.
 */
package com.cyravan.scanner.ui.view

import android.os.Bundle

import androidx.navigation.NavDirections

import com.cyravan.scanner.R

class PackingFragmentDirections private constructor() {
  private data class ActionPackingFragmentToBoxDetails(
    val code: String,
    val pl: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_packingFragment_to_boxDetails

    /**
     * A new Bundle is built on each access, so changing a returned Bundle does not alter the
     * action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("code", this.code)
        result.putString("pl", this.pl)
        return result
      }
  }

  companion object {
    fun actionPackingFragmentToBoxDetails(code: String, pl: String): NavDirections =
        ActionPackingFragmentToBoxDetails(code, pl)
  }
}
