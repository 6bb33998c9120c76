/*
 * Stores two Int values, two untyped objects and a selector kind, and runs as a
 * Function2<Composer, Int, Unit>. On invoke it casts the stored objects to the types the chosen
 * composable needs and calls that composable with the supplied composer. The two general
 * constructors take kind explicitly. The two typed constructors fix kind to 1 or 6 and so
 * guarantee the matching object types for those branches. In most branches firstInt supplies the
 * changed flags and secondInt is passed unchanged. In kinds 6, 13 and 20 the roles swap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cancellation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.animation.AnimatedVisibilityContentFn
import billing.BillingComposablesKt
import calendar.CalendarState
import composables.CalendarComposablesKt
import congrats.ActionBar
import congrats.CongratsScreenKt
import cursor.CursorUtil
import app.workout.diagram.AbilityProgress
import app.workout.diagram.CardPoints
import app.model.element.ImageElement
import app.model.element.Spacer
import elements.renderImageElement
import app.player.LeavingWorkoutFeedback
import formatter.ListFormatter
import height.FeetInchesValue
import icons.ComposableLambdas
import login.LoginViewModel
import app.magiclink.OnboardingViewModel
import mealplan.HomeViewModel
import monetization.DismissAction
import app.auth.password.PasswordViewModel
import player.PlayerState
import preferences.MeasurementSystem
import app.quizresult.QuizResultViewModel
import app.range.DateSelectionState
import auth.restorepassword.RestorePasswordViewModel
import result.WorkoutResult
import app.rings.PointsPercentage
import app.rings.RingsKt
import app.billing.ui.ScreenComposables
import app.login2.SignUpViewModel

// Re-invokes one of several composables with its captured arguments; kind selects the target.
class ComposableLambdaWrapper : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke. Values 0 to 22 each map to one composable. Any other value,
     * negatives included, falls to the spacer branch.
     */
    val kind: Int
    /**
     * For most kinds these are the flags that get bit 0 set before going through
     * updateChangedFlags. For kinds 6, 13 and 20 this is an ordinary argument, and secondInt
     * carries the flags instead.
     */
    val firstInt: Int
    /**
     * Cast in invoke to whatever type the selected kind expects. Nullable casts let null through,
     * but non-null casts such as String or State<Int> throw on null or on an object of another
     * type.
     */
    val first: Any?
    val second: Any?
    val secondInt: Int

    /**
     * Same fields as the next constructor, which differs only in parameter order. Both leave it to
     * the caller to pair kind with matching object types.
     */
    constructor(firstInt: Int, first: Any?, second: Any?, secondInt: Int, kind: Int) {
        this.kind = kind
        this.firstInt = firstInt
        this.first = first
        this.second = second
        this.secondInt = secondInt
    }

    constructor(first: Any?, second: Any?, firstInt: Int, secondInt: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.firstInt = firstInt
        this.secondInt = secondInt
    }

    /**
     * Fixes kind to 1, so first is always a DateSelectionState and second a callback, exactly what
     * the dateSelector branch casts them to.
     */
    constructor(second: Function1<*, *>, first: DateSelectionState, firstInt: Int, secondInt: Int) {
        kind = 1
        this.second = second
        this.first = first
        this.firstInt = firstInt
        this.secondInt = secondInt
    }

    /**
     * Fixes kind to 6. Here firstInt is a plain value passed to HeightValue alongside the
     * measurement system and height, and secondInt holds the flags.
     */
    constructor(first: MeasurementSystem, firstInt: Int, second: FeetInchesValue, secondInt: Int) {
        kind = 6
        this.first = first
        this.firstInt = firstInt
        this.second = second
        this.secondInt = secondInt
    }

    /**
     * The changed parameter is never read. Every branch builds its flags from the stored ints, so
     * whatever the caller passes here has no effect.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Each branch orders its arguments to fit its target's signature, not the field order.
        // This is why kinds 8, 13 and 16 put the ints and composer before the objects.
        when (kind) {
            // The Function1<Any, Unit> cast only checks Function1 itself, because generic types
            // are erased. A callback built for another parameter type fails only once it is called
            // with an argument it cannot accept.
            0 ->
                ListFormatter.showPaywall(
                    first as IsCustomRateUsWorkoutEnabled?,
                    second as Function1<Any, Unit>,
                    composer,
                    updateChangedFlags(firstInt or 0b001),
                    secondInt,
                )

            // Here second comes before first, matching the constructor that fixes kind to 1 and
            // stores the callback as second.
            1 -> ListFormatter.dateSelector(
                second as Function1<Any, Unit>,
                first as DateSelectionState?,
                composer,
                updateChangedFlags(firstInt or 0b001),
                secondInt,
            )

            2 -> ListFormatter.homeContent(
                first as HomeViewModel?,
                second as Function0<Unit>,
                composer,
                updateChangedFlags(firstInt or 0b001),
                secondInt,
            )

            3 -> CursorUtil.passwordScreen(
                first as PasswordViewModel?,
                second as String,
                composer,
                updateChangedFlags(firstInt or 0b001),
                secondInt,
            )

            4 -> CalendarComposablesKt.monetizationContent(
                first as DismissAction?,
                second as Function0<Unit>,
                composer,
                updateChangedFlags(firstInt or 0b001),
                secondInt,
            )

            5 -> CongratsScreenKt.magicLinkScreen(
                first as OnboardingViewModel?,
                second as String,
                composer,
                updateChangedFlags(firstInt or 0b001),
                secondInt,
            )

            // Worked example: built with firstInt = 5 and secondInt = 4, this calls
            // HeightValue(first, 5, second, composer, updateChangedFlags(5)), since 4 or 1 gives
            // 5.
            6 -> ScreenComposables.HeightValue(
                first as MeasurementSystem,
                firstInt,
                second as FeetInchesValue,
                composer,
                updateChangedFlags(secondInt or 0b001),
            )

            7 -> ScreenComposables.LoginScreen(
                first as LoginViewModel?,
                second as String,
                composer,
                updateChangedFlags(firstInt or 0b001),
                secondInt,
            )

            // Both objects are nullable casts, so a wrapper built with null for first and second
            // still reaches leavingWorkoutModal.
            8 -> LeavingWorkoutFeedback.leavingWorkoutModal(
                updateChangedFlags(firstInt or 0b001),
                secondInt,
                composer,
                first as Function0<Unit>?,
                second as Function1<Any, Unit>?,
            )

            9 -> CongratsScreenKt.currentItemContent(
                first as State<Int>,
                second as Modifier?,
                composer,
                updateChangedFlags(firstInt or 0b001),
                secondInt,
            )

            10 -> CongratsScreenKt.qualityPointsContent(
                first as CardPoints,
                second as Function1<Any, Unit>?,
                composer,
                updateChangedFlags(firstInt or 0b001),
                secondInt,
            )

            11 -> CongratsScreenKt.pointContent(
                first as AbilityProgress,
                second as Function1<Any, Unit>?,
                composer,
                updateChangedFlags(firstInt or 0b001),
                secondInt,
            )

            12 -> ScreenComposables.RegistrationScreen(
                first as QuizResultViewModel?,
                second as Function0<Unit>,
                composer,
                updateChangedFlags(firstInt or 0b001),
                secondInt,
            )

            // Here firstInt is an ordinary argument and secondInt gives the flags. For example,
            // firstInt 0 and secondInt 2 pass 0 and updateChangedFlags(3), followed by two strings
            // that must both be non-null.
            13 -> ScreenComposables.TitleValueRow(
                firstInt,
                updateChangedFlags(secondInt or 0b001),
                composer,
                first as String,
                second as String,
            )

            14 -> BillingComposablesKt.signUpScreen(
                first as SignUpViewModel?,
                second as String,
                composer,
                updateChangedFlags(firstInt or 0b001),
                secondInt,
            )

            15 -> CalendarComposablesKt.restorePasswordContent(
                first as RestorePasswordViewModel?,
                second as String,
                composer,
                updateChangedFlags(firstInt or 0b001),
                secondInt,
            )

            // The ints and composer lead, as in kind 8. WorkoutResult is a non-null cast, so
            // second must be set while first may be null.
            16 -> CongratsScreenKt.workoutResultContent(
                updateChangedFlags(firstInt or 0b001),
                secondInt,
                composer,
                first as Modifier?,
                second as WorkoutResult,
            )

            17 -> RingsKt.RingsView(
                first as Modifier?,
                second as PointsPercentage,
                composer,
                updateChangedFlags(firstInt or 0b001),
                secondInt,
            )

            18 -> ScreenComposables.calendarPage(
                first as Modifier?,
                second as CalendarState?,
                composer,
                updateChangedFlags(firstInt or 0b001),
                secondInt,
            )

            19 -> ActionBar.playerActionBar(
                first as PlayerState,
                second as Modifier?,
                composer,
                updateChangedFlags(firstInt or 0b001),
                secondInt,
            )

            // As with kinds 6 and 13, firstInt is passed as a value and secondInt supplies the
            // flags. Both the Function0 and the content function must be non-null.
            20 ->
                ScreenComposables.showScreenWithBack(
                    firstInt,
                    first as Function0<Unit>,
                    second as AnimatedVisibilityContentFn,
                    composer,
                    updateChangedFlags(secondInt or 0b001),
                )

            21 -> ScreenComposables.TintedIcon(
                first as ComposableLambdas,
                second as Modifier?,
                composer,
                updateChangedFlags(firstInt or 0b001),
                secondInt,
            )

            // Any kind outside 0 to 22 skips this branch and reaches spacerContent, which needs
            // second to be a non-null Spacer.
            22 -> renderImageElement(
                first as Modifier?,
                second as ImageElement,
                composer,
                updateChangedFlags(firstInt or 0b001),
                secondInt,
            )

            else -> BillingComposablesKt.spacerContent(
                first as Modifier?,
                second as Spacer,
                composer,
                updateChangedFlags(firstInt or 0b001),
                secondInt,
            )
        }
    }
}
