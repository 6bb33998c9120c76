package app.sylalio.android.presentation

import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import analytics3.GetInstallAppDateTimeUseCase
import app.dashboard.DashboardViewModel
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import testing.composeNodes
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * MainActivity starts as Android starts it, after the manifest's SylalioApp: its view model comes
 * from Koin and it sets its content (MainContent, ComposableContent2 kind 0), whose
 * first screen is the splash.
 */
@RunWith(RobolectricTestRunner::class)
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

    /**
     * The app starts as Android starts it and shows its first screen: MainContent's nav host at
     * route "splash", whose screen (root.RootScreens.splash) runs StartupViewModel's splash
     * initializer, then moves on. The screens are saved as pictures, target/first-screen.png (the
     * splash) and target/next-screen.png.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun appStartsOnTheSplashScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shown = { tag: String -> composeNodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
        assertTrue(shown("splash"))
        // The splash's start ran: on a first launch it saves the install date.
        assertNotNull(GlobalContext.get().get<GetInstallAppDateTimeUseCase>()())
        savePicture(activity, "target/first-screen.png")

        // The clock runs on past the splash's minimum time; its work done, the splash routes a
        // first launch, not signed in, to sign-up / sign-in, whose first screen is the welcome.
        val deadline = System.currentTimeMillis() + 20_000
        while (shown("splash") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(shown("welcome"))
        // The main screen's splash overlay (ComposableContent2's kind 0) ended with the splash's start.
        assertTrue(activity.getMainViewModel().splashState.value is app.dashboard.SplashDone)
        savePicture(activity, "target/next-screen.png")

        // Back on the first screen asks to confirm closing the app.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    /** Back on the welcome asks to close the app: Cancel leaves the welcome working (Log in opens the login), Close finishes. */
    @Test
    fun closeAppDialogCancelsAndCloses() {
        val app = testing.AppDriver()
        app.waitFor("welcome")
        app.back()
        app.click("Cancel")
        app.click("Log in")
        app.waitFor("login_email")
        app.back()
        app.waitUntil("the welcome") { !app.shown("login_email") }
        app.back()
        app.click("Close")
        assertTrue(app.activity.isFinishing)
    }

    /** The close-app dialog stays over a recreated activity (a rotation), and Close finishes the one on screen. */
    @Test
    fun closeAfterRecreationFinishesTheActivityOnScreen() {
        val app = testing.AppDriver()
        app.waitFor("welcome")
        app.back()
        app.waitFor("Close")
        app.controller.recreate()
        app.click("Close")
        assertTrue(app.activity.isFinishing)
    }

    private fun savePicture(activity: MainActivity, path: String) {
        val screen = activity.window.decorView
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        File(path).parentFile!!.mkdirs()
        File(path).outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val colors = IntArray(picture.width * picture.height).also { picture.getPixels(it, 0, picture.width, 0, 0, picture.width, picture.height) }
        assertTrue(colors.toSet().size > 1)
    }
}
