/*
 * Snapshots the first screen under Robolectric's native graphics at a fixed landscape size. start
 * draws the decor view into a PNG and passes the same hierarchy to tree for a text listing. The
 * backend on port 4321 is stopped in finally, so the port is freed even when a step throws.
 */
package com.cyravan.scanner

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyravan.scanner.ui.view.activites.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the stub servers up, MainActivity launched, nothing driven; what the
 * screen shows goes to target/start-screen.png and target/start-screen.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h600dp-land")
class Launch {
    @Test fun start() {
        val server = startBackend(4321)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            waitUntil { true }
            val root = activity.window.decorView
            // createBitmap rejects a zero width or height, so this relies on setup() having laid
            // out the decor view at the configured size.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            File("target/start-screen.txt").writeText(tree(root, ""))
        } finally {
            server.stop()
        }
    }

    /**
     * Writes one line per visible view: its class name, then #resource entry name, then quoted
     * text (the hint when the text is empty). Children sit two spaces deeper. A view that is not
     * VISIBLE is dropped with its whole subtree.
     */
    private fun tree(v: View, indent: String): String {
        if (v.visibility != View.VISIBLE) return ""
        // Ids not defined in resources make getResourceEntryName throw, so such views print
        // without an id.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.let { " \"${it.text}${if (it.text.isEmpty()) it.hint ?: "" else ""}\"" } ?: ""
        val kids = (v as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { tree(g.getChildAt(it), "$indent  ") } } ?: ""
        return "$indent${v.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text\n$kids"
    }
}
