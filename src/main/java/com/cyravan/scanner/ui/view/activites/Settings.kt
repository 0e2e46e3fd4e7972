/*
 * Shows the settings layout, asks CupsViewModel to look up Wi-Fi printers, then collects each
 * printer list it publishes into a local list and logs that list's size.
 */
package com.cyravan.scanner.ui.view.activites

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.cyravan.scanner.databinding.ActivitySettingsBinding
import com.cyravan.scanner.ui.viewmodel.CupsViewModel
import com.cyravan.scanner.util.nt.CupsServers

class Settings : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsBinding
    private var printes = emptyList<CupsServers.ScanResult>().toMutableList()
    private val cupsViewModel: CupsViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cupsViewModel.getWifiPrinters()
        cupsViewModel.wifiPrinters.observe(this) {
            // Each emission is appended rather than replacing the list, so a list delivered twice
            // appears twice.
            printes.addAll(it)
            Log.d("SCANNER TURNKEY APPAREL",it.size.toString())
        }
    }
}
