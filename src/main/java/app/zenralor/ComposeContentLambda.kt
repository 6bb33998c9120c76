/*
 * Renders a set of Compose bodies from one function object: the integer kind picks one, and the
 * four captured values are cast to whatever that body needs. invoke receives a scope or state, the
 * Composer and a changed-flags integer. Kinds 0, 3, 5 and 6 forward to drawAnimatedContent, kinds
 * 4 and 7 forward to drawSettingsCards, and kind 1, kind 2 and every other value are drawn inline.
 * Each body follows the composer's slot protocol: open a group with a fixed key, read or store
 * remembered values, emit children, then close the group in the same order on every pass.
 * Callbacks are cached in slots and rebuilt only when their key input changes, so the same
 * instance is handed down across recompositions.
 */
package app.zenralor

import analysis.AnalysisResponse
import android.app.Activity
import android.content.Context
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import animation.AnimatedVisibilityScope
import answers.Answer
import app.sylalio.android.R
import billing.BillingComposablesKt
import app.navigation.CallbackAction
import app.cancellation.DispatchingLambda
import clock.Clock
import comments.CommentViewModel
import compat.BundleCompat
import congrats.CongratsScreenKt
import consultation.product.ConsultationContent
import consultation.product.ConsultationContentState
import consultation.ConsultationError
import consultation.ConsultationIdle
import cursor.CursorUtil
import app.cycle.CycleTrackingSettings
import app.cycle.settings.CycleDurationClickAction
import app.dashboard.CallbackRunner
import app.dashboard.StateDelegateGetter
import dialogs.CalendarComposablesKt
import app.sylalio.setup.DispatchLambda
import flows.FlowUtils
import formatting.ListFormatter
import app.compose.animation.AnimatedVisibilityContentFn
import hashing.BooleanHashing
import launcher.ConsultationLauncher
import layout.Arrangement
import layout.BottomSheetScope
import layout.BoxMeasurePolicies
import layout.BoxWithSpacing
import layout.ColumnPolicies
import layout.ColumnScopeHelper
import media.AudioTrackInfo
import modifier.Alignments
import modifier.ModifierCompanion
import app.audio.music.MusicTrackResolver
import app.onboarding2.NavigationCallback
import node.ComposeNodeCompanion
import app.analytics2.ActionRunnable
import onboarding.OnboardingStepAction
import app.analytics2.OneToOneChatOnboardingViewModel
import app.analytics2.RiveComposeFactory
import app.analytics2.RiveSliderEventListener
import app.analytics2.RiveViewStateToggleAction
import app.analytics2.SliderStateAction
import plans.PlanCategory
import playback.PlayerState
import app.player.PlayerClickAction
import app.player.WorkoutIntroAction
import playerscreen.PlayerScreenArguments
import app.profile.tracking.DalbeLioViewModel
import app.screen.ProfileSectionClick
import prompts.DialogController
import resource.IndexedResource
import resource.PauseResource
import resource.PlayResource
import resource.StopResource
import app.rive.ui.RiveViewKt
import rows.InboxEvent
import runtime.Applier
import runtime.ComposeHelpers
import runtime.ComposeState
import runtime.Composer
import runtime.ComposerCache
import runtime.ComposerImpl
import runtime.MutableState
import session.AnswerStore
import session.SessionHolder
import strings.StringResources
import sync.SyncAction
import uistate.LoadingUiState
import uistate.UiState
import app.workout.WorkoutPlayViewModel

// Composable content shared by several screens; [kind] selects which body runs.
class ComposeContentLambda(
    val captureB: Any?,
    val captureC: Any?,
    val captureA: Any?,
    val captureD: Any?,
    val kind: Int
) : AnimatedVisibilityContentFn {

    /**
     * Builds the consultation body (kind 2). showHistory lands in captureB, activity in captureC,
     * context in captureA and launcher in captureD, which is exactly where the kind 2 branch of
     * invoke reads them.
     */
    constructor(
        context: Context,
        showHistory: MutableState<*>,
        activity: Activity,
        launcher: ConsultationLauncher
    ) : this(showHistory, activity, context, launcher, 2)

    /**
     * Builds the analysis bottom-sheet body (kind 8, handled by the final else of invoke).
     * selectedPlan goes to captureB, uiState to captureC, response to captureA and viewModel to
     * captureD.
     */
    constructor(
        uiState: LoadingUiState,
        response: AnalysisResponse?,
        viewModel: CommentViewModel,
        selectedPlan: ComposeState<*>
    ) : this(selectedPlan, uiState, response, viewModel, 8)

    /**
     * Dispatches on kind. p1 is the scope or state for that body, p2 the Composer and p3 the
     * changed-flags integer. Every branch returns Unit, and each cast throws ClassCastException if
     * the caller passes a value of another type.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (kind) {
            // Kinds 0, 3, 5 and 6 all go to drawAnimatedContent, which switches on kind again to
            // choose between a confirmation dialog, the player control and the video-error dialog.
            0 -> {
                drawAnimatedContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            1 -> {
                val state = p1 as SessionHolder
                val composer = p2 as Composer
                var changedFlags = (p3 as Number).toInt()
                // When the caller gave no change information for the session state (bits 0x0E
                // clear), the composer is asked instead: 4 marks the state as changed and 2 as
                // unchanged. Later code tests flagComp == 4 to decide whether remembered callbacks
                // must be rebuilt.
                if ((changedFlags and 0x0E) == 0) {
                    changedFlags = changedFlags or if ((composer as ComposerImpl).changed(state)) 4 else 2
                }
                // Skips the body only when the masked flags equal 18 and the composer allows
                // skipping. Example: the caller passes 16 and the state is unchanged, so flags
                // become 18, and 18 and 0x5B is 18, giving a skip. Had the state changed, flags
                // become 20, the mask gives 16 and the body recomposes.
                if ((changedFlags and 0x5B) == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The session counter picks which onboarding step is drawn. Steps 0 to 4 have
                    // their own bodies; any other value, including a negative one, falls to the
                    // else branch. Each step opens its own group with a distinct key, so switching
                    // steps replaces slot contents instead of reading another step's remembered
                    // values.
                    val step = state.counter.value()
                    val empty = ComposerCache.Empty
                    when (step) {
                        0 -> {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.startGroup(-2034708624)
                            // Collects the play resource. Whether its item list is empty is passed
                            // to rememberRiveState as the third argument.
                            val service = Clock.collectResource(PlayResource, composerImpl, 6)
                            val rs = RiveViewKt.rememberRiveState(
                                0,
                                composerImpl,
                                (service.items.value as List<*>).isEmpty()
                            )
                            // The toggle action is cached in a slot and rebuilt only when the Rive
                            // state object changes. Comparing against ComposerCache.Empty catches
                            // the first composition, when the slot holds nothing yet.
                            composerImpl.startGroup(72919156)
                            val need1 = composerImpl.changed(rs)
                            var og = composerImpl.rememberedValue()
                            if (need1 || og == empty) {
                                og = RiveViewStateToggleAction(rs, 0)
                                composerImpl.updateRememberedValue(og)
                            }
                            val toggleFn = og as Function0<Unit>
                            composerImpl.endGroup(false)
                            composerImpl.startGroup(72922968)
                            val flagComp = changedFlags and 0x0E
                            // Rebuilt when the session state was reported changed or when the
                            // toggle callback is a new instance. This keeps the listener from
                            // holding an outdated toggle.
                            val haveKey = (flagComp == 4) or composerImpl.changed(toggleFn)
                            var lg = composerImpl.rememberedValue()
                            if (haveKey || lg == empty) {
                                lg = DispatchLambda(3, state, toggleFn)
                                composerImpl.updateRememberedValue(lg)
                            }
                            val listener = lg as Function1<Any?, Unit>
                            composerImpl.endGroup(false)
                            // Keyed on Unit, so the effect starts when this step enters
                            // composition and is not restarted by later recompositions of the same
                            // step.
                            ComposeHelpers.launchedEffect(Unit, listener, composerImpl)
                            // The next three slots cache the start, loop and event callbacks. They
                            // depend only on the session state, so flagComp == 4 is their sole
                            // rebuild trigger besides an empty slot. Their startGroup/endGroup
                            // pairs must stay in this order, because slot lookup is positional.
                            composerImpl.startGroup(72938651)
                            var needA = flagComp == 4
                            var ha = composerImpl.rememberedValue()
                            if (needA || ha == empty) {
                                ha = SliderStateAction(state, 4)
                                composerImpl.updateRememberedValue(ha)
                            }
                            val onStartFn = ha as Function0<Unit>
                            composerImpl.endGroup(false)
                            composerImpl.startGroup(72942335)
                            needA = flagComp == 4
                            var hb = composerImpl.rememberedValue()
                            if (needA || hb == empty) {
                                hb = SliderStateAction(state, 5)
                                composerImpl.updateRememberedValue(hb)
                            }
                            val onLoopFn = hb as Function0<Unit>
                            composerImpl.endGroup(false)
                            composerImpl.startGroup(72945830)
                            needA = flagComp == 4
                            var hc = composerImpl.rememberedValue()
                            if (needA || hc == empty) {
                                hc = RiveSliderEventListener(state, 2)
                                composerImpl.updateRememberedValue(hc)
                            }
                            val stateFn = hc as Function1<Any?, Unit>
                            composerImpl.endGroup(false)
                            val viewModel = captureC as OneToOneChatOnboardingViewModel
                            // Only step 0 passes the Rive state to StepContent and 0 as the last
                            // argument; steps 1, 2 and 4 pass null with 2. The final action here
                            // is ActionRunnable variant 3.
                            BillingComposablesKt.StepContent(
                                service,
                                rs,
                                onStartFn,
                                onLoopFn,
                                stateFn,
                                ActionRunnable(viewModel, 3),
                                composerImpl,
                                0,
                                0
                            )
                            composerImpl.endGroup(false)
                        }
                        1 -> {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.startGroup(-2033243440)
                            // Step 1 uses the pause resource, SliderStateAction variants 6 and 7
                            // and event listener 3. Otherwise it has the same slot layout as the
                            // other single-resource steps.
                            val service = Clock.collectResource(PauseResource, composerImpl, 6)
                            composerImpl.startGroup(72963323)
                            val flagComp = changedFlags and 0x0E
                            var na = flagComp == 4
                            var ha = composerImpl.rememberedValue()
                            if (na || ha == empty) {
                                ha = SliderStateAction(state, 6)
                                composerImpl.updateRememberedValue(ha)
                            }
                            val onStartFn = ha as Function0<Unit>
                            composerImpl.endGroup(false)
                            composerImpl.startGroup(72967007)
                            na = flagComp == 4
                            var hb = composerImpl.rememberedValue()
                            if (na || hb == empty) {
                                hb = SliderStateAction(state, 7)
                                composerImpl.updateRememberedValue(hb)
                            }
                            val onLoopFn = hb as Function0<Unit>
                            composerImpl.endGroup(false)
                            composerImpl.startGroup(72970502)
                            na = flagComp == 4
                            var hc = composerImpl.rememberedValue()
                            if (na || hc == empty) {
                                hc = RiveSliderEventListener(state, 3)
                                composerImpl.updateRememberedValue(hc)
                            }
                            val stateFn = hc as Function1<Any?, Unit>
                            composerImpl.endGroup(false)
                            val viewModel = captureC as OneToOneChatOnboardingViewModel
                            BillingComposablesKt.StepContent(
                                service,
                                null,
                                onStartFn,
                                onLoopFn,
                                stateFn,
                                ActionRunnable(viewModel, 4),
                                composerImpl,
                                0,
                                2
                            )
                            composerImpl.endGroup(false)
                        }
                        2 -> {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.startGroup(-2032484529)
                            // Step 2 repeats step 1's pattern with the stop resource, action
                            // variants 0 and 1, listener 0 and ActionRunnable variant 0.
                            val service = Clock.collectResource(StopResource, composerImpl, 6)
                            composerImpl.startGroup(72987835)
                            val flagComp = changedFlags and 0x0E
                            var na = flagComp == 4
                            var ha = composerImpl.rememberedValue()
                            if (na || ha == empty) {
                                ha = SliderStateAction(state, 0)
                                composerImpl.updateRememberedValue(ha)
                            }
                            val onStartFn = ha as Function0<Unit>
                            composerImpl.endGroup(false)
                            composerImpl.startGroup(72991519)
                            na = flagComp == 4
                            var hb = composerImpl.rememberedValue()
                            if (na || hb == empty) {
                                hb = SliderStateAction(state, 1)
                                composerImpl.updateRememberedValue(hb)
                            }
                            val onLoopFn = hb as Function0<Unit>
                            composerImpl.endGroup(false)
                            composerImpl.startGroup(72995014)
                            na = flagComp == 4
                            var hc = composerImpl.rememberedValue()
                            if (na || hc == empty) {
                                hc = RiveSliderEventListener(state, 0)
                                composerImpl.updateRememberedValue(hc)
                            }
                            val stateFn = hc as Function1<Any?, Unit>
                            composerImpl.endGroup(false)
                            val viewModel = captureC as OneToOneChatOnboardingViewModel
                            BillingComposablesKt.StepContent(
                                service,
                                null,
                                onStartFn,
                                onLoopFn,
                                stateFn,
                                ActionRunnable(viewModel, 0),
                                composerImpl,
                                0,
                                2
                            )
                            composerImpl.endGroup(false)
                        }
                        3 -> {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.startGroup(-2031712970)
                            // The lifecycle owner from the composition local goes into the factory
                            // together with the view model, answer store and session state.
                            val owner = composerImpl.consume(LocalLifecycleOwner) as LifecycleOwner
                            val answerStore = captureB as AnswerStore
                            // Looks up the answers stored under the current counter value; a
                            // missing entry becomes an empty set, so the calendar content never
                            // receives null. Example: counter 3 with no key 3 in the map yields
                            // emptySet().
                            val answersMap = (answerStore.answers.value as Map<Any?, *>)[state.counter.value()] as Set<*>?
                            val answers = answersMap ?: emptySet<Any?>()
                            val viewModel = captureC as OneToOneChatOnboardingViewModel
                            CalendarComposablesKt.DisposableEffectKeys(
                                answers,
                                RiveComposeFactory(viewModel, owner, answerStore, state, 0),
                                ActionRunnable(viewModel, 1),
                                composerImpl,
                                8
                            )
                            composerImpl.endGroup(false)
                        }
                        4 -> {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.startGroup(-2030695240)
                            val answerStore = captureB as AnswerStore
                            // Reads the answers recorded for the previous step (counter minus 1)
                            // and takes the first answer's index, or 0 when there is none.
                            // Example: counter 4, with key 3 holding an answer of index 2, gives
                            // IndexedResource(2); an empty or missing entry gives
                            // IndexedResource(0).
                            val answersMap = (answerStore.answers.value as Map<Any?, *>)[state.counter.value() - 1] as Set<*>?
                            val firstAnswer = (answersMap ?: emptySet<Any?>()).firstOrNull() as Answer?
                            val index = firstAnswer?.index ?: 0
                            val indexedResource = IndexedResource(index)
                            // The same IndexedResource instance is collected here and later handed
                            // to the final DispatchingLambda, so the view model acts on the
                            // resource that is shown.
                            val service = Clock.collectResource(indexedResource, composerImpl, 0)
                            composerImpl.startGroup(73056827)
                            val flagComp = changedFlags and 0x0E
                            var na = flagComp == 4
                            var ha = composerImpl.rememberedValue()
                            if (na || ha == empty) {
                                ha = SliderStateAction(state, 2)
                                composerImpl.updateRememberedValue(ha)
                            }
                            val onStartFn = ha as Function0<Unit>
                            composerImpl.endGroup(false)
                            composerImpl.startGroup(73060511)
                            na = flagComp == 4
                            var hb = composerImpl.rememberedValue()
                            if (na || hb == empty) {
                                hb = SliderStateAction(state, 3)
                                composerImpl.updateRememberedValue(hb)
                            }
                            val onLoopFn = hb as Function0<Unit>
                            composerImpl.endGroup(false)
                            composerImpl.startGroup(73064006)
                            na = flagComp == 4
                            var hc = composerImpl.rememberedValue()
                            if (na || hc == empty) {
                                hc = RiveSliderEventListener(state, 1)
                                composerImpl.updateRememberedValue(hc)
                            }
                            val stateFn = hc as Function1<Any?, Unit>
                            composerImpl.endGroup(false)
                            val viewModel = captureC as OneToOneChatOnboardingViewModel
                            BillingComposablesKt.StepContent(
                                service,
                                null,
                                onStartFn,
                                onLoopFn,
                                stateFn,
                                DispatchingLambda(6, viewModel, indexedResource),
                                composerImpl,
                                0,
                                2
                            )
                            composerImpl.endGroup(false)
                        }
                        else -> {
                            val composerImpl = composer as ComposerImpl
                            composerImpl.startGroup(-2029623570)
                            val viewModel = captureC as OneToOneChatOnboardingViewModel
                            // Steps above 4 wrap the two captured callbacks, captureA as variant 0
                            // and captureD as variant 1, in the view model's step actions.
                            val onFirstAction = OnboardingStepAction(viewModel, captureA as Function0<Unit>, 0)
                            CursorUtil.Content(
                                onFirstAction,
                                OnboardingStepAction(viewModel, captureD as Function0<Unit>, 1),
                                ActionRunnable(viewModel, 2),
                                composerImpl,
                                0
                            )
                            composerImpl.endGroup(false)
                        }
                    }
                }
                Unit
            }
            2 -> {
                val contentState = p1 as ConsultationContentState
                val composer = p2 as Composer
                var changedFlags = (p3 as Number).toInt()
                // Same change-flag handling as the onboarding branch, applied to the consultation
                // state: 4 when the composer sees it changed, otherwise 2.
                if ((changedFlags and 0x0E) == 0) {
                    changedFlags = changedFlags or if ((composer as ComposerImpl).changed(contentState)) 4 else 2
                }
                if ((changedFlags and 0x5B) == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else if (contentState == ConsultationIdle) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startGroup(1777919402)
                    composerImpl.endGroup(false)
                } else if (contentState is ConsultationContent) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startGroup(1778003784)
                    val context = captureA as Context
                    val product = contentState.product
                    // The captured history flag is read as a Boolean while drawing; the
                    // CallbackAction gets the activity, launcher and current content state with
                    // variant 4.
                    val showHistory = (captureB as ComposeState<*>).value as Boolean
                    val activity = captureC as Activity
                    val launcher = captureD as ConsultationLauncher
                    Clock.ConsultationScreen(
                        context,
                        product,
                        showHistory,
                        CallbackAction(activity, launcher, contentState, 4),
                        composerImpl,
                        8
                    )
                    composerImpl.endGroup(false)
                } else {
                    // A state that is not idle, content or error ends in a throw built from the
                    // composer. The error state itself draws the loading indicator.
                    if (contentState != ConsultationError) {
                        throw io.sentry.x_2.s(composer as ComposerImpl, 1442824184, false)
                    }
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startGroup(1442850179)
                    Clock.LoadingIndicator(composerImpl, 0)
                    composerImpl.endGroup(false)
                }
                Unit
            }
            3 -> {
                drawAnimatedContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            4 -> {
                // Kinds 4 and 7 go to drawSettingsCards, which treats 4 as cycle settings and
                // everything else as plan settings.
                drawSettingsCards(p1 as ColumnScopeHelper, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            5 -> {
                drawAnimatedContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            6 -> {
                drawAnimatedContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            7 -> {
                drawSettingsCards(p1 as ColumnScopeHelper, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            else -> {
                // The bottom-sheet scope is only cast, never read. The body lays out a padded
                // column holding a diagram, a spacer, and then either a header or loading
                // placeholders.
                p1 as BottomSheetScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // Within mask 0x51, only the value 16 permits a skip, and only if the composer is
                // skipping. Flags 16 give 16 and may skip; flags 17 give 17 and recompose.
                if ((changedFlags and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion
                    // The spacing of 16 is reused in the padding, in the gap shown while loading
                    // and as the first placeholder's third argument.
                    val spacing = 16f
                    val paddedModifier = androidx.compose.foundation.layout.a.A(modifier, spacing, spacing, spacing, 0.0f, 8)
                    val uiState = captureC as UiState
                    val response = captureA as AnalysisResponse?
                    val viewModel = captureD as CommentViewModel
                    val selectedPlan = captureB as ComposeState<*>
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startGroup(-483455358)
                    val columnArrangement = Arrangement.Top
                    val columnAlignment = Alignments.Start
                    // Outer column with top arrangement and start alignment. The same arrangement
                    // and alignment pair is used again for the inner column of the loading
                    // placeholder.
                    val boxMeas = BoxMeasurePolicies.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl)
                    composerImpl.startGroup(-1323940314)
                    // The compound key hash and composition context are captured before the node
                    // is emitted, because both are written into that node just below.
                    val ck = composerImpl.compoundKeyHash
                    val ctx = composerImpl.currentCompositionContext()
                    val initLambda = ComposeNodeCompanion.Constructor
                    val materializer = androidx.compose.ui.layout.a.j(paddedModifier)
                    // Node emission needs the composer's applier to be an Applier; otherwise a
                    // helper is called and NullPointerException is thrown. The same check result
                    // guards the two nested nodes further down.
                    val hasValidApplier = composerImpl.applier is Applier
                    if (!hasValidApplier) {
                        kotlin.jvm.internal.p_2.F()
                        throw NullPointerException()
                    }
                    // On first composition (inserting), a new layout node is created with the
                    // constructor; on recomposition, the existing node is reused.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(initLambda)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCompanion.SetMeasurePolicy
                    FlowUtils.setNode(composerImpl, boxMeas, setMeasurePolicy)
                    val setContext = ComposeNodeCompanion.SetCompositionContext
                    FlowUtils.setNode(composerImpl, ctx, setContext)
                    val setKey = ComposeNodeCompanion.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from it, so an unchanged hash is not rewritten on each
                    // recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != ck) {
                        BooleanHashing.setCompositeKeyHash(ck, composerImpl, ck, setKey)
                    }
                    // Materializes the modifier into the node and opens its content. The matching
                    // endNode is the last call of this branch.
                    BooleanHashing.materializeNode(composerImpl, materializer, composerImpl, 0, 2058660585)
                    val state = uiState as LoadingUiState
                    // Loaded: the diagram gets the response's card points as a map, or an empty
                    // map when the response or its points are null, plus the body quality points,
                    // which may be null. While loading, it gets an empty map and null.
                    if (!(state.loading.value as Boolean)) {
                        composerImpl.startGroup(1348393218)
                        val cardPoints = response?.cardPoints
                        val cardPointsMap = if (cardPoints != null) ListFormatter.toMap(cardPoints) else emptyMap()
                        val bodyPoints = response?.workout?.bodyQualityPoints
                        CongratsScreenKt.DiagramContent(cardPointsMap, bodyPoints, composerImpl, 72)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startGroup(1348698382)
                        CongratsScreenKt.DiagramContent(emptyMap(), null, composerImpl, 54)
                        composerImpl.endGroup(false)
                    }
                    androidx.compose.foundation.layout.a.d(
                        androidx.compose.foundation.layout.c_2.g(modifier, 32f),
                        composerImpl
                    )
                    // The loading flag is read again. Each outcome has its own group key, so the
                    // header and the placeholders never share slots.
                    if (!(state.loading.value as Boolean)) {
                        composerImpl.startGroup(1349040591)
                        val details = response?.details
                        // The header appears only when details exist, and selectedPlan must then
                        // hold a PlanCategory or the cast throws. Its empty group is still opened
                        // and closed when details are null.
                        if (details != null) {
                            CongratsScreenKt.CongratsHeader(
                                details,
                                selectedPlan.value as PlanCategory,
                                NavigationCallback(0, viewModel),
                                composerImpl,
                                8
                            )
                        }
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startGroup(1349491207)
                        androidx.compose.foundation.layout.a.d(
                            androidx.compose.foundation.layout.c_2.g(modifier, spacing),
                            composerImpl
                        )
                        val rowAlign = Alignments.CenterVertically
                        // Loading placeholder: a row holding a column of three StatCards followed
                        // by an illustration. Each node goes through the same create-or-reuse,
                        // policy, context and key-hash steps as the outer column.
                        composerImpl.startGroup(693286680)
                        val rowMeas = ColumnPolicies.rowMeasurePolicy(Arrangement.Start, rowAlign, composerImpl)
                        composerImpl.startGroup(-1323940314)
                        val ck2 = composerImpl.compoundKeyHash
                        val ctx2 = composerImpl.currentCompositionContext()
                        val rowMaterializer = androidx.compose.ui.layout.a.j(modifier)
                        if (!hasValidApplier) {
                            kotlin.jvm.internal.p_2.F()
                            throw NullPointerException()
                        }
                        composerImpl.startNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(initLambda)
                        } else {
                            composerImpl.useNode()
                        }
                        FlowUtils.setNode(composerImpl, rowMeas, setMeasurePolicy)
                        FlowUtils.setNode(composerImpl, ctx2, setContext)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != ck2) {
                            BooleanHashing.setCompositeKeyHash(ck2, composerImpl, ck2, setKey)
                        }
                        BooleanHashing.materializeNode(composerImpl, rowMaterializer, composerImpl, 0, 2058660585)
                        // The inner column is the row's only weighted child (weight 1.0); the
                        // illustration after it carries no weight.
                        val weightCol = BoxWithSpacing.weight(modifier, 1.0f, true)
                        composerImpl.startGroup(-483455358)
                        val colMeas = BoxMeasurePolicies.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl)
                        composerImpl.startGroup(-1323940314)
                        val ck3 = composerImpl.compoundKeyHash
                        val ctx3 = composerImpl.currentCompositionContext()
                        val colMaterializer = androidx.compose.ui.layout.a.j(weightCol)
                        if (!hasValidApplier) {
                            kotlin.jvm.internal.p_2.F()
                            throw NullPointerException()
                        }
                        composerImpl.startNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(initLambda)
                        } else {
                            composerImpl.useNode()
                        }
                        FlowUtils.setNode(composerImpl, colMeas, setMeasurePolicy)
                        FlowUtils.setNode(composerImpl, ctx3, setContext)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != ck3) {
                            BooleanHashing.setCompositeKeyHash(ck3, composerImpl, ck3, setKey)
                        }
                        BooleanHashing.materializeNode(composerImpl, colMaterializer, composerImpl, 0, 2058660585)
                        // Three placeholders with arguments (0.15, 163, 16), (0.3, 240, 24) and
                        // (0.3, 163, 24), separated by gaps of 12 and 8.
                        val shortWidth = 163f
                        CongratsScreenKt.StatCard(0.15f, shortWidth, spacing, composerImpl, 438)
                        androidx.compose.foundation.layout.a.d(
                            androidx.compose.foundation.layout.c_2.g(modifier, 12f),
                            composerImpl
                        )
                        val lineHeight = 24f
                        CongratsScreenKt.StatCard(0.3f, 240f, lineHeight, composerImpl, 438)
                        androidx.compose.foundation.layout.a.d(
                            androidx.compose.foundation.layout.c_2.g(modifier, 8f),
                            composerImpl
                        )
                        CongratsScreenKt.StatCard(0.3f, shortWidth, lineHeight, composerImpl, 438)
                        // Closes the inner column node. The next endNode closes the row and the
                        // one after that closes the outer column, matching the three
                        // materializeNode calls.
                        BooleanHashing.endNode(composerImpl, false, true, false, false)
                        CongratsScreenKt.Illustration(
                            androidx.compose.foundation.layout.c_2.w(modifier),
                            null,
                            null,
                            composerImpl,
                            6,
                            6
                        )
                        BooleanHashing.endNode(composerImpl, false, true, false, false)
                        composerImpl.endGroup(false)
                    }
                    BooleanHashing.endNode(composerImpl, false, true, false, false)
                }
                Unit
            }
        }
    }

    /**
     * Draws profile settings rows. Kind 4 draws the two cycle-duration rows; any other kind routed
     * here (kind 7 from invoke) draws the workout, meal and personal-detail rows. Both branches
     * return early after skipToGroupEnd when bits 0x51 equal 16 and the composer is skipping.
     */
    fun drawSettingsCards(scope: ColumnScopeHelper, composer: Composer, flags: Int) {
        when (kind) {
            4 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Each row has a title and a day-count subtitle. The plural form is chosen by the
                // day count, and the same number fills the format argument, so 5 both picks the
                // form and fills its placeholder.
                val title = StringResources.stringResource(R.string.average_periods_duration_settings, composer)
                val settings = captureB as CycleTrackingSettings
                val periodsDays = settings.periodsDurationDays
                val subtitle = StringResources.pluralStringResource(
                    R.plurals.days_duration,
                    periodsDays,
                    arrayOf<Any?>(periodsDays),
                    composer
                )
                val viewModel = captureA as DalbeLioViewModel
                // Clicking the row runs the duration action through captureC with variant 0; the
                // second action reports to the view model with section 4. The cycle row below
                // mirrors this with captureD, variant 1 and section 5.
                InboxEvent.SettingsRow(
                    null,
                    R.drawable.ic_periods_duration,
                    title,
                    subtitle,
                    false,
                    CycleDurationClickAction(captureC as Function1<Any?, Unit>, settings, 0),
                    ProfileSectionClick(viewModel, 4),
                    composer,
                    0,
                    17
                )
                val title2 = StringResources.stringResource(R.string.average_cycle_duration_settings, composer)
                val cycleDays = settings.cycleDurationDays
                val subtitle2 = StringResources.pluralStringResource(
                    R.plurals.days_duration,
                    cycleDays,
                    arrayOf<Any?>(cycleDays),
                    composer
                )
                InboxEvent.SettingsRow(
                    null,
                    R.drawable.ic_cycle_duration,
                    title2,
                    subtitle2,
                    false,
                    CycleDurationClickAction(captureD as Function1<Any?, Unit>, settings, 1),
                    ProfileSectionClick(viewModel, 5),
                    composer,
                    0,
                    17
                )
            }
            else -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Each of the three rows caches its SyncAction in its own keyed group, rebuilt
                // when the click lambda instance changes, so the row receives a stable callback.
                // Workout, meal and personal details use variants 0, 1 and 2 and view model
                // sections 10, 11 and 12.
                var title = StringResources.stringResource(R.string.workout_plan_settings, composer)
                val workoutPlanClick = captureB as Function0<Unit>
                // The remembered-action groups need the implementation type, so the composer is
                // cast once here and reused for the remaining rows and string lookups.
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-2028919670)
                val workoutChanged = composerImpl.changed(workoutPlanClick)
                var workoutAction = composerImpl.rememberedValue()
                val empty = ComposerCache.Empty
                if (workoutChanged || workoutAction == empty) {
                    workoutAction = SyncAction(0, workoutPlanClick)
                    composerImpl.updateRememberedValue(workoutAction)
                }
                composerImpl.endGroup(false)
                val viewModel = captureD as DalbeLioViewModel
                InboxEvent.SettingsRow(
                    null,
                    R.drawable.ic_training_days,
                    null,
                    title,
                    false,
                    workoutAction as Function0<Unit>,
                    ProfileSectionClick(viewModel, 10),
                    composerImpl,
                    0,
                    21
                )
                title = StringResources.stringResource(R.string.meal_plan_settings, composerImpl)
                val mealPlanClick = captureC as Function0<Unit>
                composerImpl.startGroup(-2028907545)
                val mealChanged = composerImpl.changed(mealPlanClick)
                var mealAction = composerImpl.rememberedValue()
                if (mealChanged || mealAction == empty) {
                    mealAction = SyncAction(1, mealPlanClick)
                    composerImpl.updateRememberedValue(mealAction)
                }
                composerImpl.endGroup(false)
                InboxEvent.SettingsRow(
                    null,
                    R.drawable.ic_meals_per_day,
                    null,
                    title,
                    false,
                    mealAction as Function0<Unit>,
                    ProfileSectionClick(viewModel, 11),
                    composerImpl,
                    0,
                    21
                )
                title = StringResources.stringResource(R.string.personal_details_settings, composerImpl)
                val detailsClick = captureA as Function0<Unit>
                composerImpl.startGroup(-2028895602)
                val detailsChanged = composerImpl.changed(detailsClick)
                var detailsAction = composerImpl.rememberedValue()
                if (detailsChanged || detailsAction == empty) {
                    detailsAction = SyncAction(2, detailsClick)
                    composerImpl.updateRememberedValue(detailsAction)
                }
                composerImpl.endGroup(false)
                InboxEvent.SettingsRow(
                    null,
                    R.drawable.ic_height,
                    null,
                    title,
                    false,
                    detailsAction as Function0<Unit>,
                    ProfileSectionClick(viewModel, 12),
                    composerImpl,
                    0,
                    21
                )
            }
        }
    }

    /**
     * Draws dialogs and the music player for kinds 0, 3 and 5; the final else covers kind 6 from
     * invoke. The scope argument and the flags are not read.
     */
    fun drawAnimatedContent(scope: AnimatedVisibilityScope, composer: Composer, flags: Int) {
        val empty = ComposerCache.Empty
        when (kind) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                // The dismiss callback is cached and rebuilt when the dialog state object changes.
                // Kind 3 repeats this with StateDelegateGetter variant 4 and a DialogController,
                // instead of variant 2 and a DialogHost.
                composerImpl.startGroup(-1301202569)
                val showDialog = captureB as ComposeState<*>
                val need2 = composerImpl.changed(showDialog)
                var hoisted = composerImpl.rememberedValue()
                if (need2 || hoisted == empty) {
                    hoisted = StateDelegateGetter(showDialog, 2)
                    composerImpl.updateRememberedValue(hoisted)
                }
                val onDismiss = hoisted as Function0<Unit>
                composerImpl.endGroup(false)
                val host = captureC as DialogHost
                val context = captureA as Context
                val text = captureD as String
                // Confirm runs CallbackAction with the host, context and text, and the sixth
                // argument is CallbackRunner over the same host. Title and body are passed as null
                // here, unlike in the error dialog.
                CalendarComposablesKt.ConfirmationDialog(
                    null,
                    onDismiss,
                    null,
                    null,
                    CallbackAction(1, host, context, text),
                    CallbackRunner(3, host),
                    composerImpl,
                    0,
                    13
                )
            }
            3 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(1031571895)
                val showDialog = captureB as ComposeState<*>
                val need3 = composerImpl.changed(showDialog)
                var hoisted = composerImpl.rememberedValue()
                if (need3 || hoisted == empty) {
                    hoisted = StateDelegateGetter(showDialog, 4)
                    composerImpl.updateRememberedValue(hoisted)
                }
                val onDismiss = hoisted as Function0<Unit>
                composerImpl.endGroup(false)
                val controller = captureC as DialogController
                val context = captureA as Context
                val text = captureD as String
                CalendarComposablesKt.ConfirmationDialog(
                    null,
                    onDismiss,
                    null,
                    null,
                    CallbackAction(5, controller, context, text),
                    CallbackRunner(8, controller),
                    composerImpl,
                    0,
                    13
                )
            }
            5 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-1059645678)
                // The selected-track derived state is remembered without a key, so it is created
                // once for this slot and keeps reading the same captured state.
                val state = captureB as ComposeState<*>
                var nextState = composerImpl.rememberedValue()
                if (nextState == empty) {
                    nextState = FlowUtils.derivedStateOf(StateDelegateGetter(state, 19))
                    composerImpl.updateRememberedValue(nextState)
                }
                val selectedTrackState = nextState as ComposeState<*>
                composerImpl.endGroup(false)
                val tracks = state.value as List<*>?
                composerImpl.startGroup(-1059636671)
                // The primary track (true) and the secondary track (false) are each resolved again
                // only when the track list object changes; otherwise the cached result is reused.
                val startTrackKey = composerImpl.changed(tracks)
                var primaryValue = composerImpl.rememberedValue()
                if (startTrackKey || primaryValue == empty) {
                    primaryValue = MusicTrackResolver.findTrack(state.value as List<*>, true)
                    composerImpl.updateRememberedValue(primaryValue)
                }
                val primaryTrack = primaryValue as AudioTrackInfo?
                composerImpl.endGroup(false)
                val tracks2 = state.value as List<*>?
                composerImpl.startGroup(-1059630044)
                val endTrackKey = composerImpl.changed(tracks2)
                var secondaryValue = composerImpl.rememberedValue()
                if (endTrackKey || secondaryValue == empty) {
                    secondaryValue = MusicTrackResolver.findTrack(state.value as List<*>, false)
                    composerImpl.updateRememberedValue(secondaryValue)
                }
                val secondaryTrack = secondaryValue as AudioTrackInfo?
                composerImpl.endGroup(false)
                // The player control appears only when both tracks resolve. It is active when the
                // selected track equals the primary one; for example, a null selection with a
                // resolved primary gives false.
                if (primaryTrack != null && secondaryTrack != null) {
                    val isActive = primaryTrack == selectedTrackState.value as AudioTrackInfo?
                    BundleCompat.SyncPlayerState(
                        isActive,
                        PlayerClickAction(
                            captureC as Function0<Unit>,
                            primaryTrack,
                            secondaryTrack,
                            captureA as Function1<Any?, Unit>,
                            captureD as PlayerState,
                            selectedTrackState
                        ),
                        composerImpl,
                        0
                    )
                }
            }
            else -> {
                // Video-error dialog with fixed title and body strings. Confirm runs
                // WorkoutIntroAction with the view model, the screen arguments and the captured
                // state, captureB is passed as the sixth argument, and no dismiss callback is
                // given.
                val dialogTitle = StringResources.stringResource(R.string.error_video_title, composer)
                val dialogContent = StringResources.stringResource(R.string.error_video_body, composer)
                CalendarComposablesKt.ConfirmationDialog(
                    null,
                    null,
                    dialogTitle,
                    dialogContent,
                    WorkoutIntroAction(
                        captureC as WorkoutPlayViewModel,
                        captureA as PlayerScreenArguments,
                        captureD as MutableState<*>,
                        0
                    ),
                    captureB as Function0<Unit>,
                    composer,
                    0,
                    3
                )
            }
        }
    }

}
