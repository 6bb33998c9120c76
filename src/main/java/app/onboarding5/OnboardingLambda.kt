/*
 * Runs one of many small callbacks chosen by caseId: quiz section builders, Compose content
 * transitions, Koin registrations for a paywall scope, state restorers, layer and draw modifiers,
 * plan-type predicates and a track lookup. Every branch first casts the untyped input to the type
 * it expects, so the wrong input type throws ClassCastException. Branches that only act on their
 * input return Unit, and the rest return a transition, a state holder, a Boolean, an Int or a
 * track. Case 8 depends on case 9: it builds the scope DSL, lets case 9 fill it, and only then
 * records the scope qualifier on the module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.onboarding5

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import audio.FallbackTrackResolver
import common.Utils
import feedback.FeedbackOptions
import feedbackmodel.FeedbackEntry
import interactor.PaywallInteractor
import kotlinx.datetime.LocalDate
import app.ui4.SwitchLambda
import app.quality.MusicService
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import paywall.PaywallDataSourceImpl
import paywall.PaywallInteractorImpl
import paywall.PaywallRepositoryImpl
import plan.PlanEntry
import app.model3.PlanType
import player.PlayableTrack
import prefs.PreferenceKeys
import quizflow.FitnessPart
import quizflow.HealthPart
import quizflow.NutritionPart
import quizflow.QuizStep
import repository.PaywallRepository
import section.SectionBuilder
import app.sylalio.setup.DispatchLambda2
import source.PaywallDataSource
import state.StateSaverImpl
import toggles.ToggleStates
import app.ui3.TrackListLambda

/**
 * Shared implementation of several small quiz, paywall and animation lambdas,
 * the one to run being chosen by [caseId].
 */
class OnboardingLambda(val caseId: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // A caseId outside 0 to 28 falls to the else branch, which tests for PlanType.BelreBex
        // like cases 12 and 18.
        return when (caseId) {
            // Cases 0 to 3 each fill one quiz section and name the part that follows, chaining
            // goal, FitnessPart, HealthPart and NutritionPart; case 3 calls no next, so its
            // section ends the chain.
            0 -> {
                val builder = input as SectionBuilder
                builder.add(QuizStep.GoalsInfo)
                builder.add(QuizStep.Goal)
                builder.next(FitnessPart)
                Unit
            }
            1 -> {
                val builder = input as SectionBuilder
                builder.add(QuizStep.FitnessInfo)
                builder.add(QuizStep.FitnessInvolved)
                builder.add(QuizStep.WorkoutFrequency)
                builder.add(QuizStep.MainWorkouts)
                builder.add(QuizStep.CardioWorkouts)
                builder.add(QuizStep.RestorativeWorkouts)
                builder.add(QuizStep.WorkoutDays)
                // The Notifications step is added only when Utils.isSdkAtLeast(33) holds;
                // otherwise WorkoutDays is followed directly by the switch to HealthPart.
                if (Utils.isSdkAtLeast(33)) {
                    builder.add(QuizStep.Notifications)
                }
                builder.next(HealthPart)
                Unit
            }
            2 -> {
                val builder = input as SectionBuilder
                builder.add(QuizStep.HealthInfo)
                builder.add(QuizStep.CycleStart)
                builder.add(QuizStep.PeriodDuration)
                builder.add(QuizStep.CycleDuration)
                builder.add(QuizStep.Name)
                builder.next(NutritionPart)
                Unit
            }
            3 -> {
                val builder = input as SectionBuilder
                builder.add(QuizStep.PeriodInfo)
                builder.add(QuizStep.Age)
                builder.add(QuizStep.Height)
                builder.add(QuizStep.CurrentWeight)
                builder.add(QuizStep.TargetWeight)
                builder.add(QuizStep.Diet)
                builder.add(QuizStep.MealPreference)
                builder.add(QuizStep.Restrictions)
                builder.add(QuizStep.NumberOfMeals)
                builder.add(QuizStep.ReviewsInfo)
                Unit
            }
            4 -> {
                input as AnimatedContentTransitionScope<*>
                // The new content fades in over 1000 ms while the old fades out over 1500 ms, so
                // the old one stays partly visible for 500 ms after the new one is fully shown.
                fadeIn(tween(1000)) togetherWith fadeOut(tween(1500))
            }
            5 -> {
                input as AnimatedContentTransitionScope<*>
                // The incoming fade waits 300 ms, exactly the length of the outgoing fade, so the
                // old content is gone before the new one starts and the whole change takes 900 ms.
                fadeIn(tween(durationMillis = 600, delayMillis = 300)) togetherWith fadeOut(tween(300))
            }
            6 -> {
                input as Int
                Unit
            }
            7 -> {
                input as Int
                Unit
            }
            8 -> {
                val module = input as Module
                // The same qualifier keys the scoped definitions and is recorded in module.scopes,
                // and case 9 fills the DSL before the qualifier is recorded.
                val qualifier = named("PaywallScope")
                OnboardingLambda(9).invoke(ScopeDSL(qualifier, module))
                module.scopes.add(qualifier)
                Unit
            }
            9 -> {
                // Registers data source, repository and interactor implementations as Kind.Scoped
                // under scope.scopeQualifier, so each scope instance holds one of each; every
                // factory is indexed under its concrete class and then bound to its interface, so
                // a lookup by either type resolves it.
                val scope = input as ScopeDSL

                // The instance builders come from DispatchLambda2 cases 14, 15 and 16 and are cast
                // unchecked to Koin Definition types.
                val dataSourceDefinition = DispatchLambda2(14) as Definition<PaywallDataSourceImpl>
                val dataSourceFactory = ScopedInstanceFactory(
                    BeanDefinition(scope.scopeQualifier, PaywallDataSourceImpl::class, null, dataSourceDefinition, Kind.Scoped, emptyList())
                )
                val module = scope.module
                module.indexPrimaryType(dataSourceFactory)
                KoinDefinition(module, dataSourceFactory) bind PaywallDataSource::class

                val repositoryDefinition = DispatchLambda2(15) as Definition<PaywallRepositoryImpl>
                val repositoryFactory = ScopedInstanceFactory(
                    BeanDefinition(scope.scopeQualifier, PaywallRepositoryImpl::class, null, repositoryDefinition, Kind.Scoped, emptyList())
                )
                module.indexPrimaryType(repositoryFactory)
                KoinDefinition(module, repositoryFactory) bind PaywallRepository::class

                val interactorDefinition = DispatchLambda2(16) as Definition<PaywallInteractorImpl>
                val interactorFactory = ScopedInstanceFactory(
                    BeanDefinition(scope.scopeQualifier, PaywallInteractorImpl::class, null, interactorDefinition, Kind.Scoped, emptyList())
                )
                module.indexPrimaryType(interactorFactory)
                KoinDefinition(module, interactorFactory) bind PaywallInteractor::class
                Unit
            }
            10 -> {
                input as Boolean
                val key = PreferenceKeys.CUSTOM_PAYWALL_V2
                Unit
            }
            // Cases 11 to 13, 17, 18 and else are predicates on PlanEntry.type, returning true for
            // a meal plan or for a BelreBex plan depending on the case.
            11 -> (input as PlanEntry).type == PlanType.MealPlan
            12 -> (input as PlanEntry).type == PlanType.BelreBex
            13 -> (input as PlanEntry).type == PlanType.MealPlan
            14 -> {
                // Restores the saved map of ISO date strings into a state map keyed by date
                val map = input as Map<*, *>
                val saver = StateSaverImpl.saver
                val entries = ArrayList<Pair<LocalDate, Boolean>>(map.size)
                // A key that LocalDate.parse cannot read, or a value that is not a Boolean,
                // throws, so a malformed saved map fails the whole restore instead of losing one
                // entry.
                for ((key, value) in map) {
                    entries.add(Pair(LocalDate.parse(key as CharSequence), value as Boolean))
                }
                val state = SnapshotStateMap<LocalDate, Boolean>()
                // The result is a SnapshotStateMap, so later writes to it are observed by Compose.
                state.putAll(entries.toMap())
                state
            }
            // An alpha just below 1 makes Compose draw the layer offscreen, which a DstIn blend
            // such as case 16 needs so that it masks only this layer's pixels and not what lies
            // beneath it.
            15 -> {
                (input as GraphicsLayerScope).alpha = 0.99f
                Unit
            }
            16 -> {
                // Draws the content, then fades out its lower half with a gradient mask
                val drawScope = input as ContentDrawScope
                drawScope.drawContent()
                // With DstIn the content takes the gradient's alpha: fully opaque down to half
                // height, about half alpha at three quarters height and transparent at the bottom
                // edge.
                drawScope.drawRect(
                    brush = Brush.verticalGradient(0.5f to Color.Black, 1.0f to Color.Transparent),
                    blendMode = BlendMode.DstIn
                )
                Unit
            }
            17 -> (input as PlanEntry).type == PlanType.MealPlan
            18 -> (input as PlanEntry).type == PlanType.BelreBex
            19 -> input as Int
            20 -> input as Int
            21 -> {
                input as FeedbackEntry
                val options = FeedbackOptions.feedbackOptions
                Unit
            }
            22 -> {
                // After a 90 ms delay, which matches the outgoing fade, the new content fades in
                // while shrinking from twice its size to its normal size.
                input as AnimatedContentTransitionScope<*>
                (fadeIn(tween(delayMillis = 90)) + scaleIn(tween(delayMillis = 90), initialScale = 2.0f)) togetherWith
                    fadeOut(tween(90))
            }
            23 -> {
                input as AnimatedContentTransitionScope<*>
                // Default fade specs are used in both directions.
                fadeIn() togetherWith fadeOut()
            }
            24 -> {
                // Returns the first track that one of the resolvers can provide for the list
                val tracks = input as List<*>
                val registry = MusicService.trackRegistry
                // The primary resolver is tried first; because the sequence is lazy,
                // FallbackTrackResolver is only mapped when the primary yields no track, and null
                // is returned when neither does.
                listOf(Utils.primaryTrackResolver(), FallbackTrackResolver)
                    .asSequence()
                    .map(SwitchLambda(13))
                    .map(TrackListLambda(2, tracks))
                    .firstNotNullOfOrNull { it as PlayableTrack? }
            }
            // Cases 25 and 26 declare a navigation argument as an Int.
            25 -> {
                (input as NavArgumentBuilder).type = NavType.IntType
                Unit
            }
            26 -> {
                (input as NavArgumentBuilder).type = NavType.IntType
                Unit
            }
            27 -> {
                val list = input as List<*>
                val saver = ToggleStates.Saver
                // The list is read by position as four nullable Booleans, so a shorter list throws
                // IndexOutOfBoundsException; the restored ToggleStates is wrapped in a mutable
                // state for Compose.
                mutableStateOf(
                    ToggleStates(list[0] as Boolean?, list[1] as Boolean?, list[2] as Boolean?, list[3] as Boolean?)
                )
            }
            28 -> {
                val scope = input as AnimatedContentTransitionScope<LocalDate>
                val spec = tween<IntOffset>(400)
                // Slide left when moving to a later date, right otherwise
                val direction = if (scope.targetState > scope.initialState) SlideDirection.Left else SlideDirection.Right
                // Both slides share one direction and one 400 ms spec, so old and new content move
                // the same way; equal dates fall to SlideDirection.Right.
                scope.slideIntoContainer(direction, spec) togetherWith scope.slideOutOfContainer(direction, spec)
            }
            else -> (input as PlanEntry).type == PlanType.BelreBex
        }
    }
}
