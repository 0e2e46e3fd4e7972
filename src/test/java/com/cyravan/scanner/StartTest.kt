/*
 * A smoke test that MainActivity starts under Robolectric and inflates the PIN field.
 */
package com.cyravan.scanner

import android.widget.EditText
import com.cyravan.scanner.ui.view.activites.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test fun mainActivityShowsThePinField() {
        // setup() runs create, start and resume, so a crash in any of them fails the test.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(activity.findViewById<EditText>(R.id.txtPin))
    }
}
