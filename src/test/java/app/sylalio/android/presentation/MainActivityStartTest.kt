package app.sylalio.android.presentation

import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import app.dashboard.DashboardViewModel
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * MainActivity starts as Android starts it, after the manifest's SylalioApp: its view model comes
 * from Koin and it sets its content (MainContent).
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
     * MainActivity's onCreate runs whole: view model, intent handling and setContent. The first
     * screen is not drawn yet: MainContent's nav host starts at route "splash", whose screen
     * (root.RootScreens.splash, run by app.continuation.StartupViewModel) is not in the build.
     */
    @Test
    fun mainActivityCreatesWithItsContent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertNotNull(activity.getMainViewModel())
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!
        assertTrue(content.getChildAt(0) is androidx.compose.ui.platform.ComposeView)
    }
}
