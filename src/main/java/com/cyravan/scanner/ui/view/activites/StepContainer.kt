package com.cyravan.scanner.ui.view.activites

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyravan.scanner.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so Hilt-injected fragments in this layout can attach here.
 */
@AndroidEntryPoint
class StepContainer : Hilt_StepContainer() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_step_container)
    }
}
