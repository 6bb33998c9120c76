/*
 * Composes the workout player screen from an orientation getter and an orientation setter,
 * connecting the view model, the screen arguments and the shared mutable states to what is drawn.
 * It builds the set of control callbacks once and keeps it in the composition, collects the
 * loading, error and completion flows as state, and passes everything to PlayerScreenLambda
 * through d9.f_2.b0. It then adds a dialog while the controls are visible and an intro dialog
 * while shouldShowIntro is true. Two fading overlays follow, driven by isLoadingState and
 * showIntroState, and a back handler comes last. The callbacks write the same MutableState objects
 * that this content reads, so changing one of them recomposes the screen into a different layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.player

import app.ui3.ActionCallbackLambda
import app.workout.WorkoutPlayViewModel
import app.navigation.CallbackAction
import app.events.DispatchLambda
import effects.ComposeEffects
import playback.DefaultPlayerState
import playermodel.PlayerScreenArguments
import playerui.PlayerScreenLambda
import resources.StringResources
import androidx.compose.runtime.State as ComposeState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import app.login.ScreenAction
import kotlin.Function4 as ComposableContent

class PlayerScreenContent(
    private val playerState: DefaultPlayerState,
    private val countDownState: MutableState<Any?>,
    private val viewModel: WorkoutPlayViewModel,
    private val args: PlayerScreenArguments,
    private val isControlsVisible: MutableState<Boolean>,
    private val downloadError: MutableState<Any?>,
    private val shouldShowIntro: MutableState<Boolean>,
    private val titleState: MutableState<String>,
    private val currentItem: MutableState<Any?>,
    private val extraState: MutableState<Any?>,
    private val onBackClick: () -> Unit,
    private val isLoadingState: ComposeState<Boolean>,
    private val showIntroState: MutableState<Boolean>,
) : ComposableContent<() -> Boolean, (Any?) -> Unit, Composer, Int, Unit> {
    override fun invoke(isPortrait: () -> Boolean, setOrientation: (Any?) -> Unit, composer: Composer, changed: Int) {
        // The bits under 0xe describe isPortrait and the bits under 0x70 describe setOrientation.
        // When the caller leaves a slot at 0, the composer is asked whether that lambda changed,
        // and 4 or 32 is recorded for a change, 2 or 16 for none.
        var i = changed
        if ((changed and 0xe) == 0) {
            i = (if ((composer as ComposerImpl).changed(isPortrait)) 4 else 2) or changed
        }
        if ((i and 0x70) == 0) {
            i = i or (if ((composer as ComposerImpl).changed(setOrientation)) 32 else 16)
        }
        // Skip when neither lambda changed and the composer allows skipping.
        if ((i and 0x2db) != 146 || !(composer as ComposerImpl).skipping) {
            // This one flowContinuation instance is given both to the control callbacks and to the
            // back handler at the end of the body.
            val flowContinuation = FlowContinuation(isPortrait, setOrientation, playerState, viewModel, args, isControlsVisible)
            val actionCallback = ActionCallbackLambda(playerState, viewModel, downloadError, shouldShowIntro, 8)
            val contentId = args.workoutId
            val countDown = args.countDown
            val workoutValue = args.workoutValue
            val callbackAction = CallbackAction(viewModel, isPortrait, setOrientation, 18)
            val composerImpl = composer as ComposerImpl
            // A result equal to Composer.Empty means nothing is stored yet, so the callbacks are
            // built and saved with updateValue only once. Later recompositions reuse them together
            // with the values they captured the first time.
            var clickListener = xd0.u_2.i(composerImpl, 1254263651, 102293028)
            if (clickListener == androidx.compose.runtime.Composer.Empty) {
                clickListener = PlayerControlsCallbacks(
                    actionCallback,
                    flowContinuation,
                    CountdownAction(countDownState, viewModel, isPortrait, contentId, countDown, workoutValue, playerState, 0),
                    CountdownAction(countDownState, viewModel, isPortrait, contentId, countDown, workoutValue, playerState, 1),
                    CountdownAction(countDownState, viewModel, contentId, countDown, workoutValue, isPortrait, playerState),
                    CountdownAction(countDownState, isPortrait, viewModel, contentId, countDown, workoutValue, playerState),
                    callbackAction,
                    DispatchLambda(viewModel, contentId, countDown, workoutValue, isPortrait, 2),
                    ScreenAction(viewModel, contentId, countDown, workoutValue, isPortrait),
                )
                composerImpl.updateValue(clickListener)
            }
            val playerClickListener = clickListener as PlayerControlsCallbacks
            // Each of the two keys passed to xd0.u_2.i needs a matching end, and dropping one
            // would leave the composer's groups unbalanced.
            composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()
            x0.t_2.o(titleState.value, FieldKindD(titleState, playerState, null), composer)
            // The three collected states go into PlayerScreenLambda, so each new emission from
            // these view model flows recomposes that content.
            val isLoading = x0.t_2.collectAsState(viewModel.isLoading, composer)
            val isError = x0.t_2.collectAsState(viewModel.errorFlow, composer)
            val isCompletion = x0.t_2.collectAsState(viewModel.completionFlow, composer)

            // isPortrait() is called again on every pass, so this first argument follows the
            // current orientation.
            d9.f_2.b0(
                isPortrait().let { it },
                androidx.compose.runtime.internal.composableLambda(
                    composer,
                    34527737, true,
                    PlayerScreenLambda(
                        playerState,
                        countDownState,
                        isLoading,
                        isPortrait,
                        playerClickListener,
                        args,
                        currentItem,
                        titleState,
                        isError,
                        isCompletion,
                        extraState,
                        viewModel,
                        onBackClick,
                    ),
                ),
                composer,
                48,
                0,
            )

            // Each conditional block sits in its own replaceable group with a fixed key, so the
            // composer can add or remove the dialog when its flag flips without disturbing the
            // slots around it.
            composerImpl.startReplaceableGroup(1327733742)
            if (isControlsVisible.value) {
                composerImpl.startReplaceableGroup(1327736395)
                var onDismiss = composerImpl.rememberedValue()
                if (onDismiss == androidx.compose.runtime.Composer.Empty) {
                    // The dismiss action is built from isControlsVisible, the same state that
                    // gates this block, and the dialog's DispatchLambda also receives that state.
                    onDismiss = ComposeEffects.rememberAction(isControlsVisible, 15, composerImpl)
                }
                composerImpl.endReplaceableGroup()
                ObserveUnitsCoroutine.showDialog(
                    6,
                    0,
                    composerImpl,
                    onDismiss as () -> Unit,
                    DispatchLambda(viewModel, args, playerState, onBackClick, isControlsVisible, 3),
                )
            }
            composerImpl.endReplaceableGroup()

            composerImpl.startReplaceableGroup(1327755553)
            if (shouldShowIntro.value) {
                composerImpl.startReplaceableGroup(1327757190)
                var onDismiss = composerImpl.rememberedValue()
                if (onDismiss == androidx.compose.runtime.Composer.Empty) {
                    // FieldKindC holds both shouldShowIntro and downloadError. It is stored with
                    // updateValue, so the same dismiss instance is reused across recompositions
                    // while the intro is shown.
                    onDismiss = FieldKindC(shouldShowIntro, downloadError, 0)
                    composerImpl.updateValue(onDismiss)
                }
                composerImpl.endReplaceableGroup()
                StringResources.Dialog(
                    null,
                    false,
                    false,
                    onDismiss as () -> Unit,
                    androidx.compose.runtime.internal.composableLambda(composerImpl, 1775790568, true, x9.i_2(11, viewModel, args)),
                    composerImpl,
                    0x6c00,
                    7,
                )
            }
            composerImpl.endReplaceableGroup()

            // Visibility here is read from isLoadingState on every pass, and the overlay content
            // is built from playerState and onBackClick. The wrapper only adapts the composable
            // lambda to the content parameter's Unit-returning type.
            x0.t_2.AnimatedVisibility(
                isLoadingState.value,
                null,
                androidx.compose.animation.fadeIn(),
                androidx.compose.animation.fadeOut(),
                null,
                androidx.compose.runtime.internal.composableLambda(composerImpl, 476499926, true, x9.i_2(12, playerState, onBackClick)).let { { scope: androidx.compose.animation.AnimatedVisibilityScope, c: Composer, changed: Int -> it(scope, c, changed); Unit } },
                composerImpl,
                0x30d80,
                18,
            )
            // VideoErrorContent receives showIntroState, the same state that controls this
            // overlay's visibility, together with the view model and arguments.
            x0.t_2.AnimatedVisibility(
                showIntroState.value,
                null,
                androidx.compose.animation.fadeIn(),
                androidx.compose.animation.fadeOut(),
                null,
                androidx.compose.runtime.internal.composableLambda(composerImpl, 2068722957, true, VideoErrorContent(onBackClick, viewModel, args, showIntroState)).let { { scope: androidx.compose.animation.AnimatedVisibilityScope, c: Composer, changed: Int -> it(scope, c, changed); Unit } },
                composerImpl,
                0x30d80,
                18,
            )
            // Placed after every overlay, this handler uses the flowContinuation built at the top
            // of the body.
            x0.t_2.BackHandler(false, flowContinuation, composerImpl, 0, 1)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
}
