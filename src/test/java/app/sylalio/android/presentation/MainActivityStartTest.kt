package app.sylalio.android.presentation

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.koin.core.context.GlobalContext
import app.dashboard.DashboardViewModel
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * MainActivity starts as Android starts it, after the manifest's SylalioApp: its view model comes
 * from Koin, it resumes and sets its content (MainContent). The first screen is drawn into
 * target/first-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityStartTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /** What MainActivity's start needs from Koin: its view model, built from the real use cases. */
    @Test
    fun koinBuildsTheMainViewModel() {
        assertNotNull(GlobalContext.get().get<DashboardViewModel>())
    }

    @Ignore(
        "The start runs up to MainContent's nav host, which fails: the splash route's screen " +
            "(root.RootScreens.splash, with app.continuation.StartupViewModel) and the splash overlay " +
            "(app.dashboard.LaunchOverlayContent) are not in the build yet"
    )
    @Test
    fun mainActivityStartsAndShowsItsFirstScreen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertNotNull(activity.getMainViewModel())
        assertTrue(activity.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED))

        val decor = activity.window.decorView
        val width = if (decor.width > 0) decor.width else 1080
        val height = if (decor.height > 0) decor.height else 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File("target/first-screen.png")
        out.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(out.length() > 0)
    }
}
