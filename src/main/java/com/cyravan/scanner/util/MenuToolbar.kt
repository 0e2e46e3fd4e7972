/*
 * Builds a toolbar menu listener: logout runs release and then opens the pin screen, settings runs
 * only release, and other items return false, leaving them unhandled.
 */
package com.cyravan.scanner.util

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import com.cyravan.scanner.R

class MenuToolbar(view: View, release: () -> Unit){
    var click = Toolbar.OnMenuItemClickListener {
        when (it.itemId){
            R.id.menu_logout -> {
                release()
                Navigation.findNavController(view).navigate(R.id.pinFragment)
                true
            }
            R.id.menu_setting ->{
                release()
                true
            }
            else -> false
        }
    }
}
