/*
 * Declares a Hilt entry-point fragment that passes fragment_action to its base and adds no
 * members.
 */
package com.cyravan.scanner.ui.view

import androidx.fragment.app.Fragment

import com.cyravan.scanner.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActionFragment : Hilt_ActionFragment(R.layout.fragment_action) {


}
