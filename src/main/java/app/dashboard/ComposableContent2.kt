/*
 * Holds four untyped captured values plus a kind and serves as the composable body for several
 * screens. invoke branches on kind, casts the captured values to what that screen needs and calls
 * its composables. Kind 0 draws the navigation host with a fading launch overlay, then at most one
 * of a close-app confirmation or a finish-app toast. Kind 1 switches between the reasons list and
 * the reasons entry screen, kind 2 lays out onboarding pages, and kinds 3 and 4 render content
 * cards; any other kind renders the insight screen. Conditional pieces sit in replace groups so
 * the slot table stays aligned when they appear or vanish.
 */
package app.dashboard

import x0.t_2.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import app.sylalio.android.presentation.MainActivity
import callbacks.ReasonSelectedCallback
import cards.ContentCard
import closeapp.CloseAppConfirmationState
import androidx.compose.foundation.layout.PaddingValues as l1_2
import frame.ScreenFrame
import handlers.ReasonsStartCallback
import insightdata.InsightData
import insightdetails.InsightDetails
import insights.InsightCardModel
import insights.InsightScreen
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import navhost.AppNavHost
import navhost.defaultPopExitTransition
import onboarding.OnboardingState
import pages.PageContent
import reasons.ReasonsEntryScreen
import reasons.ReasonsListScreen
import reasons.ReasonsStep
import routes.NavGraphSetup
import routes.NavTransitions
import screens.CloseAppConfirmation
import screens.FinishAppToastMessage
import tips.TipCardModel
import tipsources.TipSource
import toast.FinishAppToastState
import util.rememberStateUpdater
import androidx.compose.material3.Shapes as e4_2
import app.chart.m2_2
import workout.WorkoutReasonsState

/**
 * The captured values are stored as Any, so every cast to a generic type is unchecked. A value
 * paired with the wrong kind fails at the cast or later at the call.
 */
@Suppress("UNCHECKED_CAST")
class ComposableContent2(
    val owner: Any,
    val state: Any,
    val stateFlow: Any,
    val secondaryStateFlow: Any,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * changed carries the change bits that Compose passes in for this call. Here it is used only
     * for the skip test at the top of each branch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips the body when nothing changed and the composer allows skipping.
                if ((changed and 11) != 2 || !composer.skipping) {
                    AppNavHost(
                        null,
                        null,
                        "splash",
                        null,
                        "startNavGraphRoute",
                        NavTransitions(11),
                        NavTransitions(12),
                        NavTransitions(9),
                        defaultPopExitTransition(),
                        NavGraphSetup(3),
                        composer,
                        805306368,
                        11
                    )
                    val splashState = state as State<*>
                    // The overlay stays visible for every splash state except SplashDone and fades
                    // out once the state reaches it. LaunchOverlayContent receives the same State
                    // and the activity.
                    val isVisible = (splashState.value as SplashState) !is SplashDone
                    // shown records whether the confirmation dialog was composed in this pass. It
                    // starts as null on every recomposition, so it never carries over from an
                    // earlier pass.
                    var shown: Unit? = null
                    val enterTransition = fadeIn()
                    val exitTransition = fadeOut()
                    val activity = owner as MainActivity
                    AnimatedVisibility(
                        isVisible,
                        null,
                        enterTransition,
                        exitTransition,
                        null,
                        LaunchOverlayContent(0, splashState, activity),
                        composer,
                        200064,
                        18
                    )
                    // A null dialog state means no confirmation is drawn. The replace group below
                    // still opens and closes in that case.
                    val closeAppConfirmationDialog = (stateFlow as State<*>).value as CloseAppConfirmationState?
                    composer.startReplaceGroup(-300827234)
                    if (closeAppConfirmationDialog != null) {
                        val mainVM = activity.getMainViewModel()
                        CloseAppConfirmation(
                            ScreenClosedCallback(0, mainVM),
                            closeAppConfirmationDialog,
                            null,
                            composer,
                            0,
                            4
                        )
                        shown = Unit
                    }
                    composer.endReplaceGroup()
                    // The toast is only considered when no confirmation dialog is shown.
                    composer.startReplaceGroup(-300817705)
                    if (shown == null) {
                        // The toast state comes from secondaryStateFlow; when it is null nothing
                        // is drawn.
                        val exitToastMessage = (secondaryStateFlow as State<*>).value as FinishAppToastState?
                        if (exitToastMessage != null) {
                            val mainVM = activity.getMainViewModel()
                            FinishAppToastMessage(
                                ScreenClosedCallback(1, mainVM),
                                exitToastMessage.title,
                                exitToastMessage.message,
                                exitToastMessage.hint,
                                exitToastMessage.confirmText,
                                exitToastMessage.dismissText,
                                exitToastMessage.note,
                                null,
                                composer,
                                0,
                                128
                            )
                        }
                    }
                    composer.endReplaceGroup()
                } else {
                    // When skipping, the composer jumps past this group and keeps its previous
                    // output without running any branch. Every other kind handles skipping the
                    // same way.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if ((changed and 11) != 2 || !composer.skipping) {
                    val screenState = stateFlow as MutableState<*>
                    // Only ReasonsStep.ReasonsList selects the list; every other step shows the
                    // entry screen.
                    val screen = screenState.value as ReasonsStep
                    // Composer.Empty is the marker that rememberedValue returns while nothing has
                    // been stored in the slot yet.
                    val factory = Composer.Empty
                    if (screen == ReasonsStep.ReasonsList) {
                        // The two branches open outer replace groups with different keys.
                        // Switching steps therefore discards the other branch's slots instead of
                        // reusing them.
                        composer.startReplaceGroup(-1126002937)
                        val reasonsState = secondaryStateFlow as MutableState<*>
                        val reasonsUiState = reasonsState.value as WorkoutReasonsState
                        composer.startReplaceGroup(-1698887425)
                        val remembered = composer.rememberedValue()
                        // While the slot is still empty, the search handler comes from
                        // rememberStateUpdater; otherwise the stored value is reused. It is not
                        // tied to onReasonSelected.
                        val onSearchReason = (
                            if (remembered == factory) rememberStateUpdater(reasonsState, 17, composer) else remembered
                        ) as Function1<Any?, Unit>
                        composer.endReplaceGroup()
                        val backPressAction = owner as Function0<Unit>
                        composer.startReplaceGroup(-1698881665)
                        val onReasonSelected = state as Function1<Any?, Unit>
                        // changed is true when onReasonSelected differs from the value seen in the
                        // previous composition. The callback is rebuilt then, or on the first
                        // pass, so it never holds an outdated onReasonSelected.
                        val invalid = composer.changed(onReasonSelected)
                        var onBackPress = composer.rememberedValue()
                        if (invalid || onBackPress == factory) {
                            // The rebuilt callback captures onReasonSelected together with both
                            // MutableStates, and is stored so later passes reuse it.
                            onBackPress = ReasonSelectedCallback(onReasonSelected, reasonsState, screenState, 16)
                            composer.updateRememberedValue(onBackPress)
                        }
                        composer.endReplaceGroup()
                        ReasonsListScreen(
                            reasonsUiState,
                            onSearchReason,
                            backPressAction,
                            onBackPress as Function0<Unit>,
                            composer,
                            48
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1125475472)
                        composer.startReplaceGroup(-1698871903)
                        val onReasonSelected = state as Function1<Any?, Unit>
                        // The same caching rule as in the list branch, keyed on onReasonSelected.
                        // The start callback captures the reasons state and that function.
                        val invalid = composer.changed(onReasonSelected)
                        val reasonsState = secondaryStateFlow as MutableState<*>
                        var onStart = composer.rememberedValue()
                        if (invalid || onStart == factory) {
                            onStart = ReasonsStartCallback(3, reasonsState, onReasonSelected)
                            composer.updateRememberedValue(onStart)
                        }
                        composer.endReplaceGroup()
                        ReasonsEntryScreen(onStart as Function0<Unit>, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                if ((changed and 11) != 2 || !composer.skipping) {
                    val safeArea = (owner as ScreenFrame).area
                    val visibleOnboardingPages = (state as OnboardingState).pages
                    val currentOnboardingPage = stateFlow as e4_2
                    val onAction = secondaryStateFlow as Function2<Any?, Any?, Any?>
                    // composableLambda remembers one lambda object under a fixed key and updates
                    // its body. Each recomposition therefore passes the same object, wrapping
                    // PageContent with the current onAction.
                    m2_2.a(
                        safeArea,
                        currentOnboardingPage,
                        visibleOnboardingPages,
                        composableLambda(composer, -361232796, true, PageContent(onAction, 0)),
                        composer,
                        3462,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                if ((changed and 11) != 2 || !composer.skipping) {
                    val source = owner as TipSource
                    val text = state as String
                    val text1 = stateFlow as String
                    val description = secondaryStateFlow as List<Any?>
                    // A new TipCardModel is built from the four captured values on every run of
                    // this branch.
                    ContentCard(
                        TipCardModel(source, text, text1, description),
                        null,
                        null,
                        null,
                        null,
                        composer,
                        8,
                        30
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                if ((changed and 11) != 2 || !composer.skipping) {
                    val insight = owner as InsightData
                    val details = state as InsightDetails
                    val stringResId = stateFlow as l1_2
                    val textId = secondaryStateFlow as String
                    // This has the same shape as kind 3, but the card model is an InsightCardModel
                    // built from the insight, its details and the two remaining values.
                    ContentCard(
                        InsightCardModel(insight, details, stringResId, textId),
                        null,
                        null,
                        null,
                        null,
                        composer,
                        8,
                        30
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if ((changed and 11) != 2 || !composer.skipping) {
                    val insight = owner as InsightData
                    val onClick = state as Function0<Unit>
                    val onBackClick = stateFlow as Function1<Any?, Unit>
                    val message = secondaryStateFlow as String
                    // onClick and onBackClick are passed through unchanged, so what they do is
                    // decided by whoever built this instance.
                    InsightScreen(
                        insight,
                        null,
                        null,
                        onClick,
                        onBackClick,
                        null,
                        message,
                        composer,
                        0,
                        38
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
