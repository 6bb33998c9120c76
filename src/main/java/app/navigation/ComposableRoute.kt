/*
 * Chooses and renders one navigation destination's screen from an integer route code, so a single
 * class can serve as the content lambda for many graph destinations. invoke forwards to content,
 * which switches on route, pulls any required arguments out of the back-stack entry's bundle, and
 * builds the screen's callbacks as NavAction, NavArgAction or NavResultAction objects bound to the
 * same NavController. Callbacks that must stay the same across recompositions are kept in the
 * composer's remembered slot inside a replaceable group. One branch also resolves a QuizViewModel
 * through Koin before drawing.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.navigation

import android.os.Parcelable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import auth.PurchaseScreen
import auth.ResetPasswordScreen
import branding.ProjectType
import compat.BundleReader
import details.DetailNavigationModel
import mf0.b_2.b as currentKoinScope
import events.WorkoutSource
import app.parcel3.WorkoutDescriptionNavigationModel
import exercise.WorkoutDetails
import extras.FeatureScreen
import extras.SimpleInfoScreen
import flows.DetailScreen
import flows.PaywallScreen
import flows.QuizScreen
import y60.b_2.L0 as defaultExtras
import home.ListContentScreen
import home.PromoScreen
import home.WelcomeScreen
import home.analyticsInfo
import home.isSdkAtLeast
import org.koin.viewmodel.resolveViewModel
import meals.MealDetailScreen
import meals.QuizIntroScreen
import ok.MealTime
import onboarding.PlayerScreen
import onboarding.QuizResultScreen
import z4.b_2.a as localViewModelStoreOwner
import player.PlayerScreenArguments
import player.PlayerScreenHeader
import playermodel.PlayerNavigationModel
import quiz.QuizViewModel
import norlafen.QuizIdResolver
import promo.config.ThemedContentScreen
import x0.t_2.collectAsState as collectState
import workout.WorkoutDescriptionScreen

/** Content of a single `composable(...)` destination; [route] selects which screen is shown. */
class ComposableRoute(
    val navController: NavController,
    val route: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Missing required arguments fail fast: requireNotNull throws IllegalArgumentException when
     * the bundle or its key is absent, so each argument-reading branch needs its destination to be
     * opened with those arguments.
     */
    fun content(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Codes 0 to 14 each pick one screen; any other value, negatives included, falls to the
        // paywall, whose NavAction code 24 lands in NavAction's else branch and opens
        // one_to_one_onboarding.
        when (route) {
            // The two callbacks map to NavAction 0, which opens login, and NavAction 1, which
            // opens sharedQuiz.
            0 -> WelcomeScreen(null, NavAction(navController, 0), NavAction(navController, 1), composer, 0, 1)
            1 -> QuizIntroScreen(null, NavAction(navController, 2), composer, 0, 1)
            2 -> {
                // The token string argument must be present; a null bundle or a missing key throws
                // before the screen is drawn.
                val token = requireNotNull(entry.arguments?.getString("token"))
                // Action 3 opens login with RouteOptionsBlock(25) as its options.
                ResetPasswordScreen(null, token, NavAction(navController, 3), composer, 0, 1)
            }
            // Action 4 pops the back stack and action 5 opens quiz_result.
            3 -> QuizScreen(null, NavAction(navController, 4), NavAction(navController, 5), composer, 0, 1)
            4 -> QuizResultScreen(null, NavAction(navController, 6), composer, 0, 1)
            5 -> {
                // The view-model lookup sits in its own replaceable group, so its composer slots
                // stay grouped together across recompositions.
                composer.startReplaceableGroup(-1614864554)
                // If the composition provides no ViewModelStoreOwner, this branch throws
                // IllegalStateException instead of resolving a view model.
                val owner = localViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = defaultExtras(owner, composer)
                val scope = currentKoinScope(composer)
                // The lookup uses the owner's viewModelStore, the extras and the current Koin
                // scope, and the result is cast to QuizViewModel, so a differently typed result
                // throws ClassCastException.
                val viewModel = resolveViewModel(
                    QuizViewModel::class,
                    owner.viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    null,
                ) as QuizViewModel
                composer.endReplaceableGroup()
                // A true lightThemeEnabled value selects SylalioLight over Sylalio. The current
                // uiState value must implement QuizIdResolver or the cast throws, and action 7
                // pops back.
                ThemedContentScreen(
                    if (collectState(viewModel.lightThemeEnabled, composer).value) ProjectType.SylalioLight else ProjectType.Sylalio,
                    (viewModel.uiState.state.value as QuizIdResolver).quizId(),
                    NavAction(navController, 7),
                    ViewModelAction(0, viewModel),
                    composer,
                    0,
                    0,
                )
            }
            // Action 17 pops the back stack.
            6 -> SimpleInfoScreen(null, NavAction(navController, 17), composer, 0, 1)
            7 -> {
                val model = requireNotNull(
                    entry.arguments?.let { bundle ->
                        if (isSdkAtLeast(33)) {
                            // From API 33 the model is read through BundleReader. Older versions
                            // fall back to getParcelable under navigation_model, where a value of
                            // another type casts to null and then fails requireNotNull.
                            BundleReader.readPlayerModel(bundle) as PlayerNavigationModel?
                        } else {
                            bundle.getParcelable<Parcelable>("navigation_model") as? PlayerNavigationModel
                        }
                    },
                )
                composer.startReplaceableGroup(1630292012)
                // rememberedValue returns Composer.Empty only while nothing is stored yet, so the
                // NavAction 14 pop callback is created once and the same instance reaches
                // PlayerScreen on every recomposition.
                var onClose = composer.rememberedValue()
                if (onClose == Composer.Empty) {
                    onClose = NavAction(navController, 14)
                    composer.updateRememberedValue(onClose)
                }
                val close = onClose as () -> Unit
                composer.endReplaceableGroup()
                // The program header is only shown for workouts that belong to a program
                var header: PlayerScreenHeader? = null
                // Example: with programId and programName set but isProgramWorkout false, header
                // stays null, and a missing id or name leaves it null as well.
                val programId = model.programId
                if (programId != null) {
                    val programName = model.programName
                    if (programName != null && model.isProgramWorkout) {
                        header = PlayerScreenHeader(
                            programId,
                            programName,
                            model.programWeek,
                            model.programDay,
                            model.weekCount,
                            model.dayCount,
                        )
                    }
                }
                // The model's fields are copied into PlayerScreenArguments, and the header passed
                // alongside them may be null.
                PlayerScreen(
                    null,
                    PlayerScreenArguments(
                        model.workoutId,
                        model.title,
                        model.description,
                        model.level,
                        model.imageUrl,
                        model.videoUrl,
                        model.source,
                        model.position,
                        model.trainerName,
                        model.trainerImageUrl,
                        model.exercises,
                        model.mode,
                    ),
                    header,
                    close,
                    composer,
                    3136,
                    1,
                )
            }
            8 -> {
                // This uses the same API-split read as the player route, here yielding a
                // DetailNavigationModel. Action 18 pops back.
                val model = requireNotNull(
                    entry.arguments?.let { bundle ->
                        if (isSdkAtLeast(33)) {
                            BundleReader.readDetailModel(bundle) as DetailNavigationModel?
                        } else {
                            bundle.getParcelable<Parcelable>("navigation_model") as? DetailNavigationModel
                        }
                    },
                )
                DetailScreen(null, model, NavAction(navController, 18), composer, 0, 1)
            }
            9 -> {
                val model = requireNotNull(
                    entry.arguments?.let { bundle ->
                        if (isSdkAtLeast(33)) {
                            BundleReader.readDescriptionModel(bundle) as WorkoutDescriptionNavigationModel?
                        } else {
                            bundle.getParcelable<Parcelable>("navigation_model") as? WorkoutDescriptionNavigationModel
                        }
                    },
                )
                composer.startReplaceableGroup(1630595244)
                // The close callback is remembered once, as in the player route; action 19 pops
                // back.
                var onClose = composer.rememberedValue()
                if (onClose == Composer.Empty) {
                    onClose = NavAction(navController, 19)
                    composer.updateRememberedValue(onClose)
                }
                val close = onClose as () -> Unit
                composer.endReplaceableGroup()
                // The model's fields are split between the top-level screen values and a
                // WorkoutDetails block, and analyticsInfo is built with
                // WorkoutSource.WorkoutDescription and false.
                WorkoutDescriptionScreen(
                    null,
                    model.id,
                    model.title,
                    model.subtitle,
                    model.imageUrl,
                    model.videoUrl,
                    model.durationText,
                    WorkoutDetails(
                        model.name,
                        model.durationSeconds,
                        model.level,
                        model.equipment,
                        model.category,
                        model.calories,
                        model.sets,
                        model.reps,
                        model.restSeconds,
                        model.instructions,
                        model.tips,
                        model.muscles,
                    ),
                    analyticsInfo(model, WorkoutSource.WorkoutDescription, false),
                    close,
                    composer,
                    956301312,
                    1,
                )
            }
            10 -> {
                composer.startReplaceableGroup(1630656716)
                // Only the close callback, action 20, which pops back, is remembered; the promo
                // screen's other callback is a NavArgAction with code 3.
                var onClose = composer.rememberedValue()
                if (onClose == Composer.Empty) {
                    onClose = NavAction(navController, 20)
                    composer.updateRememberedValue(onClose)
                }
                val close = onClose as () -> Unit
                composer.endReplaceableGroup()
                PromoScreen(null, NavArgAction(navController, 3), close, composer, 384, 1)
            }
            11 -> {
                // Both id and meal_time are required. Before API 33, meal_time is read with
                // getSerializable, and a value that is not a MealTime becomes null and throws.
                val id = requireNotNull(entry.arguments?.getString("id"))
                val mealTime = requireNotNull(
                    entry.arguments?.let { bundle ->
                        if (isSdkAtLeast(33)) {
                            BundleReader.readMealTime(bundle) as MealTime?
                        } else {
                            bundle.getSerializable("meal_time") as? MealTime
                        }
                    },
                )
                // Action 21 pops back.
                MealDetailScreen(null, id, mealTime, NavAction(navController, 21), composer, 0, 1)
            }
            12 -> {
                composer.startReplaceableGroup(1630715091)
                var itemContent = composer.rememberedValue()
                // NavItemContent is created once for this slot and reused as the list's item
                // renderer. It is passed on as an untyped Function4.
                if (itemContent == Composer.Empty) {
                    itemContent = NavItemContent(navController)
                    composer.updateRememberedValue(itemContent)
                }
                val listItemContent = itemContent as Function4<*, *, *, *, *>
                composer.endReplaceableGroup()
                ListContentScreen(null, listItemContent, NavResultAction(1, navController), composer, 48, 1)
            }
            // FeatureScreen receives a NavArgAction with code 4.
            13 -> FeatureScreen(null, NavArgAction(navController, 4), composer, 0, 1)
            // Action 22 opens consultation_purchase_success with options built from
            // NavOptionsBlock(14).
            14 -> PurchaseScreen(null, NavResultAction(3, navController), NavAction(navController, 22), composer, 0, 1)
            else -> PaywallScreen(null, NavResultAction(4, navController), NavAction(navController, 24), composer, 0, 1)
        }
    }

    /**
     * This lets an instance be passed wherever a composable destination's content function is
     * expected; the call only forwards to content.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        content(scope, entry, composer, changed)
    }
}
