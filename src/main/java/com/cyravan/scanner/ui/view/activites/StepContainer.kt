/*
 * Shows the step layout and feeds every value from btViewModel.data into ViewModelScan.scan,
 * holding the Bluetooth connection only while the activity is resumed.
 */
package com.cyravan.scanner.ui.view.activites

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.cyravan.scanner.R
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.ui.viewmodel.BTViewModel
import com.cyravan.scanner.ui.viewmodel.ViewModelScan
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StepContainer : Hilt_StepContainer() {
    private val btViewModel: BTViewModel by viewModels()
    private val scanModel: ViewModelScan by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_container)
        // The fragments read the Bluetooth scanner's lines from the shared ViewModelScan.
        btViewModel.data.observe(this) { scanModel.scan(it) }
    }

    override fun onResume() {
        super.onResume()
        // Connects on every resume to the address stored in the default preferences; if none is
        // stored, no connection is attempted.
        PreferencesHelper.getBluetooth_mac(PreferencesHelper.defaultPreference(this))?.let { btViewModel.connect(it) }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the connect in onResume, so callbacks are dropped whenever the activity
        // leaves the foreground.
        btViewModel.removeCallBacks()
    }
}
