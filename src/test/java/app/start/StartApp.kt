package app.start

import android.graphics.Bitmap
import android.graphics.Canvas
import app.AppHarness
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): the order server's stand-in, then HomeActivity, printing what the screen shows
 * and, where native graphics work, a PNG of it in target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // The server must be running before launch so the app points at it.
        println("order server stand-in: " + AppHarness.useServer().baseUrl())
        val activity = AppHarness.launch().visible().get()
        AppHarness.idle()
        val root = activity.window.decorView
        println(AppHarness.describe(root))
        try {
            // createBitmap refuses a zero width or height, so an unmeasured window is drawn at
            // least 1 by 1.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen: target/start-screen.png")
        } catch (e: Throwable) {
            println("no PNG: native graphics unavailable (${e.message})")
        }
    }
}
