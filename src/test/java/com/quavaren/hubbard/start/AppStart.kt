/*
 * Launches the app in Robolectric, waits for the home destination and a little more, then renders
 * the window's decor view to a PNG file. It also prints every visible text by walking the view
 * tree.
 */
package com.quavaren.hubbard.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavaren.hubbard.Device
import com.quavaren.hubbard.R
import java.io.File
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The program's start (README: `sh scripts/start.sh`): the backend stand-in comes up on this
 * machine, Robolectric launches the manifest's launcher activity through HubbardApplication, and
 * the screen shown once home is up is saved as app/target/start.png, its visible texts printed.
 * Not part of the test run (app/pom.xml excludes it).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Before
    fun device() = Device.prepare()

    @Test
    fun start() {
        val activity = Device.launch().get()
        // Waits until the navigation controller reports the home destination.
        Device.await { activity.navController.currentDestination?.takeIf { it.id == R.id.navigation_home } }
        // The feed's drawers load and lay out.
        runCatching { Device.await { null as Any? } }
        val root = activity.window.decorView
        // The decor view must be laid out by now, because createBitmap throws on a width or height
        // of zero.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A relative path, resolved against the working directory of the test run.
        val file = File("target/start.png")
        // PNG is lossless, so the quality argument of 100 has no effect on it.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
        println("visible texts:")
        visibleTexts(root).forEach { println("  $it") }
    }

    /**
     * Walks the tree depth first in child order. A view that is not shown is skipped along with
     * its whole subtree, and blank texts are dropped.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
