/*
 * Base activity for the scanner screens: it locks them to landscape and light mode, fills the
 * toolbar's user label from preferences, and supplies a shared options menu for settings, clearing
 * data and logout. Subclasses provide the toolbar and the data hooks, and the scanner status code
 * reads its views from that toolbar. connected and disconnected repaint the toolbar's scanner
 * status and hide or show a reconnect tooltip. That tooltip is built by whichever status call runs
 * first and is reused after that.
 */
package com.cyravan.scanner.ui.view.activites

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuCompat
import androidx.lifecycle.LifecycleOwner

import com.cyravan.scanner.R
import com.cyravan.scanner.di.PreferencesHelper

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

open class ActivityWithBTSupport : AppCompatActivity(), LifecycleOwner {
    private var countDown: CountDownTimer? = null

    /**
     * Loaded in onCreate and dereferenced with !! in onResume and logout, so those calls rely on
     * onCreate having run first.
     */
    private var pfs: SharedPreferences? = null
    /**
     * Anchored to the status layout found by the first status call and never rebuilt, so later
     * calls only show or dismiss this same instance.
     */
    private var btTooltip: SimpleTooltip? = null
    /**
     * These views are assigned only inside connected or disconnected, so reading them before
     * either has run throws.
     */
    private lateinit var linearLayout: LinearLayout
    private lateinit var scannerResult: TextView
    private lateinit var scannerIcon: ImageView
    private lateinit var scannerLayout: LinearLayout
    /**
     * Passed unchanged to Config as the extras "to", "from" and "name_es" when settings is chosen.
     */
    var to: String? = null
    var from: String? = null
    var namees: String? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pfs = PreferencesHelper.defaultPreference(this)
        // setDefaultNightMode is process-wide, so every activity of the app is forced to the light
        // theme, not just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onResume() {
        super.onResume()
        // With the default null toolbar the user label is never filled.
        if (toolbar != null) {
            val lblUser = toolbar?.findViewById<TextView>(R.id.lblUser)
            lblUser?.text = PreferencesHelper.getUserName(pfs!!)
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
    }

    /**
     * No-op hooks for subclasses to override; clearAllData is called from the clear-all-data menu
     * item.
     */
    protected open fun scan(message: String) {}
    protected open fun clearAllData() {}
    /**
     * Subclasses override this to expose their toolbar, and every toolbar-dependent method here
     * quietly does nothing while it stays null.
     */
    protected open val toolbar: Toolbar?
        get() = null

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.taes_toolbar, menu)
        if (menu != null) {
            MenuCompat.setGroupDividerEnabled(menu, true)
        }
        // MenuBuilder is appcompat's concrete menu class, and this setter makes item icons appear
        // in the overflow list as well.
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true);
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_setting -> {
                // javaClass is the runtime subclass, so Config is told the package and simple name
                // of the actual calling screen.
                val activity = this.javaClass
                val intent = Intent(this, Config::class.java)
                intent.putExtra("CALLER_PACKAGE", activity.getPackage()?.name);
                intent.putExtra(
                    "CALLER_CLASS", activity.simpleName
                );
                intent.putExtra("to", to);
                intent.putExtra("from", from);
                intent.putExtra("name_es", namees);
                startActivity(intent);
            }
            R.id.menu_clear_all_data -> clearAllData()
            R.id.menu_logout -> logout()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (countDown != null) {
            countDown!!.cancel()
        }
    }

    /**
     * The stored user name is cleared to an empty string, and finish removes this screen so Back
     * cannot return to it.
     */
    fun logout() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        PreferencesHelper.setUserName(pfs!!, "")
        finish()
    }

    fun connected() {

        try{
            val c = toolbar

            if (c != null) {
                // The status views are looked up again on each call rather than cached between
                // calls.
                scannerIcon = c.findViewById(R.id.scannerStatusIcon)
                linearLayout = c.findViewById(R.id.lyScannerStatus)
                scannerLayout = c.findViewById(R.id.scannerStatusLayout)
                scannerResult = c.findViewById(R.id.scannerResult)

                scannerResult.text = "Connected"
                scannerLayout.setBackgroundResource(R.drawable.full_rounded_conected)
                linearLayout.visibility = View.VISIBLE
                if (btTooltip == null) {
                    val builder: SimpleTooltip.Builder = SimpleTooltip.Builder(this)
                    btTooltip = builder.anchorView(scannerLayout)
                        .text("If it is taking too long, tap here to reconnect.")
                        .gravity(Gravity.BOTTOM)
                        .transparentOverlay(true)
                        .animated(false)
                        .build()
                }
                // Once connected, the reconnect hint is hidden.
                btTooltip?.dismiss()
            }
        }catch(ex:Exception){
            // Any failure here is only logged, so the status views may stay in their previous
            // state.
            Log.d( "SCANNER TURNKEY APPAREL",ex.message.toString())
        }

    }

    fun disconnected() {
        try{
            val c = toolbar
            if (c != null) {
                scannerIcon = c.findViewById(R.id.scannerStatusIcon)
                linearLayout = c.findViewById(R.id.lyScannerStatus)
                scannerResult = c.findViewById(R.id.scannerResult)

                scannerResult.text = "Disconnected"
                scannerLayout = c.findViewById(R.id.scannerStatusLayout)
                scannerLayout.setBackgroundResource(R.drawable.full_rounded_disconected)

                linearLayout.visibility = View.VISIBLE

                if (btTooltip == null) {
                    val builder: SimpleTooltip.Builder = SimpleTooltip.Builder(this)
                    btTooltip = builder.anchorView(scannerLayout)
                        .text("If it is taking too long, tap here to reconnect.")
                        .gravity(Gravity.BOTTOM)
                        .transparentOverlay(true)
                        .animated(false)
                        .build()
                }

                // Showing the hint while disconnected prompts the user to tap the status area to
                // reconnect.
                btTooltip?.show()
            }

        }catch ( ex: Exception){
            Log.d( "SCANNER TURNKEY APPAREL",ex.message.toString())
        }

    }

    override fun onPause() {
        super.onPause()
    }
}
