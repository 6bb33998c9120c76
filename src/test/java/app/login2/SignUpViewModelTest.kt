package app.login2

import analytics.Analytics
import analytics.events.AnalyticsEvent
import android.os.Looper
import app.coroutine.RegistrationRepositoryRef
import app.navigation.HomeRoute
import app.password.ErrorState
import app.password.PasswordError
import app.quiz.result.QuizResultSource
import app.quizresult.usecase.GetQuizResultUseCaseImpl
import app.timezone.TimeZoneUpdater
import fitness.FitnessPlanType
import hq.EmailRegistration
import hq.Goal
import iq.AuthRepository
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import navigation.NavigationRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import planconfig.PlanConfigSyncUseCase
import quizresult2.QuizResultEntity

/**
 * The password step of e-mail sign-up (SignUpViewModel, EmailSignUpCoroutine): the checks that keep
 * sign-up from starting, and what a sign-up sends and where it leads.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpViewModelTest {
    private val registered = mutableListOf<EmailRegistration>()
    private var failWith: Throwable? = null
    private val router = NavigationRouter()
    private val quizResult = QuizResultEntity(
        FitnessPlanType.Pilates, Goal.StayFit, null, null, null, null, null,
        5, 28, "Ann", 30, 170f, 70f, 62f, null, null, null, null,
    )

    private val viewModel = SignUpViewModel(
        GetQuizResultUseCaseImpl(object : QuizResultSource {
            override suspend fun getLatestQuizResult() = quizResult
        }),
        RegistrationRepositoryRef(object : AuthRepository {
            override suspend fun submitCredentials(credentials: EmailRegistration) {
                failWith?.let { throw it }
                registered += credentials
            }
        }),
        TimeZoneUpdater(object : timezone.UserTimeZoneRepository {
            override suspend fun updateTimeZone(timeZone: String) {}
        }),
        PlanConfigSyncUseCase(object : planconfigs.Analytics {
            override suspend fun syncPlanConfig() {}
        }),
        router,
        object : Analytics {
            override fun track(event: AnalyticsEvent) {}
        },
    )

    @After
    fun tearDown() = stopKoin()

    private fun submit(password: String, confirmation: String) {
        viewModel.updateCredentials(password, confirmation)
        viewModel.submitEmail("ann@example.com")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aShortOrUnmatchedPasswordStartsNoSignUp() {
        submit("abc", "abc")
        assertEquals(PasswordError.TooShort, viewModel.state.value.passwordError)

        submit("secret1", "secret2")
        assertNull(viewModel.state.value.passwordError)
        assertEquals(PasswordError.NoMatch, viewModel.state.value.passwordConfirmationError)
        assertTrue(registered.isEmpty())
    }

    @Test
    fun aSignUpRegistersTheQuizResultAndLeadsAsANewUser() {
        submit("secret1", "secret1")
        val sent = registered.single()
        assertEquals("ann@example.com" to "secret1", sent.credentials.email to sent.credentials.password)
        assertEquals("Ann", sent.name)
        assertEquals(Goal.StayFit, sent.settings.belreBexPreferences.goal)
        assertEquals(28, sent.settings.cycleDetails.cycleDurationDays)
        val request = runBlocking { withTimeoutOrNull(1000) { router.requests().first() } }
        assertEquals(HomeRoute.create(true), request?.route)
        assertEquals("sign_up_sign_in", request?.popUpTo)
    }

    @Test
    fun aFailedSignUpShowsTheErrorAndAllowsAnotherTry() {
        failWith = IOException("refused")
        submit("secret1", "secret1")
        assertEquals(false, viewModel.state.value.isLoading)
        assertTrue(viewModel.state.value.error is ErrorState)
    }
}
