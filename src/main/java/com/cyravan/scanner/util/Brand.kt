/*
 * Fixed set of brands, each pairing a label string with a drawable resource id for its icon.
 */
package com.cyravan.scanner.util

import com.cyravan.scanner.R

sealed class Brand(var brand: String, var icon: Int){
    object Innergy : Brand("INNERGY", R.drawable.innergy)
    object Ace : Brand("ACE", R.drawable.acegolflags)
    object Bowlifi : Brand("BOWLIFI", R.drawable.bowlifi)
    object Default : Brand("DEFAULT", R.drawable.dfb)
}
