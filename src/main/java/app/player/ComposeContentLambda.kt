/*
 * Builds Compose UI from one lambda object whose kind picks among four bodies: two player layouts,
 * an animated rate-workout screen and a text-field decoration box. The secondary constructors
 * store their arguments in nine untyped fields, and each branch casts those fields back to the
 * types it needs, so what a field holds depends on kind. Compose calls invoke with three
 * arguments. Kinds 0 to 2 forward them to content as a BoxScope, the composer and the changed
 * flags, while any other kind treats the first argument as the inner text field and lays out the
 * field inline. Each branch drives the composer by hand, opening groups and layout nodes and
 * closing them in reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.clip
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
import app.theme.LocalAppColors
import app.theme.LocalTypography
import app.typography.AppTypography
import app.ui.ActionLabel
import app.ui.clickableArea
import app.video.PlayerContent
import e0.s1_2
import androidx.compose.runtime.MutableState as g1_2
import androidx.compose.runtime.State as n3_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn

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
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Takes the kind explicitly. The rate-workout branch later casts flag, extra, controls,
     * player, settings and callback to String, and the text-field branch casts state, flag, extra
     * and player to String and settings to String?, so callers must pass values of those types for
     * the kind they choose.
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
     * Builds kind 1. The arguments are reordered into the primary constructor: handler holds the
     * click function, flag holds the overlay-visibility state read as a Boolean, and extra holds
     * the state passed on as overlayFlag.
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
     * Builds kind 0. Here handler is a State rather than a function, extra holds the
     * MediaController, and flag is a State whose Boolean value is handed to PlayerContent.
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
     * Renders kind 0, kind 1, and any other kind as the rate-workout screen; invoke reaches it
     * only for kinds 0 to 2. The changed argument carries Compose's change bits for this call and
     * decides whether the body may be skipped.
     */
    fun content(scope: androidx.compose.foundation.layout.BoxScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The body is skipped only when changed masked with 0x51 equals 16 and the
                // composer is skipping. For example, changed = 16 gives 16 and may skip, but
                // changed = 17 has bit 0 set, gives 17 and always recomposes.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Reading flag's value here subscribes this branch to that state, so a change to
                // it recomposes PlayerContent with the new Boolean.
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
            1 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.ui.Modifier
                // The clickable box spans the whole area offered by the caller, so a tap anywhere
                // on the player reaches the handler below.
                val fillModifier = modifier.fillMaxSize(1.0f)
                val playerState = state as n3_2<*>
                val callbacks = controls as PlayerControlsCallbacks
                val playbackInfo = player as PlaybackInfo
                val onClick = handler as Function0<*>
                val overlayVisible = flag as g1_2<*>
                val overlayFlag = extra as g1_2<*>
                // The click handler captures the player state, the callbacks, the playback info,
                // the click function and both overlay states. It is constructed anew each time
                // this branch runs and is not remembered.
                val clickableModifier = clickableArea(
                    fillModifier,
                    false,
                    OverlayClickHandler(playerState, callbacks, playbackInfo, onClick, overlayVisible, overlayFlag, 1),
                    15
                )
                val mediaInfo = settings as MediaInfo
                val onChange = callback as Function1<*, *>
                val composerImpl = composer as androidx.compose.runtime.ComposerImpl

                // Box node filling the player area
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = e0.u_2.c(androidx.compose.ui.Alignment.TopStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a.j(clickableModifier)
                // invalidApplier is called when the composer's applier is not an Applier, before
                // any node work begins.
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    androidx.compose.runtime.invalidApplier()
                }
                composerImpl.startReusableNode()
                // On first composition a new layout node is created from the factory; on later
                // passes the existing node at this position is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The following call runs only while inserting or when the remembered value
                // differs from keyHash, so an unchanged position skips it.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    xd0.u_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                xd0.u_2.z(composerImpl, materializer, composerImpl, 0, 2058660585)

                val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
                // Reading overlayVisible here subscribes the box to it, so showing or hiding the
                // overlay recomposes this branch.
                val overlayShown = overlayVisible.value as Boolean
                // The overlay sits at the bottom center with 16 dp horizontal and 10 dp vertical
                // padding.
                val alignedModifier = with(boxScope) { modifier.align(androidx.compose.ui.Alignment.BottomCenter) }.padding(androidx.compose.ui.unit.Dp(16f), androidx.compose.ui.unit.Dp(10f))
                val onFullScreenClick = callbacks.onFullScreenClick
                val onMusicClick = callbacks.onMusicClick
                // The visibility handler is remembered and rebuilt only when onChange changes or
                // nothing has been remembered yet. The other captured values are not part of that
                // check.
                composerImpl.startReplaceableGroup(82090955)
                val callbackChanged = composerImpl.changed(onChange)
                var remembered = composerImpl.rememberedValue()
                if (callbackChanged || remembered == androidx.compose.runtime.Composer.Empty) {
                    remembered = OverlayToggleHandler(onChange, onClick, overlayFlag, overlayVisible, 1)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onVisibilityChange = remembered as Function1<*, *>
                composerImpl.endReplaceableGroup()
                // onClick goes both to the clickable area above and to the overlay. The
                // full-screen and music handlers come straight from the callbacks object.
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
                xd0.u_2.A(composerImpl, false, true, false, false)
                return
            }
            else -> {
                // Uses the same skip test as the player branches: changed masked with 0x51 must
                // equal 16 while the composer is skipping.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Animates between content for each DialogState value read from state.
                // RateWorkoutContent receives the QuizViewModel and six strings, and the label
                // names the transition for animation tooling.
                x0.t_2.AnimatedContent(
                    (state as n3_2<*>).value as DialogState,
                    null,
                    null,
                    null,
                    "rateWorkoutScreen",
                    null,
                    androidx.compose.runtime.internal.composableLambda(
                        composer,
                        1659717467,
                        true,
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

    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        when (kind) {
            0 -> {
                content(first as androidx.compose.foundation.layout.BoxScope, second as androidx.compose.runtime.Composer, (third as Number).toInt())
                return Unit
            }
            1 -> {
                content(first as androidx.compose.foundation.layout.BoxScope, second as androidx.compose.runtime.Composer, (third as Number).toInt())
                return Unit
            }
            2 -> {
                content(first as androidx.compose.foundation.layout.BoxScope, second as androidx.compose.runtime.Composer, (third as Number).toInt())
                return Unit
            }
            else -> {
                // In this branch the first argument is the inner text field supplied by the text
                // field, not a BoxScope.
                val innerTextField = first as Function2<*, *, *>
                val composer = second as androidx.compose.runtime.Composer
                var changedFlags = (third as Number).toInt()
                // When the caller left the low flag bits unset, they are computed here: 4 if
                // innerTextField is a different instance than last time, otherwise 2.
                if ((changedFlags and 0xe) == 0) {
                    changedFlags = changedFlags or if ((composer as androidx.compose.runtime.ComposerImpl).changedInstance(innerTextField)) 4 else 2
                }
                // For example, third = 16 with an unchanged innerTextField becomes 18, which
                // passes the 0x5b test and may skip. A new innerTextField gives 20, masks to 16,
                // and recomposes.
                if ((changedFlags and 0x5b) == 18 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = state as String
                    val onActionClick = handler as Function0<*>
                    val actionText = flag as String
                    val actionLinkText = extra as String
                    val focused = controls as g1_2<*>
                    val value = player as String
                    // placeholder alone may be null; the other casts fail if the constructor was
                    // given a value of another type.
                    val placeholder = settings as String?
                    val passwordVisible = callback as g1_2<*>
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl

                    // Column holding the label, the field and the action label
                    composerImpl.startReplaceableGroup(-483455358)
                    val modifier = androidx.compose.ui.Modifier
                    val columnPolicy = e0.c0_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    val materializer = androidx.compose.ui.layout.a.j(modifier)
                    // The applier check is computed once and reused for the row and box nodes
                    // below, which share this composer.
                    val validApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
                    if (!validApplier) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, setLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        xd0.u_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    xd0.u_2.z(composerImpl, materializer, composerImpl, 0, 2058660585)

                    // The title style and the Content color are read from the app's composition
                    // locals and passed along with the label.
                    val labelStyle = (composerImpl.consume(LocalTypography) as AppTypography).title
                    val contentColor = (composerImpl.consume(LocalAppColors) as AppColors).palette.Content
                    p20.d_2.n0(
                        label, null, contentColor.value.toLong(), 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        labelStyle, composerImpl, 0, 0, 65530
                    )
                    // The field is given a minimum height of 56 dp.
                    val fieldModifier = g5.a.h(modifier, 8f, composerImpl, modifier, 1.0f).heightIn(min = androidx.compose.ui.unit.Dp(56f))
                    // A focused field gets a 2 dp border and an unfocused one gets 1 dp, both in
                    // the Content color.
                    val borderWidth = if (focused.value as Boolean) 2f else 1f
                    val borderColor = (composerImpl.consume(LocalAppColors) as AppColors).palette.Content
                    // The same 16 dp value sets the corner radius of the border and clip and the
                    // vertical inner padding below.
                    val cornerSize = 16f
                    // Clipping after the border keeps the background drawn next inside the rounded
                    // corners, which is why a plain RectangleShape is enough there.
                    val shapedModifier = fieldModifier
                        .border(androidx.compose.ui.unit.Dp(borderWidth), borderColor, androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(cornerSize)))
                        .clip(androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(cornerSize)))
                    // The composition-local read happens only when the field is focused, so it
                    // sits in its own group to keep later slot positions stable when focus
                    // changes.
                    composerImpl.startReplaceableGroup(93015946)
                    val backgroundColor = if (focused.value as Boolean) {
                        (composerImpl.consume(LocalAppColors) as AppColors).palette.FocusedBackground
                    } else {
                        androidx.compose.ui.graphics.Color.Transparent
                    }
                    composerImpl.endReplaceableGroup()
                    // The input content is inset by 20 dp horizontally and 16 dp vertically.
                    val paddedModifier = shapedModifier
                        .background(backgroundColor, androidx.compose.ui.graphics.RectangleShape)
                        .padding(androidx.compose.ui.unit.Dp(20f), androidx.compose.ui.unit.Dp(cornerSize))

                    // Row with the input area and the optional password icon
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    // The row places the input box and the password icon side by side, centered
                    // vertically.
                    composerImpl.startReplaceableGroup(693286680)
                    val rowPolicy = s1_2.a(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocalMap = composerImpl.currentCompositionLocalMap
                    val rowMaterializer = androidx.compose.ui.layout.a.j(paddedModifier)
                    // The applier check computed for the column is reused for this row.
                    if (!validApplier) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowLocalMap, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        xd0.u_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    xd0.u_2.z(composerImpl, rowMaterializer, composerImpl, 0, 2058660585)

                    // Box taking the remaining row width, holding the placeholder and the inner text field
                    val weightedModifier = with(androidx.compose.foundation.layout.RowScopeInstance) { modifier.weight(1.0f, true) }
                    // The input box takes the row width left over after the icon, because of its
                    // weight of 1 with fill.
                    composerImpl.startReplaceableGroup(733328855)
                    val boxPolicy = e0.u_2.c(androidx.compose.ui.Alignment.TopStart, false, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocalMap = composerImpl.currentCompositionLocalMap
                    val boxMaterializer = androidx.compose.ui.layout.a.j(weightedModifier)
                    if (!validApplier) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxLocalMap, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        xd0.u_2.u(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    xd0.u_2.z(composerImpl, boxMaterializer, composerImpl, 0, 2058660585)
                    // The placeholder is conditional, so it is wrapped in its own group to keep
                    // the slots that follow aligned whether or not it shows.
                    composerImpl.startReplaceableGroup(-1569724563)
                    // The placeholder shows only while the value is empty and a placeholder was
                    // given; the first typed character hides it.
                    if (placeholder != null && value.length == 0) {
                        val hintStyle = (composerImpl.consume(LocalTypography) as AppTypography).hint
                        val hintColor = (composerImpl.consume(LocalAppColors) as AppColors).palette.Hint
                        p20.d_2.n0(
                            placeholder, null, hintColor.value.toLong(), 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                            hintStyle, composerImpl, 0, 0, 65530
                        )
                    }
                    composerImpl.endReplaceableGroup()
                    (innerTextField as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composerImpl, changedFlags and 0xe); composerImpl.endReplaceableGroup(); composerImpl.endNode()
                    composerImpl.endReplaceableGroup()
                    composerImpl.endReplaceableGroup()
                    // The icon is conditional, so it is wrapped in its own group, like the
                    // placeholder.
                    composerImpl.startReplaceableGroup(-799667915)
                    // The password icon appears only once the value is non-empty. It crossfades
                    // between the show and hide drawables as passwordVisible flips.
                    if (value.length > 0) {
                        x0.t_2.Crossfade(
                            if (passwordVisible.value as Boolean) R.drawable.ic_password_show else R.drawable.ic_password_hide,
                            null,
                            null,
                            "passwordIcon",
                            androidx.compose.runtime.internal.composableLambda(composerImpl, 1483243037, true, PasswordIconContent(passwordVisible, 1)) as Function3<Int, androidx.compose.runtime.Composer, Int, Unit>,
                            composerImpl,
                            27648,
                            6
                        )
                    }
                    xd0.u_2.A(composerImpl, false, false, true, false)
                    composerImpl.endReplaceableGroup()
                    // The action label sits under the field row inside the column and receives the
                    // click function and both action texts.
                    ActionLabel(onActionClick, actionText, actionLinkText, composerImpl, 0)
                    xd0.u_2.A(composerImpl, false, true, false, false)
                }
                // Both the skipped path and the full layout return Unit.
                return Unit
            }
        }
    }
}
