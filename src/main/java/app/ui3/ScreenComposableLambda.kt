/*
 * Re-runs one of several composables from stored arguments, acting as a (Composer, Int) -> Unit
 * restart callback. A constructor fills the three object slots first, second and captured plus two
 * ints. The kind then picks the composable and decides which slot feeds which parameter. Each
 * branch casts the slots to the expected parameter types and passes the given Composer. All
 * branches except kind 22 forward updateChangedFlags(changed or 1) as the flags argument and
 * defaultBits unchanged as the last one, so the constructor and kind must be chosen together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import accountui.PasswordRestoreScreen
import accountui.PurchaseScreen
import app.workout5.ActiveRest
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import calendar.CalendarViewModel
import chatonboarding.ChatOnboardingViewModel
import comments.CommentSheetViewModel
import commonui.ChatOnboardingScreen
import commonui.OrderScreen
import commonui.SelectedRangeTopBar
import app.cycle.CyclePhase
import cycleinfo.CycleInfoDialogViewModel
import detailui.CycleInfoDialog
import detailui.ItemRowWithArrow
import detailui.VideoPlayerScreen
import diagram.DiagramPoints
import e0.l1_2
import flowui.OnboardingEntryScreen
import flowui.OnboardingFlowScreen
import flowui.PaywallScreen
import flowui.QuizScreen
import itemlist.ItemList
import labels.LabelModel
import labelui.LabelView
import mealplan.MealPlanCardItemModel
import mediaui.Overlay
import mediaui.TrialInfoView
import mediaui.VideoPlayer
import navigation.NavigationModel
import onboardingentry.OnboardingEntryViewModel
import onboardingflow.OnboardingFlowViewModel
import order.OrderData
import app.settings2.OrderViewModel
import overlay.OverlayProperties
import app.zenralor.ZenraLorViewModel
import app.billing.PaywallViewModel
import paywallelements.PaywallElement
import paywallelements.TrialInfo
import playernav.PlayerScreenArguments
import playerscreen.PlayerViewModel
import purchase.PurchaseViewModel
import app.onboarding5.QuizViewModel
import screensui.CalendarScreen
import screensui.CommentSheet
import screensui.HalfwayPopup
import screensui.PaywallElementView
import screensui.PointsDiagram
import screensui.StartScreen
import screensui.TitledSection
import start.StartViewModel
import systemvalues.SystemValuesForm
import tabbar.TopBar
import tabs.Tab
import videoplayer.PlayerResizeMode
import videoplayer.PlayerState
import workoutui.ActiveRestCard
import workoutui.RotatingArc
import workoutui.UpdateBanner
import x0.d1_2
import x0.g1_2
import z.e_2

// Restart lambda for a screen composable; [kind] selects which composable is called again.
class ScreenComposableLambda : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke: 0 to 27 each name a composable, and every other value,
     * negative ones included, falls through to ItemList.
     */
    @JvmField val kind: Int
    /**
     * Its type depends on kind, for example a view model in kind 1, a lambda in kinds 2 to 4 and a
     * Modifier in kind 5.
     */
    @JvmField val captured: Any?
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val changed: Int
    /**
     * Passed through unchanged as the last int in most branches; in kind 22 it is instead the
     * source of the flags, with bit 0 set.
     */
    @JvmField val defaultBits: Int

    /**
     * Fixed to kind 1: the view model, token and login callback land in captured, first and
     * second, which is exactly how the kind 1 branch reads them for PasswordRestoreScreen.
     */
    constructor(viewModel: ZenraLorViewModel?, token: String?, navigateToLogin: Function0<Unit>?, changed: Int, defaultBits: Int) {
        kind = 1
        captured = viewModel
        first = token
        second = navigateToLogin
        this.changed = changed
        this.defaultBits = defaultBits
    }

    /**
     * Stores each argument in its own slot. If the third argument is statically a Function0, a
     * six-argument call resolves to the more specific overload below instead, which stores it in
     * second rather than captured.
     */
    constructor(first: Any?, second: Any?, captured: Any?, changed: Int, defaultBits: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.captured = captured
        this.changed = changed
        this.defaultBits = defaultBits
    }

    // The last parameter only tells this overload apart.
    constructor(second: Any?, first: Any?, captured: Any?, changed: Int, defaultBits: Int, kind: Int, ignored: Int) {
        // The first two arguments are stored crosswise, which matches kinds 8, 14 and 20, whose
        // calls read second before first.
        this.kind = kind
        this.second = second
        this.first = first
        this.captured = captured
        this.changed = changed
        this.defaultBits = defaultBits
    }

    /**
     * Takes captured before second, so the argument order matches branches such as 10 to 13, 15
     * and 17, which pass first, captured, second.
     */
    constructor(first: Any?, captured: Any?, second: Function0<*>?, changed: Int, defaultBits: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.captured = captured
        this.second = second
        this.changed = changed
        this.defaultBits = defaultBits
    }

    /**
     * Flags for the callee are rebuilt from the stored fields, not taken from bits.
     */
    override fun invoke(compose: Composer, bits: Int) {

        // A slot holding the wrong class makes its cast throw ClassCastException, and a null in a
        // slot cast to a non-null type also throws. Only slots cast to a type ending in ? may be
        // left null for a given kind.
        when (kind) {
            0 -> {
                // Setting bit 0 marks the call as forced, so the body runs rather than being
                // skipped; updateChangedFlags then normalizes the remaining per-parameter bits
                // before they are passed on.
                SelectedRangeTopBar(
                    first as String,
                    second as Function0<Unit>,
                    captured as Function2<Composer, Int, Unit>?,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            1 -> {
                PasswordRestoreScreen(
                    captured as ZenraLorViewModel?,
                    first as String,
                    second as Function0<Unit>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            2 -> {
                // Kinds 2, 3, 4, 6, 7 and 18 share this slot order: a nullable value in first,
                // then the lambdas from second and captured in that order.
                ChatOnboardingScreen(
                    first as ChatOnboardingViewModel?,
                    second as Function0<Unit>,
                    captured as Function0<Unit>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            3 -> {
                PurchaseScreen(
                    first as PurchaseViewModel?,
                    second as Function0<Unit>,
                    captured as Function0<Unit>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            4 -> {
                OnboardingEntryScreen(
                    first as OnboardingEntryViewModel?,
                    second as Function0<Unit>,
                    captured as Function0<Unit>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            5 -> {
                // Here captured carries the optional Modifier, while the model and click lambda
                // must be set.
                ItemRowWithArrow(
                    first as MealPlanCardItemModel,
                    second as Function0<Unit>,
                    captured as Modifier?,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            6 -> {
                QuizScreen(
                    first as QuizViewModel?,
                    second as Function0<Unit>,
                    captured as Function0<Unit>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            7 -> {
                HalfwayPopup(
                    first as l1_2?,
                    second as Function0<Unit>,
                    captured as Function0<Unit>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            8 -> {
                // The view model comes from second, not first, and both first and captured must be
                // non-null strings.
                PaywallScreen(
                    second as PaywallViewModel?,
                    first as String,
                    captured as String,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            9 -> {
                TopBar(
                    first as Modifier?,
                    second as Tab,
                    captured as Function1<Tab, Unit>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            10 -> {
                CycleInfoDialog(
                    first as CycleInfoDialogViewModel?,
                    captured as CyclePhase,
                    second as Function0<Unit>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            11 -> {
                VideoPlayerScreen(
                    first as PlayerViewModel?,
                    captured as PlayerScreenArguments,
                    second as Function0<Unit>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            12 -> {
                CommentSheet(
                    first as CommentSheetViewModel?,
                    captured as Function1<Any?, Unit>,
                    second as Function0<Unit>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            13 -> {
                OnboardingFlowScreen(
                    first as OnboardingFlowViewModel?,
                    captured as NavigationModel,
                    second as Function0<Unit>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            14 -> {
                // The lambda comes first, so second is read before first, and the view model comes
                // last from captured.
                OrderScreen(
                    second as Function0<Unit>,
                    first as OrderData,
                    captured as OrderViewModel?,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            15 -> {
                CalendarScreen(
                    first as CalendarViewModel?,
                    captured as Function4<Any?, Any?, Any?, Any?, Unit>,
                    second as Function0<Unit>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            16 -> {
                // ActiveRestCard, like PointsDiagram in kind 19, expects a two-argument function
                // in captured; the ActiveRest in first cannot be null.
                ActiveRestCard(
                    first as ActiveRest,
                    second as Modifier?,
                    captured as Function2<Any?, Any?, Unit>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            17 -> {
                UpdateBanner(
                    first as Modifier?,
                    captured as g1_2<Any?>,
                    second as Function0<Unit>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            18 -> {
                StartScreen(
                    first as StartViewModel?,
                    second as Function0<Unit>,
                    captured as Function0<Unit>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            19 -> {
                PointsDiagram(
                    first as Modifier?,
                    second as DiagramPoints,
                    captured as Function2<Any?, Any?, Unit>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            20 -> {
                // The title in first may be null here, unlike the String slots of kinds 0, 1 and
                // 8.
                TitledSection(
                    second as Modifier?,
                    first as String?,
                    captured as Function3<Any?, Composer, Int, Unit>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            21 -> {
                // Slots are passed in their plain order, and the resize mode in captured must be
                // set.
                VideoPlayer(
                    first as PlayerState,
                    second as Modifier?,
                    captured as PlayerResizeMode,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            // Because the int roles swap here, an instance built for kind 22 needs the plain int
            // in changed and the flags in defaultBits, and bit 0 is set on defaultBits.
            22 -> {
                // Here the first int is a plain argument and the second one holds the changed flags.
                RotatingArc(
                    first as g1_2<Any?>,
                    second as d1_2,
                    captured as e_2,
                    changed,
                    compose,
                    updateChangedFlags(defaultBits or 1)
                )
            }

            23 -> {
                // The overlay body is a composable (Composer, Int) lambda in captured, the same
                // shape as the optional trailing content of kind 0.
                Overlay(
                    first as Modifier?,
                    second as OverlayProperties,
                    captured as Function2<Composer, Int, Unit>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            24 -> {
                // Kinds 24 and 25 share types but not slots: the map sits in second for 24 and in
                // captured for 25, and the nullable l1_2 value swaps the other way.
                PaywallElementView(
                    first as PaywallElement,
                    second as Map<*, *>,
                    captured as l1_2?,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            25 -> {
                TrialInfoView(
                    first as TrialInfo,
                    second as l1_2?,
                    captured as Map<*, *>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            26 -> {
                LabelView(
                    first as Modifier?,
                    second as LabelModel,
                    captured as Map<*, *>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            27 -> {
                // Unlike LabelView, the map comes from second, and captured holds a one-argument
                // callback.
                SystemValuesForm(
                    first as Modifier?,
                    second as Map<*, *>,
                    captured as Function1<Any?, Unit>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }

            else -> {
                // Reached for any kind outside 0 to 27; first must hold a non-null List and
                // captured a four-argument item lambda.
                ItemList(
                    first as List<*>,
                    second as Modifier?,
                    captured as Function4<Any?, Any?, Composer, Int, Unit>,
                    compose,
                    updateChangedFlags(changed or 1),
                    defaultBits
                )
            }
        }
    }

}
