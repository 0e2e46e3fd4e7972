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

    @Singleton
    @Provides
    fun defaultPreference(context: Context): SharedPreferences =
        context.getSharedPreferences("com.cyravan.scanner", Context.MODE_PRIVATE)

    /**
     * All puts made by operation go into a single editor. apply() updates memory at once but
     * writes to disk asynchronously.
     */
    private inline fun SharedPreferences.editMe(operation: (SharedPreferences.Editor) -> Unit) {
        val editMe = edit()
        operation(editMe)
        editMe.apply()
    }

    @Singleton
    @Provides
    fun clearPreferences(context: Context): SharedPreferences {
        val pfs = defaultPreference(context)
        pfs.edit().clear().apply()
        return pfs

    }

    /**
     * String getters return the given default when the key is unset. They are typed nullable only
     * because getString is.
     */
    var SharedPreferences.userName
        get() = getString("username", "")
        set(value) {
            editMe {
                it.putString("username", value)
            }
        }

    var SharedPreferences.pin
        get() = getString("pin", "")
        set(value) {
            editMe {
                it.putString("pin", value)
            }
        }
    
    var SharedPreferences.location
        get() = getString("location", "")
        set(value) {
            editMe {
                it.putString("location", value)
            }
        }
    
    /**
     * This value is stored under the key "to", not under the property name. Other code reading the
     * file must use that key.
     */
    var SharedPreferences.next_state
        get() = getString("to", "")
        set(value) {
            editMe {
                it.putString("to", value)
            }
        }
    
    var SharedPreferences.from
        get() = getString("from", "")
        set(value) {
            editMe {
                it.putString("from", value)
            }
        }

    var SharedPreferences.rollback
        get() = getBoolean("rollback", false)
        set(value) {
            editMe {
                it.putBoolean("rollback", value)
            }
        }

    var SharedPreferences.printing
        get() = getBoolean("printing", false)
        set(value) {
            editMe {
                it.putBoolean("printing", value)
            }
        }

    var SharedPreferences.workingOn
        get() = getString("workingOn", "")
        set(value) {
            editMe {
                it.putString("workingOn", value)
            }
        }

    /**
     * This flag defaults to true when unset, unlike most flags here. The same applies to the last
     * three properties.
     */
    var SharedPreferences.proof
        get() = getBoolean("proof", true)
        set(value) {
            editMe {
                it.putBoolean("proof", value)
            }
        }

    var SharedPreferences.bluetooth_mac
        get() = getString("bluetooth_mac", "")
        set(value) {
            editMe {
                it.putString("bluetooth_mac", value)
            }
        }

    var SharedPreferences.bluetooth_name
        get() = getString("bluetooth_name", "")
        set(value) {
            editMe {
                it.putString("bluetooth_name", value)
            }
        }
    var SharedPreferences.printer_type
        get() = getString("printer_type", "")
        set(value) {
            editMe {
                it.putString("printer_type", value)
            }
        }

    var SharedPreferences.printer_address
        get() = getString("printer_address", "")
        set(value) {
            editMe {
                it.putString("printer_address", value)
            }
        }

    /**
     * Some keys are upper case. Renaming any key leaves values saved under the old key unread.
     */
    var SharedPreferences.printer_name
        get() = getString("PRINTER_NAME", "")
        set(value) {
            editMe {
                it.putString("PRINTER_NAME", value)
            }
        }

    var SharedPreferences.login
        get() = getBoolean("LOGIN", false)
        set(value) {
            editMe {
                it.putBoolean("LOGIN", value)
            }
        }

    var SharedPreferences.cameraAsScanner
        get() = getBoolean("CAMERA_AS_SCANNER", false)
        set(value) {
            editMe {
                it.putBoolean("CAMERA_AS_SCANNER", value)
            }
        }

    var SharedPreferences.enablePrintQALabel
        get() = getBoolean("PRINT_QA_LABEL", false)
        set(value) {
            editMe {
                it.putBoolean("PRINT_QA_LABEL", value)
            }
        }

    var SharedPreferences.enablePrintShippingLabel
        get() = getBoolean("PRINT_SHIPPING_LABEL", false)
        set(value) {
            editMe {
                it.putBoolean("PRINT_SHIPPING_LABEL", value)
            }
        }

    var SharedPreferences.isDcUser
        get() = getBoolean("IS_DC_USER", false)
        set(value) {
            editMe {
                it.putBoolean("IS_DC_USER", value)
            }
        }

    var SharedPreferences.isPreviewShippingLabelEnabled
        get() = getBoolean("IS_PREVIEW_ENABLED", true)
        set(value) {
            editMe {
                it.putBoolean("IS_PREVIEW_ENABLED", value)
            }
        }

    var SharedPreferences.isEnableRollback
        get() = getBoolean("IS_ROLLBACK_ENABLED", true)
        set(value) {
            editMe {
                it.putBoolean("IS_ROLLBACK_ENABLED", value)
            }
        }

    var SharedPreferences.isGenerateOnFlyEnabled
        get() = getBoolean("IS_ONFLY_ENABLED", true)
        set(value) {
            editMe {
                it.putBoolean("IS_ONFLY_ENABLED", value)
            }
        }
 }
