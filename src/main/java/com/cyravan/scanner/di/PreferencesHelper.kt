/*
 * Provides one private SharedPreferences file, "com.cyravan.scanner", as a singleton, plus typed
 * get/set helpers for each stored setting. Every helper takes the SharedPreferences instance as an
 * argument and reads or writes a single fixed key. Writes go through editMe, which applies them
 * asynchronously. Getters return a fixed default when a key is absent, so a fresh install and a
 * cleared file read the same.
 */
package com.cyravan.scanner.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PreferencesHelper {

    /**
     * Scoped as a singleton; Android also caches SharedPreferences per file name within a process,
     * so direct calls return the same data.
     */
    @Singleton
    @Provides
    fun defaultPreference(context: Context): SharedPreferences =
        context.getSharedPreferences("com.cyravan.scanner", Context.MODE_PRIVATE)

    /**
     * Opens one editor, lets the caller stage its changes, then calls apply(). That updates memory
     * at once and writes to disk in the background without reporting success, unlike commit().
     * Inlining avoids allocating the lambda.
     */
    private inline fun SharedPreferences.editMe(operation: (SharedPreferences.Editor) -> Unit) {
        val editMe = edit()
        operation(editMe)
        editMe.apply()
    }

    /**
     * Empties the stored preferences. No provider: defaultPreference already binds
     * SharedPreferences, and supplying it from here would wipe every stored preference.
     */
    fun clearPreferences(context: Context): SharedPreferences {
        // This is a direct call, not an injection, but it names the same file, so clearing here
        // empties the instance held by injected users.
        val pfs = defaultPreference(context)
        // After this, every getter returns its default; for example, getProof reads true and
        // getLogin reads false.
        pfs.edit().clear().apply()
        return pfs

    }

    /**
     * String getters return "" for a missing key. Passing null to a setter removes the key, so,
     * for example, setUserName(pfs, null) followed by getUserName returns "".
     */
    fun getUserName(pfs: SharedPreferences) = pfs.getString("username", "")
    fun setUserName(pfs: SharedPreferences, value: String?) = pfs.editMe { it.putString("username", value) }

    fun getPin(pfs: SharedPreferences) = pfs.getString("pin", "")
    fun setPin(pfs: SharedPreferences, value: String?) = pfs.editMe { it.putString("pin", value) }
    
    fun getLocation(pfs: SharedPreferences) = pfs.getString("location", "")
    fun setLocation(pfs: SharedPreferences, value: String?) = pfs.editMe { it.putString("location", value) }
    
    /**
     * The value is stored under the key "to", the counterpart of "from" below.
     */
    fun getNext_state(pfs: SharedPreferences) = pfs.getString("to", "")
    fun setNext_state(pfs: SharedPreferences, value: String?) = pfs.editMe { it.putString("to", value) }
    
    fun getFrom(pfs: SharedPreferences) = pfs.getString("from", "")
    fun setFrom(pfs: SharedPreferences, value: String?) = pfs.editMe { it.putString("from", value) }

    /**
     * Boolean getters default to false when the key is missing, except for the ones noted below.
     */
    fun getRollback(pfs: SharedPreferences) = pfs.getBoolean("rollback", false)
    fun setRollback(pfs: SharedPreferences, value: Boolean) = pfs.editMe { it.putBoolean("rollback", value) }

    fun getPrinting(pfs: SharedPreferences) = pfs.getBoolean("printing", false)
    fun setPrinting(pfs: SharedPreferences, value: Boolean) = pfs.editMe { it.putBoolean("printing", value) }

    fun getWorkingOn(pfs: SharedPreferences) = pfs.getString("workingOn", "")
    fun setWorkingOn(pfs: SharedPreferences, value: String?) = pfs.editMe { it.putString("workingOn", value) }

    /**
     * "proof" defaults to true, so it reads true until it is explicitly set to false.
     */
    fun getProof(pfs: SharedPreferences) = pfs.getBoolean("proof", true)
    fun setProof(pfs: SharedPreferences, value: Boolean) = pfs.editMe { it.putBoolean("proof", value) }

    fun getBluetooth_mac(pfs: SharedPreferences) = pfs.getString("bluetooth_mac", "")
    fun setBluetooth_mac(pfs: SharedPreferences, value: String?) = pfs.editMe { it.putString("bluetooth_mac", value) }

    fun getBluetooth_name(pfs: SharedPreferences) = pfs.getString("bluetooth_name", "")
    fun setBluetooth_name(pfs: SharedPreferences, value: String?) = pfs.editMe { it.putString("bluetooth_name", value) }
    fun getPrinter_type(pfs: SharedPreferences) = pfs.getString("printer_type", "")
    fun setPrinter_type(pfs: SharedPreferences, value: String?) = pfs.editMe { it.putString("printer_type", value) }

    fun getPrinter_address(pfs: SharedPreferences) = pfs.getString("printer_address", "")
    fun setPrinter_address(pfs: SharedPreferences, value: String?) = pfs.editMe { it.putString("printer_address", value) }

    /**
     * Keys are case-sensitive, and this one is upper case, so "printer_name" would be a different
     * entry.
     */
    fun getPrinter_name(pfs: SharedPreferences) = pfs.getString("PRINTER_NAME", "")
    fun setPrinter_name(pfs: SharedPreferences, value: String?) = pfs.editMe { it.putString("PRINTER_NAME", value) }

    fun getLogin(pfs: SharedPreferences) = pfs.getBoolean("LOGIN", false)
    fun setLogin(pfs: SharedPreferences, value: Boolean) = pfs.editMe { it.putBoolean("LOGIN", value) }

    fun getCameraAsScanner(pfs: SharedPreferences) = pfs.getBoolean("CAMERA_AS_SCANNER", false)
    fun setCameraAsScanner(pfs: SharedPreferences, value: Boolean) = pfs.editMe { it.putBoolean("CAMERA_AS_SCANNER", value) }

    fun getEnablePrintQALabel(pfs: SharedPreferences) = pfs.getBoolean("PRINT_QA_LABEL", false)
    fun setEnablePrintQALabel(pfs: SharedPreferences, value: Boolean) = pfs.editMe { it.putBoolean("PRINT_QA_LABEL", value) }

    fun getEnablePrintShippingLabel(pfs: SharedPreferences) = pfs.getBoolean("PRINT_SHIPPING_LABEL", false)
    fun setEnablePrintShippingLabel(pfs: SharedPreferences, value: Boolean) = pfs.editMe { it.putBoolean("PRINT_SHIPPING_LABEL", value) }

    fun isDcUser(pfs: SharedPreferences) = pfs.getBoolean("IS_DC_USER", false)
    fun setDcUser(pfs: SharedPreferences, value: Boolean) = pfs.editMe { it.putBoolean("IS_DC_USER", value) }

    /**
     * Like "proof", these three flags (preview, rollback and on-fly) default to true when unset or
     * after clearPreferences.
     */
    fun isPreviewShippingLabelEnabled(pfs: SharedPreferences) = pfs.getBoolean("IS_PREVIEW_ENABLED", true)
    fun setPreviewShippingLabelEnabled(pfs: SharedPreferences, value: Boolean) = pfs.editMe { it.putBoolean("IS_PREVIEW_ENABLED", value) }

    fun isEnableRollback(pfs: SharedPreferences) = pfs.getBoolean("IS_ROLLBACK_ENABLED", true)
    fun setEnableRollback(pfs: SharedPreferences, value: Boolean) = pfs.editMe { it.putBoolean("IS_ROLLBACK_ENABLED", value) }

    fun isGenerateOnFlyEnabled(pfs: SharedPreferences) = pfs.getBoolean("IS_ONFLY_ENABLED", true)
    fun setGenerateOnFlyEnabled(pfs: SharedPreferences, value: Boolean) = pfs.editMe { it.putBoolean("IS_ONFLY_ENABLED", value) }
 }
