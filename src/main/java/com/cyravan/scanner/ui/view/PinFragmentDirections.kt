/*
 * Builds the navigation action from the pin screen to the status process screen, carrying the pin
 * as its only argument.
 */
package com.cyravan.scanner.ui.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyravan.scanner.R

class PinFragmentDirections private constructor() {
  private data class ActionPinFragmentToStatusProcessFragment(
    public val pin: String
  ) : NavDirections {
    override public val actionId: Int = R.id.action_pinFragment_to_statusProcessFragment

    /**
     * A new Bundle is built on each read, holding the pin under the key "pin".
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("pin", this.pin)
        return result
      }
  }

  public companion object {
    public fun actionPinFragmentToStatusProcessFragment(pin: String):
        NavDirections = ActionPinFragmentToStatusProcessFragment(pin)
  }
}
