/*
 * Drives MainActivity's PIN login under Robolectric against a stub backend. It checks what login
 * saves to preferences, which status menu each PIN's role gets, and what each menu card starts.
 * Started intents are taken from the shadow activity and relaunched as new activities to follow a
 * flow across screens. The helpers read the NavHostFragment's current destination, wait for the
 * menu's cards, click a card by its label, and search the window for an exact text.
 */
package com.cyravan.scanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.scanner.di.PreferencesHelper
import com.cyravan.scanner.stubs.BackendServer
import com.cyravan.scanner.ui.view.activites.Config
import com.cyravan.scanner.ui.view.activites.DCActivity
import com.cyravan.scanner.ui.view.activites.MainActivity
import com.cyravan.scanner.ui.view.activites.StepPacking
import com.cyravan.scanner.ui.view.activites.StepScan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private lateinit var server: BackendServer

    @Before fun setUp() { server = startBackend() }
    @After fun tearDown() = server.stop()

    /**
     * A null intent lets Robolectric supply a default one; setup runs create, start and resume.
     */
    private fun launch(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    private fun MainActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController.currentDestination?.id

    /**
     * Only sets the text; the login tests still reach the menu with no button press or IME action.
     */
    private fun MainActivity.typePin(pin: String) = findViewById<EditText>(R.id.txtPin).setText(pin)

    /** Waits for the status menu and returns its cards' labels. */
    private fun MainActivity.menu(size: Int): List<String> {
        // The wait needs both the menu destination and the expected card count; labels are then
        // read by child index, so their order is the on-screen order.
        waitUntil("status menu") { destination() == R.id.statusProcessFragment && findViewById<RecyclerView>(R.id.recyclerViewStatus)?.childCount == size }
        val list = findViewById<RecyclerView>(R.id.recyclerViewStatus)
        return (0 until size).map { list.getChildAt(it).findViewById<TextView>(R.id.lblIconOption).text.toString() }
    }

    /** Taps the card with that label and returns the intent it started. */
    private fun MainActivity.tap(label: String): Intent {
        // first throws when no card has the label, and the returned intent is the next activity
        // that the click started.
        val list = findViewById<RecyclerView>(R.id.recyclerViewStatus)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.lblIconOption).text == label }
            .findViewById<View>(R.id.statusCardView).performClick()
        return shadowOf(this).nextStartedActivity
    }

    private fun Activity.shows(text: String): Boolean {
        // Matches a TextView's whole text exactly, searching the decor view depth first.
        fun View.has(): Boolean = (this is TextView && this.text.toString() == text) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).has() })
        return window.decorView.has()
    }

    @Test fun pinLoginSavesTheUserAndOpensTheMenu() {
        val main = launch()
        main.typePin("3333")
        // PIN 3333 gives the Spanish menu and saves the user, the PIN and the label flags; the
        // Costura card then starts StepScan from cutting to sewing.
        assertEquals(listOf("Corte", "Costura", "Calidad", "Ajustes", "Salir"), main.menu(5))
        val p = prefs()
        assertEquals("Sofia  Sewer", PreferencesHelper.getUserName(p))
        assertEquals("3333", PreferencesHelper.getPin(p))
        assertTrue(PreferencesHelper.getEnablePrintQALabel(p))
        assertFalse(PreferencesHelper.getEnablePrintShippingLabel(p))
        assertFalse(PreferencesHelper.isDcUser(p))
        val step = main.tap("Costura")
        assertEquals(StepScan::class.java.name, step.component?.className)
        assertEquals("10. In Cutting", step.getStringExtra("from"))
        assertEquals("10. In Sewing", step.getStringExtra("to"))
    }

    @Test fun wrongPinOrNoNetworkStaysOnThePinScreen() {
        val main = launch()
        // IME Done sends what is typed, here a PIN the server refuses.
        main.findViewById<EditText>(R.id.txtPin).apply { setText("123"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        waitUntil("credentials error") { main.shows(main.getString(R.string.error_cedentials)) }
        assertEquals(R.id.pinFragment, main.destination())

        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With the active network reported as disconnected, an otherwise valid PIN gives the
        // no-internet notice, saves no PIN and stays on the PIN screen.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        main.typePin("1111")
        waitUntil("no internet notice") { main.shows(main.getString(R.string.lblNoInternet)) }
        assertEquals("", PreferencesHelper.getPin(prefs()))
        assertEquals(R.id.pinFragment, main.destination())
    }

    @Test fun dcUserMenuOpensDcSettingsAndExitAndSettingsComesBackToTheMenu() {
        val main = launch()
        main.typePin("1111")
        assertEquals(listOf("Distribution Center", "Settings", "Exit"), main.menu(3))
        assertTrue(PreferencesHelper.isDcUser(prefs()))

        // In the DC role's menu, Distribution Center starts DCActivity, and Exit starts
        // MainActivity, which opens on the PIN screen when relaunched.
        assertEquals(DCActivity::class.java.name, main.tap("Distribution Center").component?.className)
        val exit = main.tap("Exit")
        assertEquals(MainActivity::class.java.name, exit.component?.className)
        assertEquals(R.id.pinFragment, launch(exit).destination())

        val settings = main.tap("Settings")
        assertEquals(Config::class.java.name, settings.component?.className)
        // Settings passes CALLED_FROM; Config's close button then finishes it and starts
        // MainActivity, which opens directly on the menu.
        assertEquals("StatusProcessFragment", settings.getStringExtra("CALLED_FROM"))
        val config = Robolectric.buildActivity(Config::class.java, settings).setup().get()
        config.findViewById<View>(R.id.btnConfigClose).performClick()
        assertTrue(config.isFinishing)
        val back = shadowOf(config).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component?.className)
        val menu = Robolectric.buildActivity(MainActivity::class.java, back).setup()
        assertEquals(listOf("Distribution Center", "Settings", "Exit"), menu.get().menu(3))
        // Recreated (a configuration change), it stays on the menu.
        menu.recreate()
        assertEquals(listOf("Distribution Center", "Settings", "Exit"), menu.get().menu(3))
    }

    @Test fun logoutFromAWorkScreenReturnsToThePinScreen() {
        val main = launch()
        main.typePin("2222")
        assertEquals(listOf("Empaque", "Ajustes", "Salir"), main.menu(3))
        val packing = main.tap("Empaque")
        assertEquals(StepPacking::class.java.name, packing.component?.className)
        val screen = Robolectric.buildActivity(StepPacking::class.java, packing).setup().get()
        // Logging out from the packing screen's menu finishes it, clears the saved user name and
        // starts MainActivity, which opens on the PIN screen.
        shadowOf(screen).clickMenuItem(R.id.menu_logout)
        assertTrue(screen.isFinishing)
        assertEquals("", PreferencesHelper.getUserName(prefs()))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(R.id.pinFragment, launch(next).destination())
    }
}
