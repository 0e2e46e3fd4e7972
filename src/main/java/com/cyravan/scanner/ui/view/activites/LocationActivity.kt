/*
 * Shows a landscape screen with two cards that each launch their own activity: one opens BoxScan
 * and the other opens DCActivity. onCreate inflates the binding first and attaches the click
 * listeners afterwards, because the listeners are set on the binding's views.
 */
package com.cyravan.scanner.ui.view.activites

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.cyravan.scanner.databinding.ActivityLocationBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationActivity : Hilt_LocationActivity() {


    /**
     * Set in onCreate; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: ActivityLocationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        binding = ActivityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.taesCardView.setOnClickListener{
            // The packing area: BoxScan, whose log out comes back to this screen.
            startActivity(Intent(this, BoxScan::class.java))
        }

        binding.dcCardView.setOnClickListener{
            val intent = Intent(this, DCActivity::class.java)
            startActivity(intent)
        }

    }

}
