/*
 * Declares the ready-to-ship screen, inflating fragment_ready_to_ship through
 * TAFragmentToolBarSupport.
 */
package com.cyravan.scanner.ui.view

import com.cyravan.scanner.R

class ReadyToShip : TAFragmentToolBarSupport(R.layout.fragment_ready_to_ship)
