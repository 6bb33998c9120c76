/*
 * Packs the arguments of one of four composable calls into one object that can later be invoked
 * with a composer. Each constructor fills the same untyped slots in its own order and fixes kind.
 * invoke casts the slots back and passes them, in the callee's parameter order, to the function
 * that matches kind. The constructors are declared in kind order 0, 3, 2, 1, not in numeric order.
 */
package app.player

import player.PlayerState
import playercontract.PlayerUiConfig
import app.workout5.Workout

/**
 * A [Function2] that calls one of four composables with the stored arguments,
 * used as a lambda argument in Compose APIs.
 *
 * @property kind Selects the composable to call (0–3).
 * @property isVisible Changed flags passed on to the composable.
 * @property isRefreshing Default flags passed on to the composable.
 */
class PlayerComposableLambda : Function2<Any?, Any?, Unit> {
    val kind: Int
    /**
     * composable, args, data, params, itemContent and lastArgument are untyped slots. Which
     * argument each slot holds depends on the constructor, as noted above each constructor.
     */
    val composable: Any?
    val onWorkoutClicked: Boolean
    /**
     * onWorkoutClicked and uiState are forwarded unchanged for every kind, each in its callee's
     * own parameter position.
     */
    val uiState: Boolean
    val modifier: androidx.compose.ui.Modifier?
    val args: Any?
    val data: Any?
    val params: Any?
    val itemContent: Any?
    val lastArgument: Any?
    val isVisible: Int
    val isRefreshing: Int

    /**
     * kind 0: composable holds the player state, args the config, data the rewind callback, params
     * the full-screen callback, itemContent the music callback and lastArgument the child click
     * callback.
     */
    constructor(
        playerState: PlayerState?,
        onWorkoutClicked: Boolean,
        uiState: Boolean,
        modifier: androidx.compose.ui.Modifier?,
        config: PlayerUiConfig?,
        onRewindState: Function1<*, *>?,
        onFullScreenClick: Function0<*>?,
        onMusicClick: Function1<*, *>?,
        onChildClick: Function0<*>?,
        changed: Int,
        defaults: Int,
    ) {
        kind = 0
        composable = playerState
        this.onWorkoutClicked = onWorkoutClicked
        this.uiState = uiState
        this.modifier = modifier
        args = config
        data = onRewindState
        params = onFullScreenClick
        itemContent = onMusicClick
        lastArgument = onChildClick
        isVisible = changed
        isRefreshing = defaults
    }

    /**
     * kind 3: composable holds the text value, data the change callback, args the keyboard
     * options, itemContent the alignment, params the size and lastArgument the label.
     */
    constructor(
        value: String?,
        onValueChange: Function1<*, *>?,
        modifier: androidx.compose.ui.Modifier?,
        onWorkoutClicked: Boolean,
        uiState: Boolean,
        keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?,
        alignment: androidx.compose.ui.Alignment.Vertical?,
        size: androidx.compose.ui.unit.Dp?,
        label: String?,
        changed: Int,
        defaults: Int,
    ) {
        kind = 3
        composable = value
        data = onValueChange
        this.modifier = modifier
        this.onWorkoutClicked = onWorkoutClicked
        this.uiState = uiState
        args = keyboardOptions
        itemContent = alignment
        params = size
        lastArgument = label
        isVisible = changed
        isRefreshing = defaults
    }

    /**
     * kind 2: params and lastArgument hold the previous and next callbacks, composable and args
     * the play and pause callbacks, and data and itemContent the next and previous button texts.
     */
    constructor(
        onPrevClick: Function0<*>?,
        onNextClick: Function0<*>?,
        onPlayClick: Function0<*>?,
        onPauseClick: Function0<*>?,
        nextButtonText: String?,
        prevButtonText: String?,
        onWorkoutClicked: Boolean,
        uiState: Boolean,
        modifier: androidx.compose.ui.Modifier?,
        changed: Int,
        defaults: Int,
    ) {
        kind = 2
        params = onPrevClick
        lastArgument = onNextClick
        composable = onPlayClick
        args = onPauseClick
        data = nextButtonText
        itemContent = prevButtonText
        this.onWorkoutClicked = onWorkoutClicked
        this.uiState = uiState
        this.modifier = modifier
        isVisible = changed
        isRefreshing = defaults
    }

    /**
     * kind 1: composable holds the access state, args the workout, params the paywall callback,
     * data and itemContent the two action callbacks, and lastArgument the content lambda.
     */
    constructor(
        hasBelreBexAccess: androidx.compose.runtime.State<*>?,
        modifier: androidx.compose.ui.Modifier?,
        workout: Workout?,
        onWorkoutClicked: Boolean,
        navigateToPaywall: Function0<*>?,
        uiState: Boolean,
        onFirstAction: Function1<*, *>?,
        onSecondAction: Function1<*, *>?,
        content: Function3<*, *, *, *>?,
        changed: Int,
        defaults: Int,
    ) {
        kind = 1
        composable = hasBelreBexAccess
        this.modifier = modifier
        args = workout
        this.onWorkoutClicked = onWorkoutClicked
        params = navigateToPaywall
        this.uiState = uiState
        data = onFirstAction
        itemContent = onSecondAction
        lastArgument = content
        isVisible = changed
        isRefreshing = defaults
    }

    /**
     * Calls the composable selected by [kind], forwarding all stored arguments
     * and the composer provided by the Compose runtime.
     */
    override fun invoke(
        composer: Any?,
        changed: Any?,
    ) {
        // The caller's changed argument is not forwarded. Every branch passes isVisible with its
        // lowest bit set through x0.t_2.I0 (6 becomes 7, for example) and passes isRefreshing
        // unchanged. Each non-nullable cast throws if its slot is null, so every slot a branch
        // casts without ? must be set.
        when (kind) {
            0 -> {
                // The player state and all four callbacks must be non-null. Only the config and
                // the modifier may be null.
                ac0.e0_2.e(
                    composable as PlayerState,
                    onWorkoutClicked,
                    uiState,
                    modifier,
                    args as PlayerUiConfig?,
                    data as Function1<*, *>,
                    params as Function0<*>,
                    itemContent as Function1<*, *>,
                    lastArgument as Function0<*>,
                    composer as androidx.compose.runtime.Composer,
                    x0.t_2.I0(isVisible or 1),
                    isRefreshing,
                )
            }

            1 -> {
                // The access state, workout and paywall callback are required. The two action
                // callbacks and the content lambda may be null.
                n20.i_2.k0(
                    composable as androidx.compose.runtime.State<*>,
                    modifier,
                    args as Workout,
                    onWorkoutClicked,
                    params as Function0<*>,
                    uiState,
                    data as Function1<*, *>?,
                    itemContent as Function1<*, *>?,
                    lastArgument as Function3<*, *, *, *>?,
                    composer as androidx.compose.runtime.Composer,
                    x0.t_2.I0(isVisible or 1),
                    isRefreshing,
                )
            }

            2 -> {
                // Restores the constructor's order: previous, next, play and pause callbacks, then
                // the next text and the previous text. All six must be non-null.
                p20.d_2.S(
                    params as Function0<*>,
                    lastArgument as Function0<*>,
                    composable as Function0<*>,
                    args as Function0<*>,
                    data as String,
                    itemContent as String,
                    onWorkoutClicked,
                    uiState,
                    modifier,
                    composer as androidx.compose.runtime.Composer,
                    x0.t_2.I0(isVisible or 1),
                    isRefreshing,
                )
            }

            else -> {
                // Every kind other than 0, 1 or 2 ends up here. The text value and the change
                // callback are required, and the rest may be null.
                t20.l_2.q(
                    composable as String,
                    data as Function1<*, *>,
                    modifier,
                    onWorkoutClicked,
                    uiState,
                    args as androidx.compose.foundation.text.KeyboardOptions?,
                    itemContent as androidx.compose.ui.Alignment.Vertical?,
                    params as androidx.compose.ui.unit.Dp?,
                    lastArgument as String?,
                    composer as androidx.compose.runtime.Composer,
                    x0.t_2.I0(isVisible or 1),
                    isRefreshing,
                )
            }
        }
    }
}
