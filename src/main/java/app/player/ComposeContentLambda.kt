package app.player

import app.colors.AppColors
import app.controls.ControlsOverlay
import app.dialog.DialogState
import app.sylalio.android.R
import app.media.MediaController
import app.media.MediaInfo
import app.password.PasswordIconContent
import app.playback.PlaybackInfo
import app.rating.QuizViewModel
import app.rating.RateWorkoutContent
import app.sheet.BottomSheetDialog
import app.theme.LocalAppColors
import app.theme.LocalTypography
import app.typography.AppTypography
import app.ui.ActionLabel
import app.ui.clickableArea
import app.video.PlayerContent
import e0.s1_2
import e0.u1_2
import x0.g1_2
import x0.m2_2
import x0.n3_2

/**
 * Composable content shared by several screens; [kind] selects the content:
 * 0 and 1 are player content for VideoPlayerWithControls, 2 is the rate workout bottom sheet,
 * any other value is the decoration box of a text field.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda private constructor(
    val kind: Int,
    val state: Any?,
    val handler: Any?,
    val flag: Any?,
    val extra: Any?,
    val controls: Any?,
    val player: Any?,
    val settings: Any?,
    val callback: Any?
) : hd0.c_2 {

    /**
     * String-typed overload for the text field decoration box; kind is taken last and any value
     * other than 0, 1 or 2 selects the decoration branch in invoke.
     */
    constructor(
        state: Any?,
        handler: Any?,
        flag: String?,
        extra: String?,
        controls: Any?,
        player: String?,
        settings: String?,
        callback: Any?,
        kind: Int
    ) : this(kind, state, handler, flag, extra, controls, player, settings, callback)

    /**
     * Builds kind 1, the player area with the tap-to-toggle overlay; handler must be a no-argument
     * function and flag and extra are mutable states.
     */
    constructor(
        state: n3_2<*>,
        controls: PlayerControlsCallbacks,
        player: PlaybackInfo,
        handler: Function0<*>,
        flag: g1_2<*>,
        extra: g1_2<*>,
        settings: MediaInfo,
        callback: Function1<*, *>
    ) : this(1, state, handler, flag, extra, controls, player, settings, callback)

    /**
     * Builds kind 0; flag must hold a Boolean state, since content reads its value and casts it
     * before calling PlayerContent.
     */
    constructor(
        state: n3_2<*>,
        handler: n3_2<*>,
        extra: MediaController,
        controls: PlayerControlsCallbacks,
        player: PlaybackInfo,
        settings: MediaInfo,
        callback: Function1<*, *>,
        flag: n3_2<*>
    ) : this(0, state, handler, flag, extra, controls, player, settings, callback)

    /**
     * Renders kinds 0 and 1 and every other kind as the rate workout sheet; a kind above 2 never
     * reaches here because invoke handles it separately.
     */
    fun content(scope: e0.y_2, composer: x0.n_2, changed: Int) {
        when (kind) {
            0 -> {
                // With changed bits masked by 0x51 equal to 16, no parameter changed, so when the
                // composer allows skipping the whole group is skipped.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as x0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // The flag state is read here, so a change of that Boolean recomposes this
                // content.
                PlayerContent(
                    state as n3_2<*>,
                    handler as n3_2<*>,
                    extra as MediaController,
                    (flag as n3_2<*>).value as Boolean,
                    controls as PlayerControlsCallbacks,
                    player as PlaybackInfo,
                    settings as MediaInfo,
                    callback as Function1<*, *>,
                    composer,
                    262144
                )
                return
            }
            // Kind 1 wraps the controls overlay in a full-size clickable box so a tap anywhere
            // reaches the overlay click handler.
            1 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as x0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val modifier = j1.m_2.d
                val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val playerState = state as n3_2<*>
                val callbacks = controls as PlayerControlsCallbacks
                val playbackInfo = player as PlaybackInfo
                val onClick = handler as Function0<*>
                val overlayVisible = flag as g1_2<*>
                val overlayFlag = extra as g1_2<*>
                // The click handler captures the same states and callbacks the overlay uses, so
                // tapping the area and tapping the controls act on one shared state.
                val clickableModifier = clickableArea(
                    fillModifier,
                    false,
                    OverlayClickHandler(playerState, callbacks, playbackInfo, onClick, overlayVisible, overlayFlag, 1),
                    15
                )
                val mediaInfo = settings as MediaInfo
                val onChange = callback as Function1<*, *>
                val composerImpl = composer as x0.r_2

                // Box node filling the player area
                composerImpl.V(733328855)
                val measurePolicy = e0.u_2.c(j1.a.d, false, composerImpl)
                composerImpl.V(-1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = e2.k_2.b
                val materializer = androidx.compose.ui.layout.a.j(clickableModifier)
                // Nodes may only be emitted into the expected applier type; any other applier
                // aborts here before a node is created.
                if (composerImpl.a !is x0.e_2) {
                    kotlin.jvm.internal.p_2.F()
                }
                composerImpl.Y()
                // While inserting, a new node is built from the factory; otherwise the existing
                // node is reused.
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.k0()
                }
                rd0.i0_2.Z(composerImpl, measurePolicy, e2.k_2.f)
                rd0.i0_2.Z(composerImpl, localMap, e2.k_2.e)
                val setKeyHash = e2.k_2.i
                // The composite key hash is written only on insertion or when it differs from the
                // remembered one, avoiding redundant writes on recomposition.
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    xd0.u_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                io.sentry.x_2.v(0, materializer, m2_2(composerImpl), composerImpl, 2058660585)

                val boxScope = androidx.compose.foundation.layout.b_2.a_3
                val overlayShown = overlayVisible.value as Boolean
                // Aligned inside the box with 16 horizontal and 10 vertical padding.
                val alignedModifier = androidx.compose.foundation.layout.a.x(boxScope.a(modifier, j1.a.K), 16f, 10f)
                val onFullScreenClick = callbacks.onFullScreenClick
                val onMusicClick = callbacks.onMusicClick
                composerImpl.V(82090955)
                // The toggle handler is remembered and rebuilt only when onChange changes or on
                // first composition, so recompositions keep the same instance.
                val callbackChanged = composerImpl.g(onChange)
                var remembered = composerImpl.K()
                if (callbackChanged || remembered == x0.m_2.d) {
                    remembered = OverlayToggleHandler(onChange, onClick, overlayFlag, overlayVisible, 1)
                    composerImpl.h0(remembered)
                }
                val onVisibilityChange = remembered as Function1<*, *>
                composerImpl.t(false)
                ControlsOverlay(
                    playbackInfo,
                    true,
                    overlayShown,
                    alignedModifier,
                    mediaInfo,
                    onVisibilityChange,
                    onFullScreenClick,
                    onMusicClick,
                    onClick,
                    composerImpl,
                    100663352,
                    0
                )
                // Closes the box and its node groups opened above, in reverse order.
                xd0.u_2.A(composerImpl, false, true, false, false)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as x0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Every kind not handled above lands here; each argument must match the cast type
                // or a ClassCastException is thrown.
                BottomSheetDialog(
                    (state as n3_2<*>).value as DialogState,
                    null,
                    null,
                    null,
                    "rateWorkoutScreen",
                    null,
                    df0.a.E(
                        composer,
                        1659717467,
                        RateWorkoutContent(
                            handler as QuizViewModel,
                            flag as String,
                            extra as String,
                            controls as String,
                            player as String,
                            settings as String,
                            callback as String
                        )
                    ),
                    composer,
                    1597440,
                    46
                )
                return
            }
        }
    }

    /**
     * Kinds 0 to 2 forward to content; any other kind renders a text field decoration box around
     * innerTextField.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        when (kind) {
            0 -> {
                content(first as e0.y_2, second as x0.n_2, (third as Number).toInt())
                return Unit
            }
            1 -> {
                content(first as e0.y_2, second as x0.n_2, (third as Number).toInt())
                return Unit
            }
            2 -> {
                content(first as e0.y_2, second as x0.n_2, (third as Number).toInt())
                return Unit
            }
            else -> {
                val innerTextField = first as Function2<*, *, *>
                val composer = second as x0.n_2
                var changedFlags = (third as Number).toInt()
                // When the caller gave no change information for innerTextField, it is derived
                // from whether the instance changed: 4 if changed, 2 if the same.
                if ((changedFlags and 0xe) == 0) {
                    changedFlags = changedFlags or if ((composer as x0.r_2).i(innerTextField)) 4 else 2
                }
                // 0x5b masked to 18 means no input changed, so the decoration is skipped when
                // allowed.
                if ((changedFlags and 0x5b) == 18 && (composer as x0.r_2).B()) {
                    composer.P()
                } else {
                    val label = state as String
                    val onActionClick = handler as Function0<*>
                    val actionText = flag as String
                    val actionLinkText = extra as String
                    val focused = controls as g1_2<*>
                    val value = player as String
                    val placeholder = settings as String?
                    val passwordVisible = callback as g1_2<*>
                    val composerImpl = composer as x0.r_2

                    // Column holding the label, the field and the action label
                    composerImpl.V(-483455358)
                    val modifier = j1.m_2.d
                    val columnPolicy = e0.c0_2.a(e0.o_2.c, j1.a.P, composerImpl)
                    composerImpl.V(-1323940314)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.p()
                    val factory = e2.k_2.b
                    val materializer = androidx.compose.ui.layout.a.j(modifier)
                    val validApplier = composerImpl.a is x0.e_2
                    if (!validApplier) {
                        kotlin.jvm.internal.p_2.F()
                    }
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.o(factory)
                    } else {
                        composerImpl.k0()
                    }
                    val setMeasurePolicy = e2.k_2.f
                    rd0.i0_2.Z(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocals = e2.k_2.e
                    rd0.i0_2.Z(composerImpl, localMap, setLocals)
                    val setKeyHash = e2.k_2.i
                    if (composerImpl.O || composerImpl.K() != keyHash) {
                        xd0.u_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    io.sentry.x_2.v(0, materializer, m2_2(composerImpl), composerImpl, 2058660585)

                    // The label uses the title style and content color above the field.
                    val labelStyle = (composerImpl.m(LocalTypography) as AppTypography).title
                    val contentColor = (composerImpl.m(LocalAppColors) as AppColors).palette.Content
                    p20.d_2.n0(
                        label, null, contentColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        labelStyle, composerImpl, 0, 0, 65530
                    )
                    // The field sits 8 below the label, fills the width and is 56 tall.
                    val fieldModifier = androidx.compose.foundation.layout.c_2.i(
                        g5.a.h(modifier, 8f, composerImpl, modifier, 1.0f), 56f, 0.0f, 2
                    )
                    // A focused field gets a 2-wide border instead of 1.
                    val borderWidth = if (focused.value as Boolean) 2f else 1f
                    val borderColor = (composerImpl.m(LocalAppColors) as AppColors).palette.Content
                    val cornerSize = 16f
                    val shapedModifier = androidx.compose.ui.draw.a.c(
                        androidx.compose.foundation.a.g(fieldModifier, borderWidth, borderColor, l0.h_2.b(cornerSize)),
                        l0.h_2.b(cornerSize)
                    )
                    composerImpl.V(93015946)
                    // The color read is wrapped in its own group because it happens only on the
                    // focused path.
                    val backgroundColor = if (focused.value as Boolean) {
                        (composerImpl.m(LocalAppColors) as AppColors).palette.FocusedBackground
                    } else {
                        p1.t_2.i
                    }
                    composerImpl.t(false)
                    // Inner padding is 20 horizontally and 16 vertically, matching the corner
                    // size.
                    val paddedModifier = androidx.compose.foundation.layout.a.x(
                        androidx.compose.foundation.a.f(shapedModifier, backgroundColor, p1.p0_2.a), 20f, cornerSize
                    )

                    // Row with the input area and the optional password icon
                    val verticalAlignment = j1.a.N
                    composerImpl.V(693286680)
                    val rowPolicy = s1_2.a(e0.o_2.a, verticalAlignment, composerImpl)
                    composerImpl.V(-1323940314)
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.p()
                    val rowMaterializer = androidx.compose.ui.layout.a.j(paddedModifier)
                    if (!validApplier) {
                        kotlin.jvm.internal.p_2.F()
                    }
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.o(factory)
                    } else {
                        composerImpl.k0()
                    }
                    rd0.i0_2.Z(composerImpl, rowPolicy, setMeasurePolicy)
                    rd0.i0_2.Z(composerImpl, rowLocalMap, setLocals)
                    if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                        xd0.u_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    io.sentry.x_2.v(0, rowMaterializer, m2_2(composerImpl), composerImpl, 2058660585)

                    // Box taking the remaining row width, holding the placeholder and the inner text field
                    val weightedModifier = u1_2.a.a(modifier, 1.0f, true)
                    composerImpl.V(733328855)
                    val boxPolicy = e0.u_2.c(j1.a.d, false, composerImpl)
                    composerImpl.V(-1323940314)
                    val boxKeyHash = composerImpl.P
                    val boxLocalMap = composerImpl.p()
                    val boxMaterializer = androidx.compose.ui.layout.a.j(weightedModifier)
                    if (!validApplier) {
                        kotlin.jvm.internal.p_2.F()
                    }
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.o(factory)
                    } else {
                        composerImpl.k0()
                    }
                    rd0.i0_2.Z(composerImpl, boxPolicy, setMeasurePolicy)
                    rd0.i0_2.Z(composerImpl, boxLocalMap, setLocals)
                    if (composerImpl.O || composerImpl.K() != boxKeyHash) {
                        xd0.u_2.u(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    io.sentry.x_2.v(0, boxMaterializer, m2_2(composerImpl), composerImpl, 2058660585)
                    composerImpl.V(-1569724563)
                    // The placeholder shows only while the value is empty and a placeholder was
                    // given.
                    if (placeholder != null && value.length == 0) {
                        val hintStyle = (composerImpl.m(LocalTypography) as AppTypography).hint
                        val hintColor = (composerImpl.m(LocalAppColors) as AppColors).palette.Hint
                        p20.d_2.n0(
                            placeholder, null, hintColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                            hintStyle, composerImpl, 0, 0, 65530
                        )
                    }
                    composerImpl.t(false)
                    // Only the low bits describing innerTextField are passed on to it.
                    xd0.u_2.t(changedFlags and 0xe, innerTextField, composerImpl, false, true)
                    composerImpl.t(false)
                    composerImpl.t(false)
                    composerImpl.V(-799667915)
                    // The password visibility icon appears only once some text is entered.
                    if (value.length > 0) {
                        rd0.i0_2.g(
                            if (passwordVisible.value as Boolean) R.drawable.ic_password_show else R.drawable.ic_password_hide,
                            null,
                            null,
                            "passwordIcon",
                            df0.a.E(composerImpl, 1483243037, PasswordIconContent(passwordVisible, 1)),
                            composerImpl,
                            27648,
                            6
                        )
                    }
                    // Closes the input box and the row groups before the action label, which sits
                    // below the field in the column.
                    xd0.u_2.A(composerImpl, false, false, true, false)
                    composerImpl.t(false)
                    ActionLabel(onActionClick, actionText, actionLinkText, composerImpl, 0)
                    xd0.u_2.A(composerImpl, false, true, false, false)
                }
                return Unit
            }
        }
    }
}
