/*
 * Fixed set of priority levels, each with a label string and a colour resource id.
 */
package com.cyravan.scanner.util

import com.cyravan.scanner.R

sealed class Priority (var priority: String, var icon: Int){
    object Express : Priority("express", R.color.express)
    object Prior: Priority("priority", R.color.priority)
    object Standard : Priority("standard", R.color.standard)
}
