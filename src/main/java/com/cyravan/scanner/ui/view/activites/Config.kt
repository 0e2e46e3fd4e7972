/*
 * Settings screen that shows the saved scanner and printer names and opens BluetoothSelection or
 * PrinterSelection to change them. On close or save it sends the user back to the activity that
 * opened it. That return target comes from the CALLER_PACKAGE and CALLER_CLASS extras the caller
 * set. The selection screens get this screen's own names under the _C keys instead. onResume reads
 * both names again, so a choice made on a selection screen shows once the user is back.
 */
package com.cyravan.scanner.ui.view.activites

import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import com.cyravan.scanner.R
import com.cyravan.scanner.databinding.ActivityConfigBinding
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.util.PermissionCheck
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Config : Hilt_Config() {
    private lateinit var binding: ActivityConfigBinding
    /**
     * Loaded first in onCreate because the label setup there and onResume both read the saved
     * names from it.
     */
    private lateinit var pfs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pfs = PreferencesHelper.defaultPreference(this)

        binding = ActivityConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.txtScanSelected.text = PreferencesHelper.getBluetooth_name(pfs)

        binding.settingToolbar.title = resources.getString(R.string.setting)

        binding.btnConfigClose.setOnClickListener {
            // Return the user to the calling activity
            val pkg = intent.getStringExtra("CALLER_PACKAGE")
            val cls = intent.getStringExtra("CALLER_CLASS")
            // The incoming intent is reused with its component rewritten. For BoxScan this
            // resolves to "com.cyravan.scanner.ui.view.activites.BoxScan" inside this app.
            intent.setComponent(ComponentName(this, "$pkg.$cls"))
            // Starting the caller and then finishing removes this settings screen, so back does
            // not return to it.
            startActivity(intent)
            finish()
        }

        binding.btnConfigSave.setOnClickListener {
            // Return the user to the calling activity
            val pkg = intent.getStringExtra("CALLER_PACKAGE")
            val cls = intent.getStringExtra("CALLER_CLASS")
            // Runs the same return steps as the close button.
            intent.setComponent(ComponentName(this, "$pkg.$cls"))
            startActivity(intent)
            finish()
        }

        binding.btnSettingScanner.setOnClickListener(View.OnClickListener {
            // Check Permission
            PermissionCheck.requestEnableBluetoothLE(this)

            // Get the caller activity and class name info....
            val actInfo: Class<*> = this::class.java

            val intent = Intent(this, BluetoothSelection::class.java)
            // The _C keys keep these apart from the CALLER_ extras this screen reads for its own
            // return.
            intent.putExtra("CALLER_PACKAGE_C", actInfo.`package`?.name)
            intent.putExtra("CALLER_CLASS_C", actInfo.simpleName)
            startActivity(intent)
        })

        binding.btnPrinterSetting.setOnClickListener(View.OnClickListener {
            // Get the caller activity and class name info....
            val actInfo: Class<*> = this::class.java

            val intent = Intent(this, PrinterSelection::class.java)
            intent.putExtra("CALLER_PACKAGE_C", actInfo.`package`?.name)
            intent.putExtra("CALLER_CLASS_C", actInfo.simpleName)
            startActivity(intent)
        })
    }

    override fun onResume() {
        super.onResume()
        // Reads both names again each time the screen comes to the foreground; any exception is
        // ignored and the old labels stay.
        try {
            binding.txtPrinterSelected.text = PreferencesHelper.getPrinter_name(pfs)
            binding.txtScanSelected.text = PreferencesHelper.getBluetooth_name(pfs)
        } catch (e: Exception) {

        }
    }


    fun itemSelected(name: String) {
        // Changes only the scanner label; no preference is written here.
        binding.txtScanSelected.text = name
    }
}
