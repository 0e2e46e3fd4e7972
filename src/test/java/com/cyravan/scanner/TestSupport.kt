/*
 * Helpers shared by the Robolectric tests: starting the stub backend, reaching the preferences the
 * screens use, and polling until work from other threads reaches the main looper.
 */
package com.cyravan.scanner

import android.content.SharedPreferences
import android.os.Looper
import com.cyravan.scanner.di.AMQP
import com.cyravan.scanner.di.NetworkModule
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.stubs.BackendServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the stub backend on free loopback ports and points the app's base URL at it, and the
 * broker's address (di/AMQP) at this machine.
 */
fun startBackend(printPort: Int = 0): BackendServer =
    BackendServer.start(0, printPort).also { NetworkModule.baseUrl = it.url(); AMQP.HOST = "127.0.0.1" }

fun prefs(): SharedPreferences = PreferencesHelper.defaultPreference(RuntimeEnvironment.getApplication())

/** Runs the main looper until cond holds: coroutines and OkHttp answer on other threads. */
fun waitUntil(what: String = "condition", timeoutMs: Long = 15000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idling runs what other threads posted to the main looper before cond looks at the views.
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        // Checked only after cond, so a condition that holds at the deadline still passes.
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}
