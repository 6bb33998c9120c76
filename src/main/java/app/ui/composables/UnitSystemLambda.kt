/*
 * Replays either the height screen or the quiz screen from stored arguments, choosing by
 * caseIndex, which each public constructor fixes at 0 or 1. Fields are named for the height
 * screen, and the quiz constructor reuses them for unrelated values. invoke must therefore read
 * each field back as the type its own case stored. The file-level suppression exposes
 * updateChangedFlags, an internal Compose runtime function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.billing.ui.PreviewOnbHeight
import app.immutable.FeetInchesValue
import app.onboarding.ui.ProjectDetails
import app.onboarding.ui.ProjectType
import preferences.MeasurementSystem
import app.quiz.screen.QuizScreen
import home.composeIn

// Restart lambda for the height screen (case 0) and the quiz screen (other cases).
class UnitSystemLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val paddingValues: PaddingValues?,
    @JvmField val unitSystem: Enum<*>?,
    @JvmField val changedFlags: Int,
    @JvmField val heightImperial: Any?,
    @JvmField val onUnitSystemChanged: Function1<*, *>?,
    @JvmField val onNextClick: Function0<*>?,
    @JvmField val onSaveMetricHeight: Function1<*, *>?,
    @JvmField val onSaveImperialHeight: Any?,
    @JvmField val changedFlagsOther: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Height-screen form: caseIndex is 0 and each argument goes into the field of the same name.
     * onSaveImperialHeight takes a two-argument callback here.
     */
    constructor(
        paddingValues: PaddingValues?,
        unitSystem: MeasurementSystem?,
        changedFlags: Int,
        heightImperial: FeetInchesValue?,
        onUnitSystemChanged: Function1<*, *>?,
        onNextClick: Function0<*>?,
        onSaveMetricHeight: Function1<*, *>?,
        onSaveImperialHeight: Function2<*, *, *>?,
        changedFlagsOther: Int
    ) : this(
        0,
        paddingValues,
        unitSystem,
        changedFlags,
        heightImperial,
        onUnitSystemChanged,
        onNextClick,
        onSaveMetricHeight,
        onSaveImperialHeight,
        changedFlagsOther
    )

    /**
     * Quiz form: caseIndex is 1 and the values move into borrowed fields. projectType goes to
     * unitSystem, projectDetails to heightImperial, onQuizFinished to onUnitSystemChanged,
     * navigateBack to onNextClick, onEvent to onSaveMetricHeight and text to onSaveImperialHeight.
     */
    constructor(
        projectType: ProjectType?,
        projectDetails: ProjectDetails?,
        paddingValues: PaddingValues?,
        navigateBack: Function0<*>?,
        onQuizFinished: Function1<*, *>?,
        onEvent: Function1<*, *>?,
        text: String?,
        changedFlags: Int,
        changedFlagsOther: Int
    ) : this(
        1,
        paddingValues,
        projectType,
        changedFlags,
        projectDetails,
        onQuizFinished,
        navigateBack,
        onEvent,
        text,
        changedFlagsOther
    )

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            // changedFlags goes in as a plain third argument, and changedFlagsOther is the flag
            // word. A changedFlagsOther of 4 therefore arrives as updateChangedFlags(5).
            0 -> PreviewOnbHeight(
                paddingValues as PaddingValues,
                unitSystem as MeasurementSystem,
                changedFlags,
                heightImperial as FeetInchesValue,
                onUnitSystemChanged as Function1<Any?, Unit>,
                onNextClick as Function0<Unit>,
                onSaveMetricHeight as Function1<Any?, Unit>,
                onSaveImperialHeight as Function2<Any?, Any?, Unit>,
                composer,
                updateChangedFlags(changedFlagsOther or 1)
            )
            else -> {
                // composeIn receives the composer and a lambda in which QuizScreen is called with
                // the stored values alone. navigateBack is passed before onQuizFinished, and
                // paddingValues goes through uncast as a nullable value.
                composeIn(composer) { QuizScreen(
                    unitSystem as ProjectType,
                    heightImperial as ProjectDetails?,
                    paddingValues,
                    onNextClick as Function0<Unit>,
                    onUnitSystemChanged as Function1<Any?, Unit>,
                    (onSaveMetricHeight ?: {}) as (Int) -> Unit,
                    onSaveImperialHeight as String?,
                ) }
            }
        }
    }
}
