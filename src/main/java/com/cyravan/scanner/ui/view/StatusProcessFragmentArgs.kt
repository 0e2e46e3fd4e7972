/*
 * Carries the single required pin argument of StatusProcessFragment between a Bundle or
 * SavedStateHandle and a typed object. toBundle and toSavedStateHandle write it under the key
 * "pin", and fromBundle and fromSavedStateHandle read it back, failing with
 * IllegalArgumentException rather than building an object without a value.
 */
package com.cyravan.scanner.ui.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StatusProcessFragmentArgs(
  val pin: String
) : NavArgs {
  /**
   * The key "pin" must match the one fromBundle reads and PinFragmentDirections writes.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pin", this.pin)
    return result
  }

  /**
   * Uses the same key as toBundle, so fromSavedStateHandle reads back exactly what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pin", this.pin)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StatusProcessFragmentArgs {
      bundle.setClassLoader(StatusProcessFragmentArgs::class.java.classLoader)
      // The key is required and must be non-null; a missing key or a null value throws
      // IllegalArgumentException.
      val __pin : String?
      if (bundle.containsKey("pin")) {
        __pin = bundle.getString("pin")
        if (__pin == null) {
          throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
      }
      return StatusProcessFragmentArgs(__pin)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StatusProcessFragmentArgs {
      // Same rules as fromBundle: an absent key or a null value throws, so toSavedStateHandle
      // followed by fromSavedStateHandle yields an equal object.
      val __pin : String?
      if (savedStateHandle.contains("pin")) {
        __pin = savedStateHandle["pin"]
        if (__pin == null) {
          throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
      }
      return StatusProcessFragmentArgs(__pin)
    }
  }
}
