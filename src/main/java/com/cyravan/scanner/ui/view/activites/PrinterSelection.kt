/*
 * Lets the user pick a print target and stores the choice in shared preferences before closing. A
 * target is found either by asking a typed host or by scanning from the device's own IPv4 address.
 * The view model's LiveData streams found printers into a list that the adapter shares, and its
 * loading flag drives the progress view. Two switches read and write label-printing options in the
 * same preferences.
 */
package com.cyravan.scanner.ui.view.activites

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyravan.scanner.databinding.ActivityPrinterSelectionBinding
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.ui.view.adapters.CupsAdapter
import com.cyravan.scanner.ui.viewmodel.CupsViewModel
import com.cyravan.scanner.util.nt.CupsServers
import dagger.hilt.android.AndroidEntryPoint
import java.net.Inet4Address
import java.net.NetworkInterface

@AndroidEntryPoint
class PrinterSelection : Hilt_PrinterSelection() {
    private lateinit var binding: ActivityPrinterSelectionBinding

    private val cupsViewModel by viewModels<CupsViewModel>()
    private var printers: MutableList<CupsServers.ScanResult> = mutableListOf()
    private lateinit var printersAdapter: CupsAdapter
    private lateinit var  pfs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrinterSelectionBinding.inflate(layoutInflater)
        pfs = PreferencesHelper.defaultPreference(this)
        setContentView(binding.root)

        binding.btnConfigClose.setOnClickListener { _ ->
            finish()
        }
        binding.btnConfigSave.setOnClickListener { _ ->
            finish()
        }

        // Hidden until the view model reports that it is loading.
        binding.wifiPrintesLoad!!.visibility = View.INVISIBLE
        // Queries the typed host on port 631, the standard IPP port used by CUPS.
        binding.btnConnect.setOnClickListener { _ ->
            cupsViewModel.getPrinters(binding.txtIp.text.toString(),631)
        }

         printersAdapter = CupsAdapter {
             PreferencesHelper.setPrinter_address(pfs,

                 if(it.type == "SERVICE")
                     it.uri.toString().substringBeforeLast("/")
                 else if(it.type == "IP") it.name  else it.uri.toString()
             )
             PreferencesHelper.setPrinter_name(pfs,it.name)
             PreferencesHelper.setPrinter_type(pfs,it.type)
             finish()
           }
        binding.printers.layoutManager = LinearLayoutManager(this)
        binding.printers.adapter  = printersAdapter
        // The adapter holds this same list object, so the add and clear calls below change what it
        // shows, each followed by a notify call.
        printersAdapter.listItem = printers

        cupsViewModel.cupsPrinters.observe(this) {
            // Each new result goes to the top, so the latest printer found is listed first.
            printers.add(0,it)
            printersAdapter.notifyItemInserted(0)
        }

        cupsViewModel.isLoading.observe(this) {
            binding.wifiPrintesLoad!!.visibility = View.INVISIBLE
            if (it) binding.wifiPrintesLoad!!.visibility = View.VISIBLE
        }

        binding.btnLuck.setOnClickListener { _ ->
            try {

                val ip = getIPHostAddress()
                // Clearing before a scan drops the results of earlier searches.
                printers.clear()
                printersAdapter.notifyDataSetChanged()
                cupsViewModel.iterateNetwork(ip)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Each switch starts from its saved value and writes every change straight back.
        binding.QALabel.isChecked = PreferencesHelper.getEnablePrintQALabel(pfs)
        binding.QALabel.setOnCheckedChangeListener { _, checked ->
            run {
                PreferencesHelper.setEnablePrintQALabel(pfs,checked)
            }
        }
        binding.ShppingLabel.isChecked = PreferencesHelper.getEnablePrintShippingLabel(pfs)
        binding.ShppingLabel.setOnCheckedChangeListener { _, checked ->
            run {
                PreferencesHelper.setEnablePrintShippingLabel(pfs,checked)
            }
        }

    }



    /**
     * Returns the first non-loopback IPv4 address in interface order, since the return inside let
     * exits the whole function. An empty string means none was found.
     */
    fun getIPHostAddress(): String {
        NetworkInterface.getNetworkInterfaces()?.toList()?.map { networkInterface ->
            networkInterface.inetAddresses?.toList()?.find {
                !it.isLoopbackAddress && it is Inet4Address
            }?.let { return it.hostAddress.toString() }
        }
        return ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's network work when the screen goes away; a configuration change
        // keeps the view model, and its scan goes on for the new screen.
        if (!isChangingConfigurations) cupsViewModel.stop()
    }
}
