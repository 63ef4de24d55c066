/*
 * Waits for the first screen's "Skip" text. Then it walks the semantics tree depth first, printing
 * each text and, in brackets, each content description. Finally it copies the window's pixels into
 * a bitmap and writes it out as PNG. NATIVE graphics mode makes Robolectric render real pixels,
 * which the copy relies on.
 */
package com.zalmevik.app

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import com.zalmevik.app.testing.StandInServer
import com.zalmevik.app.testing.waitForText
import com.zalmevik.app.view.main.activity.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command, not part of the test suite: starts the school server stand-in,
 * launches MainActivity on Robolectric against it, prints the text on the first screen and writes
 * a PNG of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule(order = 0) val standIn = StandInServer()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        rule.waitForText("Skip")
        println("Stand-in server: ${standIn.server.baseUrl()}")
        println("On screen:")
        // useUnmergedTree gives each Text its own node, so texts merged into a clickable parent
        // are still printed one by one.
        printTexts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())

        val window = rule.activity.window
        val view = window.decorView
        // Sized from the decor view so the copy covers the whole window, system bar areas
        // included.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // The copy completes through the main looper handler. Idling the paused main looper right
        // after runs it, so the bitmap is filled before it is compressed.
        PixelCopy.request(window, bitmap, {}, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        val png = File("target/start-screen.png")
        // The quality value of 100 has no effect on lossless PNG. The path is relative to the
        // working directory, and opening the stream fails if the target directory does not exist.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }

    private fun printTexts(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  $it") }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("  [$it]") }
        node.children.forEach(::printTexts)
    }
}
