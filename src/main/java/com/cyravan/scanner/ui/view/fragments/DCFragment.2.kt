package com.cyravan.scanner.ui.view.fragments

/**
 * Returns the receiver unless it is null; block runs only then.
 */
inline fun <R> R?.orElse(crossinline block: () -> R): R{
    return this ?: block()
}
