/*
 * Defines a fragment that shows fragment_carrier_label through TAFragmentToolBarSupport and adds
 * no members.
 */
package com.cyravan.scanner.ui.view

import com.cyravan.scanner.R

class CarrierLabel : TAFragmentToolBarSupport(R.layout.fragment_carrier_label) {

}
