/*
 * Supplies small builder and transition bodies for navigation setup, chosen by [originClass]:
 * Compose fade transitions, NavArgument type settings, popUpTo options, PlanItem type tests, a
 * cancel-reason mapping and a quiz question list. Each NavOptionsBuilder branch (10, 12, 14 and
 * 16) names a route and hands popUpTo a new NavBuilderLambda numbered one higher, and that branch
 * sets inclusive. Inputs are cast without checks, so a caller must pass the type its number
 * expects, or the cast throws.
 */
package app.navigation

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.cycle.CyclePhase
import app.model3.PlanItem
import app.model3.PlanType
import app.onboarding5.OnboardingLambda
import app.subscription.cancel.SubCancelReason
import androidx.navigation.NavType as NavArgType
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import quiz.builder.QuizBuilder
import quiz.screens.FirstQuizQuestion
import quiz.screens.FourthQuizQuestion
import quiz.screens.SecondQuizQuestion
import quiz.screens.ThirdQuizQuestion

/**
 * Several navigation and animation lambda bodies merged into one class; [originClass] picks the body.
 */
class NavBuilderLambda(@JvmField val originClass: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (originClass) {
            // Branches 0 to 3 return exit and entry fades that use tween with its default duration
            // and easing; the input is ignored.
            0 -> return fadeOut(tween())

            1 -> return fadeIn(tween())

            2 -> return fadeOut(tween())

            3 -> return fadeIn(tween())

            // A plain string argument that stays required because nullable is left false. Branches
            // 5 and 6 also accept null.
            4 -> {
                val builder = input as NavArgumentBuilder
                builder.type = NavArgType.StringType
                return Unit
            }

            5 -> {
                val builder = input as NavArgumentBuilder
                builder.type = NavArgType.StringType
                builder.nullable = true
                return Unit
            }

            6 -> {
                val builder = input as NavArgumentBuilder
                builder.type = NavArgType.StringType
                builder.nullable = true
                return Unit
            }

            // With no spec given, fadeIn and fadeOut use Compose's default spring instead of a
            // tween.
            7 -> return fadeIn()

            8 -> return fadeOut()

            9 -> {
                val builder = input as NavArgumentBuilder
                // EnumType parses the route segment back into a CyclePhase by constant name, so
                // the text written into the route must match that name.
                builder.type = NavArgType.EnumType(CyclePhase::class.java)
                return Unit
            }

            10 -> {
                val options = input as NavOptionsBuilder
                // The route is given as the paywall destination's pattern, with its placeholders,
                // and not as one filled-in route.
                options.popUpTo(
                    "paywall?inApp={inApp}&source={source}",
                    NavBuilderLambda(11) as PopUpToBuilder.() -> Unit
                )
                return Unit
            }

            11 -> {
                val popUpTo = input as PopUpToBuilder
                // Inclusive also pops the named destination itself, not only the destinations
                // above it.
                popUpTo.inclusive = true
                return Unit
            }

            12 -> {
                val options = input as NavOptionsBuilder
                options.popUpTo(
                    "after_sub_cancellation_flow",
                    NavBuilderLambda(13) as PopUpToBuilder.() -> Unit
                )
                return Unit
            }

            13 -> {
                val popUpTo = input as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            14 -> {
                val options = input as NavOptionsBuilder
                options.popUpTo(
                    "consultation_paywall",
                    NavBuilderLambda(15) as PopUpToBuilder.() -> Unit
                )
                return Unit
            }

            15 -> {
                val popUpTo = input as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            16 -> {
                val options = input as NavOptionsBuilder
                options.popUpTo(
                    "consultation_purchase_success",
                    NavBuilderLambda(17) as PopUpToBuilder.() -> Unit
                )
                return Unit
            }

            17 -> {
                val popUpTo = input as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            18 -> {
                val reason = input as SubCancelReason
                // Unlike the builder branches, this one returns a value: the reason's
                // analyticsValue.
                return reason.analyticsValue
            }

            // Compares with ===, so only the very PlanType.MealPlan instance counts. Branches 21,
            // 22, 26 and 27 repeat this test, and branch 25 tests for BelreBex.
            19 -> return (input as PlanItem).type === PlanType.MealPlan

            20 -> {
                val popUpTo = input as PopUpToBuilder
                // saveState keeps the popped destinations' state, so a later navigation that
                // restores state can bring it back.
                popUpTo.saveState = true
                return Unit
            }

            21 -> return (input as PlanItem).type === PlanType.MealPlan

            22 -> return (input as PlanItem).type === PlanType.MealPlan

            23 -> return Unit

            // New content fades in over 1000 ms while old content fades out over 1500 ms. Both
            // start together, so the old content stays visible 500 ms after the new one is fully
            // in.
            24 -> return fadeIn(tween(1000)) togetherWith fadeOut(tween(1500))

            25 -> return (input as PlanItem).type === PlanType.BelreBex

            26 -> return (input as PlanItem).type === PlanType.MealPlan

            27 -> return (input as PlanItem).type === PlanType.MealPlan

            // Returns the input unchanged; the cast throws for anything that is not a String.
            28 -> return input as String

            else -> {
                // Any originClass above 28 lands here. It adds four questions to the QuizBuilder,
                // each paired with the OnboardingLambda of the same index, 0 to 3.
                val quiz = input as QuizBuilder
                quiz.addQuestion(FirstQuizQuestion, OnboardingLambda(0))
                quiz.addQuestion(SecondQuizQuestion, OnboardingLambda(1))
                quiz.addQuestion(ThirdQuizQuestion, OnboardingLambda(2))
                quiz.addQuestion(FourthQuizQuestion, OnboardingLambda(3))
                return Unit
            }
        }
    }
}
