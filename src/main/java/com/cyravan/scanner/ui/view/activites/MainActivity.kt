/*
 * Sets up the main landscape screen in light mode, with a navigation host for the fragments. When
 * the launching intent names StatusProcessFragment in its CALLED_FROM extra, it goes straight from
 * the PIN step to that fragment and passes in the PIN stored in preferences. It then asks for a
 * batch of permissions.
 */
package com.cyravan.scanner.ui.view.activites

import android.Manifest
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment

import com.araujo.jordan.excuseme.ExcuseMe
import com.cyravan.scanner.R
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.ui.view.PinFragmentDirections
import com.cyravan.scanner.ui.view.StatusProcessFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Filled in onCreate before the navigation below reads the stored PIN from it.
     */
    private lateinit var pfs: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        pfs = PreferencesHelper.defaultPreference(this)
        setContentView(R.layout.activity_main)
        // Only on first creation: a recreated screen gets its place back from the saved nav state.
        if (intent.hasExtra("CALLED_FROM") && savedInstanceState == null){
            // The nav host exists only after setContentView inflates activity_main, so this lookup
            // has to come after that call.
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
            val navController = navHostFragment.navController
            val callerFragment = intent.getStringExtra("CALLED_FROM")
            // The caller is matched by simple class name, so any other CALLED_FROM value leaves
            // the start destination unchanged.
            if (callerFragment == StatusProcessFragment::class.java.simpleName){
                navController.navigate(PinFragmentDirections.actionPinFragmentToStatusProcessFragment(PreferencesHelper.getPin(pfs)!!))
            }

        }


        // Asks for all the listed permissions in one request, and the trailing lambda does nothing
        // with the outcome.
        ExcuseMe.couldYouGive(this)
            .permissionFor(
                Manifest.permission.SYSTEM_ALERT_WINDOW,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.INTERNET,
                Manifest.permission.VIBRATE,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ) {
            }


    }



}
