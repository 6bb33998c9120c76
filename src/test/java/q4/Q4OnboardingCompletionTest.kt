package q4

import android.content.Context
import android.os.Parcelable
import app.onboarding3.Q4OnboardingViewModel
import app.onboarding3.completeOnboarding
import app.parcel.InboxParcel
import app.parcel.PlayerParcel
import app.parcel.WorkoutDescriptionParcel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.Model
import navigation.NavigationRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Q4 onboarding's completion, on the view model the app's Koin builds after the manifest's
 * SylalioApp: finishing it marks it shown ("q4Settings") and leads where it was opened from; opened
 * from the inbox it only closes, through the screen's event. (The home's own path through the
 * screen to the workout's description is q4/Q4OnboardingJobTest.)
 */
@RunWith(RobolectricTestRunner::class)
class Q4OnboardingCompletionTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private val analyticsModel = object : Model {}

    private fun shown(): Boolean =
        RuntimeEnvironment.getApplication().getSharedPreferences("q4Settings", Context.MODE_PRIVATE)
            .getBoolean("q4OnboardingAlreadyShown", false)

    @Test
    fun finishingMarksItShownAndLeadsOnOrCloses() = runBlocking {
        val koin = GlobalContext.get()
        val router = koin.get<NavigationRouter>()
        val viewModel = koin.get<Q4OnboardingViewModel>()
        assertFalse(shown())

        val player = android.os.Bundle() as Parcelable
        viewModel.completeOnboarding(PlayerParcel(analyticsModel, player))
        assertTrue(shown())
        val toPlayer = withTimeout(5_000) { router.requests().first() }
        assertEquals(listOf("player", "q4_onboarding", true), listOf(toPlayer.route, toPlayer.popUpTo, toPlayer.inclusive))
        assertSame(player, router.routes.getValue("player").get("navigation_model"))

        val description = android.os.Bundle() as Parcelable
        viewModel.completeOnboarding(WorkoutDescriptionParcel(analyticsModel, description))
        assertEquals("workout_description", withTimeout(5_000) { router.requests().first() }.route)
        assertSame(description, router.routes.getValue("workout_description").get("navigation_model"))

        viewModel.completeOnboarding(InboxParcel(analyticsModel))
        assertEquals(Unit, withTimeout(5_000) { viewModel.state.first() })
    }
}
