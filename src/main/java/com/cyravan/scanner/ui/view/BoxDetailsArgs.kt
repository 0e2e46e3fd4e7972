/*
 * Holds the two string arguments, code and pl, and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "code" and "pl". The writers and readers use the same keys, so a
 * value written by toBundle is read back by fromBundle. Both readers throw
 * IllegalArgumentException for a missing key or a null value instead of using a default.
 */
package com.cyravan.scanner.ui.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BoxDetailsArgs(
  val code: String,
  val pl: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("code", this.code)
    result.putString("pl", this.pl)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("code", this.code)
    result.set("pl", this.pl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BoxDetailsArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(BoxDetailsArgs::class.java.classLoader)
      // A key that is present but mapped to null gets its own error, separate from a missing key,
      // so the message shows which case happened.
      val __code : String?
      if (bundle.containsKey("code")) {
        __code = bundle.getString("code")
        if (__code == null) {
          throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      val __pl : String?
      if (bundle.containsKey("pl")) {
        __pl = bundle.getString("pl")
        if (__pl == null) {
          throw IllegalArgumentException("Argument \"pl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pl\" is missing and does not have an android:defaultValue")
      }
      // Reached only when both keys hold non-null strings, so the smart-cast values fit the
      // non-null constructor parameters.
      return BoxDetailsArgs(__code, __pl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BoxDetailsArgs {
      // Uses the same presence check and then null check as fromBundle, but needs no class loader.
      val __code : String?
      if (savedStateHandle.contains("code")) {
        __code = savedStateHandle["code"]
        if (__code == null) {
          throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      val __pl : String?
      if (savedStateHandle.contains("pl")) {
        __pl = savedStateHandle["pl"]
        if (__pl == null) {
          throw IllegalArgumentException("Argument \"pl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pl\" is missing and does not have an android:defaultValue")
      }
      return BoxDetailsArgs(__code, __pl)
    }
  }
}
