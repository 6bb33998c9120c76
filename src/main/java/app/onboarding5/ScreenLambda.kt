/*
 * Wraps one of three screen calls as a function of Composer and changed flags, so a composable can
 * be run again later with the arguments captured when the object was built. Each constructor
 * stores its arguments into the same eight fields and sets variant. invoke then switches on
 * variant and casts the fields back to the types that constructor stored. The file-level
 * suppression lets the code call updateChangedFlags, an internal member of the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.onboarding5

import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.profile.tracking.PersonalDetailsViewModel
import app.cycle.PlanPhase
import app.billing.ui.OnboardingScreen
import app.compose.lambdas.PlanPhasesPath
import ps.PlanCategory
import wb.QuizPart
import wb.QuizScreen
import preferences.PersonalDetailsPreferences
import y60.PersonalDetailsScreen

// Restarts one of three screens, chosen by variant, with the captured arguments
internal class ScreenLambda : Function2<Composer, Int, Unit> {
    /**
     * Picks the screen in invoke: 0 gives OnboardingScreen, 1 gives PersonalDetailsScreen, and any
     * other value gives PlanPhasesPath. Only the constructors set it.
     */
    private val variant: Int
    /**
     * These slots are shared by all variants and typed loosely, because each constructor puts
     * different kinds of values in them; which argument sits in which slot depends on variant.
     */
    private val subject: Any?
    private val payload: Any?
    private val firstAction: Function0<*>
    private val secondAction: Function0<*>
    private val firstExtra: Any?
    private val secondExtra: Any?
    private val changedFlags: Int

    /**
     * Variant 1 stores the age, height, current weight and target weight handlers in firstAction,
     * secondAction, firstExtra and secondExtra, which is the order invoke passes them back.
     */
    constructor(
        viewModel: PersonalDetailsViewModel,
        personalDetailsPreferences: PersonalDetailsPreferences,
        onAgeClick: () -> Unit,
        onHeightClick: () -> Unit,
        onCurrentWeightClick: () -> Unit,
        onTargetWeightClick: () -> Unit,
        changed: Int,
    ) {
        variant = 1
        subject = viewModel
        payload = personalDetailsPreferences
        firstAction = onAgeClick
        secondAction = onHeightClick
        firstExtra = onCurrentWeightClick
        secondExtra = onTargetWeightClick
        changedFlags = changed
    }

    /**
     * Variant 2 puts phases in firstAction, not in subject; subject holds the nullable selected
     * phase instead.
     */
    constructor(
        phases: Function0<*>,
        selectedPhase: PlanPhase?,
        planCategory: PlanCategory,
        currentPhaseProgress: Function0<*>,
        pathProvider: Function0<*>,
        onPhaseSelected: Function1<*, *>,
        changed: Int,
    ) {
        variant = 2
        firstAction = phases
        subject = selectedPhase
        payload = planCategory
        secondAction = currentPhaseProgress
        firstExtra = pathProvider
        secondExtra = onPhaseSelected
        changedFlags = changed
    }

    /**
     * Variant 0 puts the back and next handlers in the two action slots, and the quiz part and
     * current screen in the two extras.
     */
    constructor(
        viewModel: OnboardingViewModel,
        progressBar: Function2<Composer, Int, Unit>,
        quizPart: QuizPart,
        currentScreen: QuizScreen,
        onBackPressed: () -> Unit,
        onNextClick: () -> Unit,
        changed: Int,
    ) {
        variant = 0
        subject = viewModel
        payload = progressBar
        firstExtra = quizPart
        secondExtra = currentScreen
        firstAction = onBackPressed
        secondAction = onNextClick
        changedFlags = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            // Each branch ORs 1 into the stored flags before passing them on; Compose reads that
            // low bit as a forced run of the call rather than a skip.
            0 -> OnboardingScreen(
                subject as OnboardingViewModel,
                payload as Function2<Composer, Int, Unit>,
                firstExtra as QuizPart,
                secondExtra as QuizScreen,
                firstAction as () -> Unit,
                secondAction as () -> Unit,
                p1,
                updateChangedFlags(changedFlags or 1),
            )
            1 -> PersonalDetailsScreen(
                subject as PersonalDetailsViewModel,
                payload as PersonalDetailsPreferences,
                firstAction as () -> Unit,
                secondAction as () -> Unit,
                firstExtra as () -> Unit,
                secondExtra as () -> Unit,
                p1,
                updateChangedFlags(changedFlags or 1),
            )
            else -> PlanPhasesPath(
                firstAction,
                subject as PlanPhase?,
                payload as PlanCategory,
                secondAction,
                firstExtra as Function0<*>,
                secondExtra as Function1<*, *>,
                p1,
                updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
