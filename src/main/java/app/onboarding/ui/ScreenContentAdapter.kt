/*
 * Holds the arguments of one of three screen composables and replays that call when Compose
 * invokes this lambda to recompose. Each constructor fixes variant and spreads its arguments over
 * shared fields. invoke then casts those fields back to the types the chosen callee expects, so
 * the field contents always match the variant. The changed and defaults masks captured at
 * construction are passed back on every replay, together with the new composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding.ui

import app.model.element.Component
import components.OnboardingComponents
import questions.QuestionScreens
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import selection.SelectionResult
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier as Modifier2

/**
 * Recomposition callback that re-invokes one of three screen composables,
 * chosen by [variant]: 0 the question list, 1 a single question's content,
 * anything else the plan summary. Several fields hold a different argument
 * depending on the variant.
 */
class ScreenContentAdapter : (Composer, Int) -> Unit {
    val variant: Int
    val modifier: Modifier2
    /**
     * In variants 0 and 1, selectionOrGoal holds the selected-values map; in variant 2 it holds
     * the goal string. The other "Or" fields follow the same pattern, each holding a callback in
     * the question variants and a plan-summary value in variant 2.
     */
    val selectionOrGoal: Any?
    val answerCallback: (Any?) -> Unit
    val valueCallbackOrFitnessLevel: Any?
    val unitCallbackOrWorkoutDays: Any?
    val buttonCallbackOrWorkouts: Any?
    val contentOrTitle: Any?
    val flag: Boolean
    /**
     * changed and defaults are the Compose bit masks recording which arguments changed and which
     * parameters fall back to their defaults.
     */
    val changed: Int
    val defaults: Int

    constructor(
        modifier: Modifier2,
        selectedValues: SnapshotStateMap<*, *>,
        onQuestionAnswer: (Any?) -> Unit,
        onValueSelected: (SelectionResult) -> Unit,
        onUnitSystemSelected: (String, String) -> Unit,
        onButtonClick: (Any?) -> Unit,
        contentModel: Component,
        flag: Boolean,
        changed: Int,
        defaults: Int,
    ) {
        // Single-question variant: the component itself goes into contentOrTitle.
        variant = 1
        this.modifier = modifier
        selectionOrGoal = selectedValues
        answerCallback = onQuestionAnswer
        valueCallbackOrFitnessLevel = onValueSelected
        unitCallbackOrWorkoutDays = onUnitSystemSelected
        buttonCallbackOrWorkouts = onButtonClick
        contentOrTitle = contentModel
        this.flag = flag
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        modifier: Modifier2,
        titleText: String,
        goal: String,
        fitnessLevel: String,
        flag: Boolean,
        workouts: Set<*>,
        workoutDays: Set<*>,
        onContinueClicked: (Any?) -> Unit,
        changed: Int,
        defaults: Int,
    ) {
        // Plan-summary variant: workouts and workoutDays go into the fields named for the button
        // and unit callbacks, and onContinueClicked goes into answerCallback. invoke maps each one
        // back to the matching planSummary parameter.
        variant = 2
        this.modifier = modifier
        contentOrTitle = titleText
        selectionOrGoal = goal
        valueCallbackOrFitnessLevel = fitnessLevel
        this.flag = flag
        buttonCallbackOrWorkouts = workouts
        unitCallbackOrWorkoutDays = workoutDays
        answerCallback = onContinueClicked
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        modifier: Modifier2,
        content: List<*>,
        selectedValues: SnapshotStateMap<*, *>,
        onQuestionAnswer: (Any?) -> Unit,
        onValueSelected: (SelectionResult) -> Unit,
        onUnitSystemSelected: (String, String) -> Unit,
        flag: Boolean,
        onButtonClick: (Any?) -> Unit,
        changed: Int,
        defaults: Int,
    ) {
        // Question-list variant: stores the whole content list instead of one component, and
        // otherwise fills the same fields as variant 1.
        variant = 0
        this.modifier = modifier
        contentOrTitle = content
        selectionOrGoal = selectedValues
        answerCallback = onQuestionAnswer
        valueCallbackOrFitnessLevel = onValueSelected
        unitCallbackOrWorkoutDays = onUnitSystemSelected
        this.flag = flag
        buttonCallbackOrWorkouts = onButtonClick
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * The function-type casts are unchecked because generic type arguments are erased at run time,
     * so a lambda of the wrong shape would fail only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            // Setting bit 0 of the changed mask before updateChangedFlags follows Compose's
            // restart convention, which forces the callee to run rather than skip on unchanged
            // arguments.
            0 -> QuestionScreens.questionList(
                modifier,
                contentOrTitle as List<*>,
                selectionOrGoal as SnapshotStateMap<*, *>,
                answerCallback,
                valueCallbackOrFitnessLevel as (SelectionResult) -> Unit,
                unitCallbackOrWorkoutDays as (String, String) -> Unit,
                flag,
                buttonCallbackOrWorkouts as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )

            1 -> QuestionScreens.questionContent(
                modifier,
                selectionOrGoal as SnapshotStateMap<*, *>,
                answerCallback,
                valueCallbackOrFitnessLevel as (SelectionResult) -> Unit,
                unitCallbackOrWorkoutDays as (String, String) -> Unit,
                buttonCallbackOrWorkouts as (Any?) -> Unit,
                contentOrTitle as Component,
                flag,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )

            else -> OnboardingComponents.planSummary(
                modifier,
                contentOrTitle as String,
                selectionOrGoal as String,
                valueCallbackOrFitnessLevel as String,
                flag,
                buttonCallbackOrWorkouts as Set<*>,
                unitCallbackOrWorkoutDays as Set<*>,
                answerCallback,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
        }
    }
}
