/*
 * Implements one Function1 whose body is chosen by caseIndex on every call, with two values
 * captured at construction and the call argument p1 cast to whatever that branch expects. The
 * branches cover Koin startup, navigation and Compose effect setup, Google sign-in launch and
 * result handling, view-model callbacks, analytics delivery, Ktor client configuration and DAO
 * inserts. The instance holds only its three vals, so calls share no mutable state and may repeat.
 * The caller must pair the index with captures and an argument of the matching types; a mismatch
 * throws at the cast, or later for generic types whose arguments are not checked at runtime.
 */
package app.sylalio.setup

import analytics.AnalyticsEvent
import analytics.UserProperty
import continuation.IterableAnalyticsDaoImpl
import analyticsentities.AnalyticsEventEntity
import analyticsentities.UserPropertyEntity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.sqlite.SQLiteConnection
import app.sylalio.android.SylalioApp
import base.BaseLayer
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SignInClient
import common.CommonLayer
import consultation.ConsultationSource
import app.cycle.CyclePhase
import cycleanalytics.CycleAnalytics
import definitions.ModuleDefinitions
import di.appModule
import disposal.RemoveObserverEffect
import effect.DisposeAction
import entry.EntryViewModel
import events.EventSource
import feature.FeatureLayer
import belrebex.BelreBexModel
import googlelogin.handleGoogleLoginResult
import app.height.HeightScreenState
import home.HomeViewModel
import app.home.LogMessageSupplier
import http.RequestCheck
import ingredients.IngredientUiModel
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.BearerAuthConfig
import io.ktor.client.request.header
import koinmodules.baseModule
import koinmodules.clientModule
import koinmodules.commonModule
import koinmodules.featureModule
import koinmodules.repositoryModule
import koinmodules.screenModule
import koinmodules.serviceModule
import koinmodules.storageModule
import koinmodules.workerModule
import kotlin.math.roundToInt
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import localization.currentAppLocale
import logging.logError
import login.LoginViewModel
import loginlog.LoginLogMessage
import mealplan.MealPlanAnalytics
import navigation.NavigationRouter
import app.auth.AuthTokenRepository
import network.LoadStoredTokens
import app.auth.RefreshTokensOrClear
import observers.ScreenLifecycleObserver
import onetap.handleOneTapSignInResult
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.module.plus
import org.koin.dsl.module
import org.koin.fileProperties
import app.database.dao.PhaseDaoImpl
import phaseentities.PhaseEntity
import app.profile.tracking.DalbeLioViewModel
import player.PlayerState
import playerscreen.PlayerScreenArguments
import providers.AnalyticsProvider
import repository.RepositoryLayer
import screen.ScreenLayer
import app.analytics4.AnalyticsViewModel
import service.ServiceLayer
import signin.SignInViewModel
import slider.SliderState
import preferences.MeasurementSystem
import worker.WorkerLayer
import app.workout.WorkoutPlayViewModel
import workoutplayer.PlayerEventListener

// Lambda body shared by several call sites; caseIndex selects which body runs.
public class DispatchLambda(
    val caseIndex: Int,
    val firstCaptured: Any?,
    val secondCaptured: Any?,
) : Function1<Any?, Any?> {
    /**
     * Some branches ignore p1 entirely (1, 3, 4, 6, 7, 15, 17, 22), so callers may pass anything
     * there, including null.
     */
    override fun invoke(p1: Any?): Any? {
        // Indexes 0 to 28 have their own branch; any other value, negative ones included, falls to
        // the else branch and is treated as a phase insert.
        return when (caseIndex) {
            0 -> {
                val androidContext = firstCaptured as SylalioApp
                val appVersionModule = secondCaptured as Module
                val koinApplication = p1 as KoinApplication  // Lambda parameter
                // Loads Koin properties and sets the logger and the Android Context before any
                // module list is handed to Koin.
                koinApplication.fileProperties()
                koinApplication.androidLogger(Level.INFO)
                koinApplication.androidContext(androidContext)
                // appModule comes first, followed by the five layer modules in the order listed,
                // all joined into one flat List<Module>.
                val baseModules = appModule + listOf(
                    BaseLayer().baseModule,
                    CommonLayer(20).commonModule,
                    FeatureLayer(20).featureModule,
                    ScreenLayer(21).screenModule,
                    ServiceLayer().serviceModule,
                )
                val definitionsModule = module(moduleDeclaration = ModuleDefinitions(8))
                // The final list is the base modules, then storage, repository, worker and client,
                // then the definitions module, then the captured version module last, so Koin
                // receives them in exactly that order.
                koinApplication.modules(
                    baseModules + (listOf(
                        CommonLayer(19).storageModule,
                        RepositoryLayer(20).repositoryModule,
                        WorkerLayer().workerModule,
                        ServiceLayer().clientModule,
                    ) + definitionsModule) + appVersionModule
                )
                Unit
            }

            1 -> {
                // Builds nothing immediately; it only returns a DisposeAction holding the router
                // and the possibly null controller.
                val structState = firstCaptured as NavigationRouter
                val funedNavHostController = secondCaptured as NavHostController?
                DisposeAction(10, structState, funedNavHostController)
            }

            2 -> {
                val navGraphBuilder = p1 as NavGraphBuilder
                // The captured value is an extension function on NavGraphBuilder, so the builder
                // passed in p1 becomes its receiver and the controller its argument.
                val functionSymbol = firstCaptured as NavGraphBuilder.(NavHostController?) -> Unit
                val loginGraph = secondCaptured as NavHostController?
                functionSymbol.invoke(navGraphBuilder, loginGraph)
                Unit
            }

            3 -> {
                val sliderState = firstCaptured as SliderState
                val startReachedListener = secondCaptured as () -> Unit
                // The listener is registered only while the slider is on page 0; on any other page
                // nothing is added.
                if (sliderState.pageIndex.intValue == 0) {
                    sliderState.addStartReachedListener(startReachedListener)
                }
                // The DisposeAction is returned whether or not the listener was added above.
                DisposeAction(11, sliderState, startReachedListener)
            }

            4 -> {
                val lifecycleOwner = firstCaptured as State<LifecycleOwner>
                val analyticsViewModel = secondCaptured as AnalyticsViewModel?
                val observer = ScreenLifecycleObserver(3, analyticsViewModel)
                // The owner is read from the State at this moment, so the observer is attached to
                // whichever owner the State holds now.
                lifecycleOwner.value.lifecycle.addObserver(observer)
                DisposeAction(12, lifecycleOwner, observer)
            }

            5 -> {
                val offset = p1 as Int
                val needHelpTextAnnotated = firstCaptured as AnnotatedString
                val onSupportLinkClick = secondCaptured as () -> Unit
                // offset is used as both ends of the range, and the callback runs only when the
                // returned list has a non-null first element; an empty result does nothing.
                if (needHelpTextAnnotated.a(offset, offset).firstOrNull() != null) {
                    onSupportLinkClick()
                }
                Unit
            }

            6 -> {
                val plansSetupViewModel = firstCaptured as DalbeLioViewModel
                val model = secondCaptured as BelreBexModel
                // Delegates the chosen model straight to the view model and returns Unit, ignoring
                // p1.
                plansSetupViewModel.selectBelreBexType(model)
                Unit
            }

            7 -> {
                val owner = firstCaptured as LifecycleOwner
                val viewModel = secondCaptured as HomeViewModel?
                val observer = ScreenLifecycleObserver(4, viewModel)
                // Unlike branch 4, the owner here is captured directly rather than through a
                // State, and the observer receives view-model code 4.
                owner.lifecycle.addObserver(observer)
                // Returns a RemoveObserverEffect that keeps the same owner and observer, so both
                // stay reachable after setup.
                RemoveObserverEffect(owner, observer, 1)
            }

            8 -> {
                val consultSource = p1 as ConsultationSource  // Lambda parameter
                val viewModel = firstCaptured as HomeViewModel
                val consultationInitialMessage = secondCaptured as String
                // The captured message comes first and the source from p1 second, matching the
                // startConsultation parameter order.
                viewModel.startConsultation(consultationInitialMessage, consultSource)
                Unit
            }

            9 -> {
                val feedback = p1 as String  // Lambda parameter
                val viewModel = firstCaptured as HomeViewModel
                val currentPageState = secondCaptured as MutableIntState
                // The page index is read when the feedback arrives, not when the lambda was built,
                // so it reflects the page shown at submit time.
                viewModel.sendFeedback(currentPageState.intValue, feedback)
                Unit
            }

            10 -> {
                // Only the result's data Intent is forwarded; the result code is not examined
                // here.
                val googleSignInResult = p1 as ActivityResult  // Lambda parameter from Google Sign-In
                val oneTapClient = firstCaptured as SignInClient
                val viewModel = secondCaptured as SignInViewModel?
                handleOneTapSignInResult(oneTapClient, googleSignInResult.data, viewModel)
                Unit
            }

            11 -> {
                val beginSignInResult = p1 as BeginSignInResult
                val googleSignIn = firstCaptured as ActivityResultLauncher<IntentSenderRequest>
                val viewModel = secondCaptured as SignInViewModel
                try {
                    // The launch sits inside try so that an IllegalStateException from it is
                    // caught; other exception types still propagate to the caller.
                    val intentSender = beginSignInResult.pendingIntent.intentSender
                    googleSignIn.launch(IntentSenderRequest.Builder(intentSender).build())
                    // The flag is set only after launch returns, so a throwing launch never leaves
                    // it true from this call.
                    viewModel.isGoogleSignInLaunched.value = true
                } catch (e: IllegalStateException) {
                    // On failure the error is logged and the flag reset to false, letting the
                    // screen treat sign-in as not started.
                    logError(e, message = LogMessageSupplier(9))
                    viewModel.isGoogleSignInLaunched.value = false
                }
                Unit
            }

            12 -> {
                val value = p1 as String?  // Lambda parameter
                val viewModel = firstCaptured as EntryViewModel
                val source = secondCaptured as EventSource
                viewModel.submit(value, source)
                Unit
            }

            13 -> {
                val date = p1 as LocalDate
                val mealPlanExpandState = firstCaptured as SnapshotStateMap<LocalDate, Boolean>
                val mealPlanAnalytics = secondCaptured as MealPlanAnalytics
                // A date with no entry counts as collapsed, so its first toggle stores true; an
                // entry of true becomes false.
                val expanded = !(mealPlanExpandState[date] ?: false)
                mealPlanExpandState[date] = expanded
                // Analytics receives the new state, not the previous one.
                mealPlanAnalytics.trackMealPlanExpanded(expanded)
                Unit
            }

            14 -> {
                val layoutCoordinates = p1 as LayoutCoordinates
                val phasesRectMap = firstCaptured as MutableMap<CyclePhase, Any?>
                val phase = secondCaptured as CyclePhase
                // Any rectangle already stored for the same phase is overwritten, so the map keeps
                // only the latest placement.
                phasesRectMap[phase] = androidx.compose.ui.layout.a.c(layoutCoordinates)
                Unit
            }

            15 -> {
                val cycleAnalytics = firstCaptured as CycleAnalytics
                val cyclePhase = secondCaptured as CyclePhase
                // The phase is tracked once when this effect runs, before the DisposeAction is
                // returned.
                cycleAnalytics.trackPhaseShown(cyclePhase)
                DisposeAction(13, cycleAnalytics, cyclePhase)
            }

            16 -> {
                // The stored value is not clamped, so a measured height below 56 dp in pixels
                // leaves a negative number in the state.
                val size = p1 as IntSize
                val density = firstCaptured as Density
                val buttonsHeightState = secondCaptured as MutableIntState
                // Here 56 dp is converted to pixels, so both sides of the subtraction are in
                // pixels. At density 2.0, 56 dp is 112 px, so a 400 px height stores 288.
                buttonsHeightState.intValue = size.height - with(density) { 56.dp.roundToPx() }
                Unit
            }

            17 -> {
                val playerState = firstCaptured as PlayerState
                val viewModel = secondCaptured as WorkoutPlayViewModel?
                val listener = PlayerEventListener(viewModel)
                // The listener wraps a nullable view model, so it is created and added even when
                // no view model exists.
                playerState.addListener(listener)
                DisposeAction(14, playerState, listener)
            }

            18 -> {
                val feedback = p1 as String  // Lambda parameter
                val viewModel = firstCaptured as WorkoutPlayViewModel
                val screenArgs = secondCaptured as PlayerScreenArguments
                // Every screen argument is passed in its declared order, with the user's feedback
                // text last.
                viewModel.sendWorkoutFeedback(
                    screenArgs.workoutId,
                    screenArgs.programId,
                    screenArgs.title,
                    screenArgs.category,
                    screenArgs.coachId,
                    screenArgs.sessionId,
                    feedback,
                )
                Unit
            }

            19 -> {
                val measurementSystem = p1 as MeasurementSystem  // Lambda parameter
                val viewModel = firstCaptured as DalbeLioViewModel
                val heightScreenState = secondCaptured as HeightScreenState
                // The height is pushed in the newly selected system first, using the value the
                // screen already holds for that system.
                when (measurementSystem) {
                    MeasurementSystem.METRIC -> viewModel.onMetricHeightChanged(heightScreenState.metricHeight)
                    MeasurementSystem.IMPERIAL -> {
                        val imperialHeight = heightScreenState.imperialHeight
                        viewModel.onImperialHeightChanged(imperialHeight.feet, imperialHeight.inches)
                    }
                }
                // The system switch is reported only after the matching height update, so the view
                // model gets the height before the change of units.
                viewModel.onMeasurementSystemChanged(measurementSystem)
                Unit
            }

            20 -> {
                val googleSignInResult = p1 as ActivityResult  // Lambda parameter from Google Sign-In
                val oneTapClient = firstCaptured as SignInClient
                val viewModel = secondCaptured as LoginViewModel?
                handleGoogleLoginResult(oneTapClient, googleSignInResult.data, viewModel)
                Unit
            }

            21 -> {
                val beginSignInResult = p1 as BeginSignInResult
                val googleSignIn = firstCaptured as ActivityResultLauncher<IntentSenderRequest>
                val viewModel = secondCaptured as LoginViewModel
                try {
                    // Same sequence as branch 11, but for the login view model and with its own
                    // log message.
                    val intentSender = beginSignInResult.pendingIntent.intentSender
                    googleSignIn.launch(IntentSenderRequest.Builder(intentSender).build())
                    viewModel.isGoogleSignInLaunched.value = true
                } catch (e: IllegalStateException) {
                    logError(e, message = LoginLogMessage(25))
                    viewModel.isGoogleSignInLaunched.value = false
                }
                Unit
            }

            22 -> {
                val onCheckClick = firstCaptured as (IngredientUiModel) -> Unit
                val ingredientUiModel = secondCaptured as IngredientUiModel
                // Calls the captured click handler with the captured item, so the item is fixed
                // when the lambda is built.
                onCheckClick.invoke(ingredientUiModel)
                Unit
            }

            23 -> {
                val provider = p1 as AnalyticsProvider
                val event = firstCaptured as AnalyticsEvent
                val extras = secondCaptured as Map<String, Any?>
                // The event and extras are fixed by the captures, so every provider this is called
                // with gets the same pair.
                provider.logEvent(event, extras)
                Unit
            }

            24 -> {
                val provider = p1 as AnalyticsProvider
                val userProperty = firstCaptured as UserProperty
                val value = secondCaptured as Any
                // The value is cast to non-null Any, so a null capture fails here instead of
                // reaching the provider.
                provider.setUserProperty(userProperty, value)
                Unit
            }

            25 -> {
                val bearerConfig = p1 as BearerAuthConfig
                val repository = firstCaptured as AuthTokenRepository
                val authConfig = secondCaptured as AuthConfig
                // In Ktor bearer auth this decides per request whether a token is attached before
                // the server asks for one.
                bearerConfig.sendWithoutRequest(RequestCheck(19))
                // Ktor calls refreshTokens after an unauthorized response; the repository and the
                // auth config are handed to the refresh step.
                bearerConfig.refreshTokens(RefreshTokensOrClear(repository, authConfig, null))
                // Ktor calls loadTokens to get the first token pair, read here from the
                // repository.
                bearerConfig.loadTokens(LoadStoredTokens(repository, null))
                Unit
            }

            26 -> {
                val request = p1 as DefaultRequest.DefaultRequestBuilder
                val baseUrl = firstCaptured as String
                val appVersion = secondCaptured as AppVersion
                request.url(baseUrl)
                // The time zone is sent as its ID string, read from the system default on each
                // request build.
                request.header("x-user-timezone", TimeZone.currentSystemDefault().toString())
                val locale = currentAppLocale()
                // Language and country are joined by an underscore; for language en and country US
                // the header is en_US, and an empty country leaves a trailing underscore.
                request.header("x-locale", locale.language + "_" + locale.country)
                // Joins name and code with a colon; versionName 1.2.0 with versionCode 42 gives
                // 1.2.0:42.
                request.header("x-app-version", "${appVersion.versionName}:${appVersion.versionCode}")
                Unit
            }

            27 -> {
                val dao = firstCaptured as IterableAnalyticsDaoImpl
                val userProperty = secondCaptured as UserPropertyEntity
                val connection = p1 as SQLiteConnection
                // The insert runs on the connection passed in p1 instead of opening one, so it
                // shares that connection's transaction state.
                dao.insertAdapterOfUserProperty.insert(connection, userProperty)
                Unit
            }

            28 -> {
                val dao = firstCaptured as IterableAnalyticsDaoImpl
                val event = secondCaptured as AnalyticsEventEntity
                val connection = p1 as SQLiteConnection
                // Same pattern as branch 27, but it inserts an analytics event through the event
                // adapter.
                dao.insertAdapterOfEvent.insert(connection, event)
                Unit
            }

            else -> {
                // Reached for every index not matched above, so a wrong index fails at these casts
                // unless the captures happen to be a phase DAO and entity.
                val dao = firstCaptured as PhaseDaoImpl
                val phaseEntity = secondCaptured as PhaseEntity
                val connection = p1 as SQLiteConnection
                // Inserts the phase on the caller's connection, as in the two analytics branches.
                dao.insertAdapterOfPhaseEntity.insert(connection, phaseEntity)
                Unit
            }
        }
    }
}
