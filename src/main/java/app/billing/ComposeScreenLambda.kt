/*
 * Renders one of two Compose layouts from a single AnimatedVisibilityContentFn, chosen by variant:
 * 0 builds a full-screen offer inside a BoxWithConstraintsScope, and any other value builds a
 * collapsible category section inside a ColumnScope. Each constructor field carries a different
 * value per variant and is cast to its real type only inside the matching branch, so a value of
 * the wrong kind fails with ClassCastException when invoke runs. Every layout is emitted by hand
 * through the Composer: open replaceable groups, create or reuse a node, push measure policy,
 * composition locals and key hash into it, then materialize its children and later close it with
 * one endGroups call per layout. The file-level suppressions and opt-ins let the code call Compose
 * internals such as invalidApplier directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.billing

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.onGloballyPositioned
import app.categories.CategoryUiModel
import app.categories.IngredientUiModel
import app.components.ButtonComposables
import app.compose.animation.AnimatedVisibilityContentFn
import app.conversion.UnitSystemConverter
import app.dashboard.ComposableContent
import app.effects.ShadowSide
import app.effects.ShadowWithCacheFunction
import app.sylalio.android.R
import app.locals.ThemeLocals
import app.paywall.PaywallComponents
import app.theme.AppColors
import app.theme.BaseColors
import app.theme.IndigoColors
import app.theme.YellowColors
import app.theme2.ThemeProvider
import app.units.DesiredUnitSystem
import app.util.BooleanHashing
import app.workout.screens.WorkoutScreens
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth

// variant 0: paywall offer content; any other variant: a category header with its items
class ComposeScreenLambda(
    @JvmField val overlayOrExpanded: Boolean,
    @JvmField val closeOrCategory: Any?,
    @JvmField val percentOrCount: Int,
    @JvmField val continueOrState: Any?,
    @JvmField val restoreOrToggle: Function<*>?,
    @JvmField val privacyOrUnitSystem: Any?,
    @JvmField val planOrConverter: Any?,
    @JvmField val discountOrRemove: Any?,
    @JvmField val variant: Int
) : AnimatedVisibilityContentFn {

    /**
     * Both getters read a MutableState whose value must be a Dp and return its raw float in dp
     * units; any other value type throws ClassCastException. Example: a state holding Dp(12f)
     * yields 12f, which the caller wraps back into a Dp for padding.
     */
    companion object {
        /**
         * Used for the badge's horizontal padding state, which starts at 12dp; reading state.value
         * during composition ties the badge padding to later writes of that state.
         */
        @JvmStatic
        fun getAnimatedWidth(state: androidx.compose.runtime.MutableState<*>): Float = (state.value as androidx.compose.ui.unit.Dp).value

        /**
         * Same body as getAnimatedWidth; used for the discount line's top padding state, which
         * starts at 0dp, so that line has no top inset until a new Dp is written into it.
         */
        @JvmStatic
        fun getAnimatedHeight(state: androidx.compose.runtime.MutableState<*>): Float = (state.value as androidx.compose.ui.unit.Dp).value
    }

    /**
     * Casts its three arguments per variant: variant 0 expects a BoxWithConstraintsScope receiver,
     * every other variant a ColumnScope, and changedArg must be a Number. Both branches return
     * Unit, and every group opened on the passed composer has to be balanced before returning.
     */
    override fun invoke(
        receiver: Any,
        composerArg: Any,
        changedArg: Any
    ): Any {
        // Shared by both branches: RowScopeInstance supplies weight for the row children built
        // with with(rowScope), since neither receiver is a row scope.
        val rowScope = androidx.compose.foundation.layout.RowScopeInstance
        val centerVertically = androidx.compose.ui.Alignment.CenterVertically
        val start = androidx.compose.ui.Alignment.Start
        val modifierCompanion = androidx.compose.ui.Modifier
        // Only 0 selects the offer; every other Int, negative values included, falls to the
        // category branch.
        return when (variant) {
            // Paywall offer content
            0 -> {
                // Despite its name, this is the box scope; its maxHeight is handed to the footer
                // near the end of the branch.
                val animatedVisibilityScope = receiver as androidx.compose.foundation.layout.BoxWithConstraintsScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()

                // When the low bits 0xe of changed are all zero, composer.changed decides instead:
                // 4 is or-ed in if the scope differs from the last composition, 2 if not. Example:
                // changed = 0x10 with an unchanged scope gives dirty = 0x12, which is 18.
                val dirty = if ((changed and 0xe) == 0)
                    changed or (if (composer.changed(animatedVisibilityScope)) 4 else 2)
                else changed

                // The body is skipped only when the masked bits equal 18 and the composer allows
                // skipping. Tracing: dirty 18 and 0x5b is 18, so it skips; had the scope changed,
                // dirty is 0x14 (20), 20 and 0x5b is 16, and the body runs again.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Modifier order matters: the image is painted at the full size set by
                    // fillMaxSize before systemBarsPadding, so the background extends behind the
                    // system bars while the children are inset from them. ContentScale.Crop fills
                    // the whole area and cuts off the overflow instead of leaving empty bands.
                    val backgroundModifier = (
                        (modifierCompanion.fillMaxSize(1.0f)).paint(x0.t_2.q0(R.drawable.paywall_offer_background, composer), contentScale = androidx.compose.ui.layout.ContentScale.Crop)
                    ).systemBarsPadding()
                    // Each cast throws ClassCastException if the offer variant was built with a
                    // value of another kind; restoreOrToggle is already typed Function<*>, yet
                    // here it must be a no-argument function.
                    val onClose = closeOrCategory as () -> Unit
                    val onContinue = continueOrState as () -> Unit
                    val onRestore = restoreOrToggle as () -> Unit
                    val onPrivacyPolicy = privacyOrUnitSystem as () -> Unit
                    // planName ends up struck through at half opacity in the card, and
                    // discountText is the line after it that takes the remembered top padding.
                    val planName = planOrConverter as String
                    val discountText = discountOrRemove as String
                    val currentComposer = composer
                    // Outer column. Group keys must stay identical between compositions so the
                    // runtime matches each group to the slots it stored last time.
                    currentComposer.startReplaceableGroup(-483455358)
                    val topArrangement = androidx.compose.foundation.layout.Arrangement.Top
                    // The result becomes this column's measure policy at the SetMeasurePolicy
                    // update below, built from Arrangement.Top and Alignment.Start.
                    val columnMeasures = e0.c0_2.a(topArrangement, start, currentComposer)
                    currentComposer.startReplaceableGroup(-1323940314)
                    // compoundKeyHash and the composition-local map are captured before the node
                    // starts, so they describe this position in the tree and not a child's.
                    val localCompositeKeyHash = currentComposer.compoundKeyHash
                    val localCompositionContext = currentComposer.currentCompositionLocalMap
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    val materializer = androidx.compose.ui.layout.a.j(backgroundModifier)
                    val applier = currentComposer.applier
                    // Computed once. The nested layouts in this branch reuse the flag or recheck
                    // the same captured applier, so they all get the same answer.
                    val applierIsValid = applier is androidx.compose.runtime.Applier<*>
                    if (!applierIsValid) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    // On the first composition inserting is true and ComposeUiNode.Constructor
                    // makes a new node; on later ones the existing node is reused together with
                    // its state.
                    currentComposer.startReusableNode()
                    if (currentComposer.inserting) {
                        currentComposer.createNode(constructor)
                    } else {
                        currentComposer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    // Updater.set writes only when inserting or when the value differs from the
                    // remembered one, so an unchanged policy or local map costs no node update.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(currentComposer).set(columnMeasures, setMeasurePolicy)
                    val setCompositionContext = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(currentComposer).set(localCompositionContext, setCompositionContext)
                    val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The same only-when-changed rule written out by hand for the key hash: it is
                    // applied on insertion or when the remembered hash differs from
                    // compoundKeyHash.
                    if (currentComposer.inserting || currentComposer.rememberedValue() != localCompositeKeyHash) {
                        BooleanHashing.applyCompositeKeyHash(localCompositeKeyHash, currentComposer, localCompositeKeyHash, setCompositeKeyHash)
                    }
                    // Children of the outer column follow from here; the column stays open until
                    // its endGroups call near the end of the branch.
                    BooleanHashing.materializeAndStartGroup(currentComposer, materializer, currentComposer, 0, 2058660585)
                    val scopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance
                    val closeIcon = x0.t_2.q0(R.drawable.ic_close_white, currentComposer)
                    ButtonComposables.ClickableIcon(
                        closeIcon,
                        null,
                        with(scopeInstance) {
                            // The icon is aligned to the column's end edge with 16dp padding on
                            // every side; the CloseButton test tag is attached to this call, which
                            // receives onClose.
                            modifierCompanion.padding(androidx.compose.ui.unit.Dp(16f)).align(androidx.compose.ui.Alignment.End)
                        }.testTag("CloseButton"),
                        false,
                        0L,
                        onClose,
                        currentComposer,
                        56,
                        24
                    )
                    // The weight(1f) modifier passed here is the only weighted one in the outer
                    // column; in a Column, a weighted child gets the height left after the others
                    // are measured, so the content that follows is pushed downward.
                    androidx.compose.foundation.layout.a.d(
                        with(scopeInstance) { modifierCompanion.weight(1.0f) },
                        currentComposer
                    )
                    // Inner content column with 24dp on the left and right only. It has no fill
                    // modifier, so its width depends on its children, several of which fill the
                    // maximum width.
                    val contentModifier = modifierCompanion.padding(horizontal = androidx.compose.ui.unit.Dp(24f))
                    currentComposer.startReplaceableGroup(-483455358)
                    val columnMeasures2 = e0.c0_2.a(topArrangement, start, currentComposer)
                    currentComposer.startReplaceableGroup(-1323940314)
                    val localCompositeKeyHash2 = currentComposer.compoundKeyHash
                    val localCompositionContext2 = currentComposer.currentCompositionLocalMap
                    val contentMaterializer = androidx.compose.ui.layout.a.j(contentModifier)
                    if (!applierIsValid) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    currentComposer.startReusableNode()
                    if (currentComposer.inserting) {
                        currentComposer.createNode(constructor)
                    } else {
                        currentComposer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(currentComposer).set(columnMeasures2, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(currentComposer).set(localCompositionContext2, setCompositionContext)
                    if (currentComposer.inserting || currentComposer.rememberedValue() != localCompositeKeyHash2) {
                        BooleanHashing.applyCompositeKeyHash(localCompositeKeyHash2, currentComposer, localCompositeKeyHash2, setCompositeKeyHash)
                    }
                    BooleanHashing.materializeAndStartGroup(currentComposer, contentMaterializer, currentComposer, 0, 2058660585)
                    // The title spans the content column's width and uses headlineStyle and
                    // primaryText. Reading both through consume ties this text to changes of the
                    // theme locals.
                    val titleModifier = modifierCompanion.fillMaxWidth(1.0f)
                    val titleText = q20.i_2.I0(R.string.paywall_title_dont_go, currentComposer)
                    val typographyLocal = ThemeLocals.typographyLocal
                    val titleStyle = (currentComposer.consume(typographyLocal) as ThemeProvider).headlineStyle
                    val colorsLocal = ThemeLocals.colorsLocal
                    (currentComposer.consume(colorsLocal) as AppColors).base
                    val primaryText = BaseColors.primaryText
                    p20.d_2.n0(
                        titleText,
                        titleModifier,
                        primaryText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        3,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        currentComposer,
                        48,
                        0,
                        65016
                    )
                    val subtitleModifier = modifierCompanion.fillMaxWidth(1.0f).padding(top = androidx.compose.ui.unit.Dp(8f))
                    // percentOrCount is the only element of the argument array, here and again for
                    // the badge, so the subtitle and the badge get the same value.
                    val offerText = q20.i_2.J0(
                        R.string.paywall_subtitle_lifetime_with_discount,
                        arrayOf<Any>(percentOrCount),
                        currentComposer
                    )
                    // highlightStyle together with YellowColors.accentText sets the subtitle apart
                    // from the title above it; the 8dp top padding separates the two.
                    val subtitleStyle = (currentComposer.consume(typographyLocal) as ThemeProvider).highlightStyle
                    (currentComposer.consume(colorsLocal) as AppColors).yellow
                    p20.d_2.n0(
                        offerText,
                        subtitleModifier,
                        YellowColors.accentText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        3,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        subtitleStyle,
                        currentComposer,
                        48,
                        0,
                        65016
                    )
                    // Card outer modifier: a 24dp gap above it, full width.
                    val cardBase = modifierCompanion.padding(top = androidx.compose.ui.unit.Dp(24f)).fillMaxWidth(1.0f)
                    (currentComposer.consume(colorsLocal) as AppColors).accent.indigo
                    // indigo800 is built directly from IndigoColors.base and is used for the
                    // shadow, the border and the badge background, so changing it recolours all
                    // three.
                    val indigo800 = androidx.compose.ui.graphics.Color(IndigoColors.base.toULong())
                    val shape = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(24f))
                    // All four ShadowSide flags are true; the shadow call gets the same 24dp
                    // rounded shape as the clip, zero for both float arguments, and 16dp.
                    val shadowSide = ShadowSide(true, true, true, true)
                    // Inner shadow: clip to the shape, then draw the shadow inside it
                    val shadowModifier = (cardBase.clip(shape)).drawWithCache(
                        ShadowWithCacheFunction(
                            shape,
                            0.0f,
                            0.0f,
                            shadowSide,
                            indigo800,
                            androidx.compose.ui.unit.Dp(16f)
                        )
                    )
                    (currentComposer.consume(colorsLocal) as AppColors).accent.indigo
                    // The border comes before the padding, so the 2dp indigo stroke follows the
                    // 24dp rounded edge, and the padding then insets the row's content 20dp
                    // horizontally and 16dp vertically from it.
                    val cardModifier = shadowModifier.border(androidx.compose.ui.unit.Dp(2f), indigo800, androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(24f))).padding(androidx.compose.ui.unit.Dp(20f), androidx.compose.ui.unit.Dp(16f))
                    // Card row: children are placed from the start and centred vertically, which
                    // lines the badge up with the middle of the text block.
                    currentComposer.startReplaceableGroup(693286680)
                    val startArrangement = androidx.compose.foundation.layout.Arrangement.Start
                    val rowMeasures = e0.s1_2.a(startArrangement, centerVertically, currentComposer)
                    currentComposer.startReplaceableGroup(-1323940314)
                    val localCompositeKeyHash3 = currentComposer.compoundKeyHash
                    val localCompositionContext3 = currentComposer.currentCompositionLocalMap
                    val cardMaterializer = androidx.compose.ui.layout.a.j(cardModifier)
                    if (!applierIsValid) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    currentComposer.startReusableNode()
                    if (currentComposer.inserting) {
                        currentComposer.createNode(constructor)
                    } else {
                        currentComposer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(currentComposer).set(rowMeasures, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(currentComposer).set(localCompositionContext3, setCompositionContext)
                    if (currentComposer.inserting || currentComposer.rememberedValue() != localCompositeKeyHash3) {
                        BooleanHashing.applyCompositeKeyHash(localCompositeKeyHash3, currentComposer, localCompositeKeyHash3, setCompositeKeyHash)
                    }
                    BooleanHashing.materializeAndStartGroup(currentComposer, cardMaterializer, currentComposer, 0, 2058660585)
                    // The weights split the row's width 0.6 to 0.4 with fill on both. Example:
                    // 300dp of inner width gives the text column 180dp and the badge box 120dp, of
                    // which the badge box's 8dp start padding leaves 112dp.
                    val leftWeight = with(rowScope) { modifierCompanion.weight(0.6f, true) }
                    currentComposer.startReplaceableGroup(-483455358)
                    val leftMeasures = e0.c0_2.a(topArrangement, start, currentComposer)
                    currentComposer.startReplaceableGroup(-1323940314)
                    val leftKeyHash = currentComposer.compoundKeyHash
                    val leftCompositionContext = currentComposer.currentCompositionLocalMap
                    val leftMaterializer = androidx.compose.ui.layout.a.j(leftWeight)
                    if (applier !is androidx.compose.runtime.Applier<*>) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    currentComposer.startReusableNode()
                    if (currentComposer.inserting) {
                        currentComposer.createNode(constructor)
                    } else {
                        currentComposer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(currentComposer).set(leftMeasures, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(currentComposer).set(leftCompositionContext, setCompositionContext)
                    if (currentComposer.inserting || currentComposer.rememberedValue() != leftKeyHash) {
                        BooleanHashing.applyCompositeKeyHash(leftKeyHash, currentComposer, leftKeyHash, setCompositeKeyHash)
                    }
                    BooleanHashing.materializeAndStartGroup(currentComposer, leftMaterializer, currentComposer, 0, 2058660585)
                    currentComposer.startReplaceableGroup(-2005399509)
                    // Remember pattern: Composer.Empty means no value has been stored in this slot
                    // yet, so a state is created and stored once; later compositions get the same
                    // state object back.
                    var rememberedOffset = currentComposer.rememberedValue()
                    val emptyValue = androidx.compose.runtime.Composer.Empty
                    val equalityPolicy = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
                    if (rememberedOffset == emptyValue) {
                        // Starts at 0dp with structural equality, so writing an equal Dp causes no
                        // recomposition.
                        rememberedOffset = androidx.compose.runtime.mutableStateOf(androidx.compose.ui.unit.Dp(0f), equalityPolicy)
                        currentComposer.updateRememberedValue(rememberedOffset)
                    }
                    val priceOffset = rememberedOffset as androidx.compose.runtime.MutableState<*>
                    // Closing right after the remember keeps the stored state in a group of its
                    // own with a fixed key.
                    currentComposer.endReplaceableGroup()
                    val lifetimeTitle = q20.i_2.I0(R.string.paywall_lifetime_title, currentComposer)
                    // The lifetime title takes cardTitleStyle and primaryText with no modifier, so
                    // it sits at the top of the left column.
                    val cardTitleStyle = (currentComposer.consume(typographyLocal) as ThemeProvider).cardTitleStyle
                    (currentComposer.consume(colorsLocal) as AppColors).base
                    p20.d_2.n0(
                        lifetimeTitle,
                        null,
                        primaryText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        cardTitleStyle,
                        currentComposer,
                        0,
                        0,
                        65530
                    )
                    currentComposer.startReplaceableGroup(1098475987)
                    // This layout holds planName and then discountText; its modifier is the bare
                    // companion, so it adds no size or padding of its own.
                    val flowMeasures = e0.p0_2.c(startArrangement, topArrangement, Int.MAX_VALUE, currentComposer)
                    currentComposer.startReplaceableGroup(-1323940314)
                    val flowKeyHash = currentComposer.compoundKeyHash
                    val flowCompositionContext = currentComposer.currentCompositionLocalMap
                    val flowMaterializer = androidx.compose.ui.layout.a.j(modifierCompanion)
                    if (applier !is androidx.compose.runtime.Applier<*>) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    currentComposer.startReusableNode()
                    if (currentComposer.inserting) {
                        currentComposer.createNode(constructor)
                    } else {
                        currentComposer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(currentComposer).set(flowMeasures, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(currentComposer).set(flowCompositionContext, setCompositionContext)
                    if (currentComposer.inserting || currentComposer.rememberedValue() != flowKeyHash) {
                        BooleanHashing.applyCompositeKeyHash(flowKeyHash, currentComposer, flowKeyHash, setCompositeKeyHash)
                    }
                    BooleanHashing.materializeAndStartGroup(currentComposer, flowMaterializer, currentComposer, 0, 2058660585)
                    val flowRowScope = androidx.compose.foundation.layout.FlowRowScopeInstance
                    // 2dp above and 4dp at the end separate the struck-through plan name from the
                    // discount text that follows it.
                    val oldPriceModifier = modifierCompanion.padding(top = androidx.compose.ui.unit.Dp(2f), end = androidx.compose.ui.unit.Dp(4f))
                    val captionStyle = (currentComposer.consume(typographyLocal) as ThemeProvider).captionStyle
                    (currentComposer.consume(colorsLocal) as AppColors).base
                    p20.d_2.n0(
                        planName,
                        oldPriceModifier,
                        androidx.compose.ui.graphics.Color(primaryText.toULong()).copy(alpha = 0.5f).value.toLong(),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        androidx.compose.ui.text.style.TextDecoration.LineThrough,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        captionStyle,
                        currentComposer,
                        100663344,
                        0,
                        65272
                    )

                    // The top padding is read from priceOffset on every composition; with its
                    // starting value of 0dp, the discount line has no top inset.
                    val textLineModifier =
                        modifierCompanion.padding(top = androidx.compose.ui.unit.Dp(getAnimatedHeight(priceOffset)))

                    currentComposer.startReplaceableGroup(2090250720)
                    // The callback is taken from the remembered slot first; only when that slot is
                    // empty is BooleanHashing.rememberLayoutCallback asked for one, with
                    // priceOffset and 6.
                    val rememberedPriceCallback = currentComposer.rememberedValue()
                    val onTextLayout = (if (rememberedPriceCallback == emptyValue)
                        BooleanHashing.rememberLayoutCallback(priceOffset, 6, currentComposer)
                    else rememberedPriceCallback) as (Any?) -> Unit
                    currentComposer.endReplaceableGroup()
                    // onGloballyPositioned calls the callback after layout with this text's
                    // coordinates, and that callback was built from priceOffset, the same state
                    // that sets this text's top padding.
                    val priceModifier = textLineModifier.onGloballyPositioned(onTextLayout)
                    // bodyStyle in primaryText, so the discount line reads as regular text next to
                    // the dimmed, struck-through caption.
                    val bodyStyle = (currentComposer.consume(typographyLocal) as ThemeProvider).bodyStyle
                    (currentComposer.consume(colorsLocal) as AppColors).base
                    p20.d_2.n0(
                        discountText,
                        priceModifier,
                        primaryText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bodyStyle,
                        currentComposer,
                        0,
                        0,
                        65528
                    )
                    // One endGroups call per layout opened above, innermost first: these two stand
                    // for the flow layout and then the left column.
                    BooleanHashing.endGroups(currentComposer, false, true, false, false)
                    BooleanHashing.endGroups(currentComposer, false, true, false, false)
                    // Padding is applied before weight, so the 8dp start gap lies inside the box's
                    // 0.4 share of the row.
                    val rightWeight = with(rowScope) {
                        modifierCompanion.padding(start = androidx.compose.ui.unit.Dp(8f)).weight(0.4f, true)
                    }
                    // CenterEnd places the badge against the card's end edge, centred vertically
                    // within the box.
                    val centerAlignment = androidx.compose.ui.Alignment.CenterEnd
                    currentComposer.startReplaceableGroup(733328855)
                    val boxMeasures = e0.u_2.c(centerAlignment, false, currentComposer)
                    currentComposer.startReplaceableGroup(-1323940314)
                    val localCompositeKeyHash4 = currentComposer.compoundKeyHash
                    val localCompositionContext4 = currentComposer.currentCompositionLocalMap
                    val boxMaterializer = androidx.compose.ui.layout.a.j(rightWeight)
                    if (applier !is androidx.compose.runtime.Applier<*>) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    currentComposer.startReusableNode()
                    if (currentComposer.inserting) {
                        currentComposer.createNode(constructor)
                    } else {
                        currentComposer.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(currentComposer).set(boxMeasures, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(currentComposer).set(localCompositionContext4, setCompositionContext)
                    if (currentComposer.inserting || currentComposer.rememberedValue() != localCompositeKeyHash4) {
                        BooleanHashing.applyCompositeKeyHash(localCompositeKeyHash4, currentComposer, localCompositeKeyHash4, setCompositeKeyHash)
                    }
                    BooleanHashing.materializeAndStartGroup(currentComposer, boxMaterializer, currentComposer, 0, 2058660585)
                    currentComposer.startReplaceableGroup(-2005337972)
                    // Second remembered state, starting at 12dp, read by getAnimatedWidth for the
                    // badge's horizontal padding.
                    var rememberedPadding = currentComposer.rememberedValue()
                    if (rememberedPadding == emptyValue) {
                        rememberedPadding = androidx.compose.runtime.mutableStateOf(androidx.compose.ui.unit.Dp(12f), equalityPolicy)
                        currentComposer.updateRememberedValue(rememberedPadding)
                    }
                    val badgePadding = rememberedPadding as androidx.compose.runtime.MutableState<*>
                    currentComposer.endReplaceableGroup()
                    (currentComposer.consume(colorsLocal) as AppColors).accent.indigo
                    // The background is drawn before the padding, so the indigo pill with 12dp
                    // corners also covers the padded area; horizontal padding comes from
                    // badgePadding (12dp at first), vertical padding is a fixed 1dp.
                    val badgeModifier = modifierCompanion.background(indigo800, androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(12f))).padding(androidx.compose.ui.unit.Dp(getAnimatedWidth(badgePadding)), androidx.compose.ui.unit.Dp(1f))
                    val badgeText = q20.i_2.J0(
                        R.string.paywall_discount_off,
                        arrayOf<Any>(percentOrCount),
                        currentComposer
                    )
                    val badgeStyle = (currentComposer.consume(typographyLocal) as ThemeProvider).highlightStyle
                    (currentComposer.consume(colorsLocal) as AppColors).yellow
                    val yellow50 = YellowColors.Shade11
                    // 16.sp stored as its packed Long value, the form this argument slot takes.
                    val badgeFontSize = 16.sp.packedValue
                    currentComposer.startReplaceableGroup(-2005309100)
                    val rememberedBadgeCallback = currentComposer.rememberedValue()
                    // Same look-up-then-create pattern as the price callback, this time built from
                    // badgePadding and 7.
                    val onBadgeLayout = (if (rememberedBadgeCallback == emptyValue)
                        BooleanHashing.rememberLayoutCallback(badgePadding, 7, currentComposer)
                    else rememberedBadgeCallback) as (Any?) -> Unit
                    currentComposer.endReplaceableGroup()
                    // onBadgeLayout goes into the slot that is null for every other text in this
                    // branch, next to the fixed 16sp size.
                    p20.d_2.n0(
                        badgeText,
                        badgeModifier,
                        yellow50,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        3,
                        badgeFontSize,
                        0,
                        false,
                        0,
                        0,
                        onBadgeLayout,
                        badgeStyle,
                        currentComposer,
                        0,
                        196614,
                        31224
                    )
                    // These two stand for the badge box and then the card row.
                    BooleanHashing.endGroups(currentComposer, false, true, false, false)
                    BooleanHashing.endGroups(currentComposer, false, true, false, false)
                    // 24dp above the button; the PurchaseButton tag is attached here, and
                    // onContinue is passed in along with BaseColors.action.
                    val buttonModifier = modifierCompanion.padding(top = androidx.compose.ui.unit.Dp(24f)).testTag("PurchaseButton")
                    val buttonLabel = q20.i_2.I0(R.string.paywall_continue_button, currentComposer)
                    (currentComposer.consume(colorsLocal) as AppColors).base
                    ButtonComposables.PrimaryButton(
                        buttonLabel,
                        buttonModifier,
                        false, false, false,
                        null,
                        null,
                        BaseColors.action,
                        onContinue,
                        currentComposer,
                        48,
                        124
                    )
                    // maxHeight is the largest height allowed by the box scope's constraints,
                    // passed to the footer together with the restore and privacy callbacks.
                    PaywallComponents.FooterLinks(
                        onRestore,
                        onPrivacyPolicy,
                        animatedVisibilityScope.maxHeight,
                        currentComposer,
                        0
                    )
                    // These two stand for the content column and then the outer column, which
                    // closes every layout this branch opened.
                    BooleanHashing.endGroups(currentComposer, false, true, false, false)
                    BooleanHashing.endGroups(currentComposer, false, true, false, false)
                    // The overlay is emitted after the outer column as a later child of the
                    // enclosing box, so it is placed above the offer; it appears only while
                    // overlayOrExpanded is true.
                    if (overlayOrExpanded) {
                        PaywallComponents.Overlay(currentComposer, 0)
                    }
                }
                // Unit whether the body ran or was skipped.
                Unit
            }

            // Category header with its items
            else -> {
                // This branch expects a ColumnScope receiver; the row children still take their
                // weight from RowScopeInstance.
                val columnScope = receiver as androidx.compose.foundation.layout.ColumnScope
                val composer2 = composerArg as androidx.compose.runtime.Composer
                val changed2 = (changedArg as Number).toInt()

                // Unlike the offer branch, the receiver is never passed to composer.changed; only
                // the caller's bits count. Tracing: changed2 = 0x10 gives 0x10 and 0x51 = 16, so
                // the body is skipped when the composer allows it; 0x11 gives 17 and 0x50 gives
                // 80, and in both cases the body runs.
                if ((changed2 and 0x51) == 16 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    val rowModifier = modifierCompanion.fillMaxWidth(1.0f)
                    // In this variant the fields carry the category, its item-count state, two
                    // callbacks, the unit system and the converter; each cast throws if the caller
                    // built it with another kind of value.
                    val category = closeOrCategory as CategoryUiModel
                    // Reading intValue below during composition makes this content recompose
                    // whenever the count state changes.
                    val itemCountState = continueOrState as androidx.compose.runtime.MutableIntState
                    // onToggleExpand takes one argument and goes into the ComposableContent given
                    // to the icon; onItemRemoved goes to every item row.
                    val onToggleExpand = restoreOrToggle as (Any?) -> Unit
                    val unitSystem = privacyOrUnitSystem as DesiredUnitSystem
                    val converter = planOrConverter as UnitSystemConverter
                    val onItemRemoved = discountOrRemove as (Any?) -> Unit
                    val currentComposer2 = composer2
                    // Outer column, full width, holding the header row and then, when expanded,
                    // the item rows.
                    currentComposer2.startReplaceableGroup(-483455358)
                    val topArrangement2 = androidx.compose.foundation.layout.Arrangement.Top
                    val columnMeasures4 = e0.c0_2.a(topArrangement2, start, currentComposer2)
                    currentComposer2.startReplaceableGroup(-1323940314)
                    val localCompositeKeyHash5 = currentComposer2.compoundKeyHash
                    val localCompositionContext5 = currentComposer2.currentCompositionLocalMap
                    val constructor2 = androidx.compose.ui.node.ComposeUiNode.Constructor
                    val columnMaterializer = androidx.compose.ui.layout.a.j(rowModifier)
                    val applierIsValid2 = currentComposer2.applier is androidx.compose.runtime.Applier<*>
                    if (!applierIsValid2) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    currentComposer2.startReusableNode()
                    if (currentComposer2.inserting) {
                        currentComposer2.createNode(constructor2)
                    } else {
                        currentComposer2.useNode()
                    }
                    val setMeasurePolicy2 = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(currentComposer2).set(columnMeasures4, setMeasurePolicy2)
                    val setCompositionContext2 = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(currentComposer2).set(localCompositionContext5, setCompositionContext2)
                    val setCompositeKeyHash2 = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (currentComposer2.inserting || currentComposer2.rememberedValue() != localCompositeKeyHash5) {
                        BooleanHashing.applyCompositeKeyHash(localCompositeKeyHash5, currentComposer2, localCompositeKeyHash5, setCompositeKeyHash2)
                    }
                    BooleanHashing.materializeAndStartGroup(currentComposer2, columnMaterializer, currentComposer2, 0, 2058660585)
                    // Header row, full width, with the title column and the toggle icon centred
                    // vertically.
                    val expandCollapseTitle = modifierCompanion.fillMaxWidth(1.0f)
                    currentComposer2.startReplaceableGroup(693286680)
                    val rowPolicies = e0.s1_2.a(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, currentComposer2)
                    currentComposer2.startReplaceableGroup(-1323940314)
                    val localCompositeKeyHash6 = currentComposer2.compoundKeyHash
                    val localCompositionContext6 = currentComposer2.currentCompositionLocalMap
                    val headerMaterializer = androidx.compose.ui.layout.a.j(expandCollapseTitle)
                    if (!applierIsValid2) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    currentComposer2.startReusableNode()
                    if (currentComposer2.inserting) {
                        currentComposer2.createNode(constructor2)
                    } else {
                        currentComposer2.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(currentComposer2).set(rowPolicies, setMeasurePolicy2)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(currentComposer2).set(localCompositionContext6, setCompositionContext2)
                    if (currentComposer2.inserting || currentComposer2.rememberedValue() != localCompositeKeyHash6) {
                        BooleanHashing.applyCompositeKeyHash(localCompositeKeyHash6, currentComposer2, localCompositeKeyHash6, setCompositeKeyHash2)
                    }
                    BooleanHashing.materializeAndStartGroup(currentComposer2, headerMaterializer, currentComposer2, 0, 2058660585)
                    // weight(1f, true) gives the title column all the width the toggle icon
                    // leaves, which puts the icon at the row's end.
                    val countTitle = with(rowScope) { modifierCompanion.weight(1.0f, true) }
                    currentComposer2.startReplaceableGroup(-483455358)
                    val titleMeasures = e0.c0_2.a(topArrangement2, start, currentComposer2)
                    currentComposer2.startReplaceableGroup(-1323940314)
                    val localCompositeKeyHash7 = currentComposer2.compoundKeyHash
                    val localCompositionContext7 = currentComposer2.currentCompositionLocalMap
                    val titleMaterializer = androidx.compose.ui.layout.a.j(countTitle)
                    if (!applierIsValid2) {
                        androidx.compose.runtime.invalidApplier()
                    }
                    currentComposer2.startReusableNode()
                    if (currentComposer2.inserting) {
                        currentComposer2.createNode(constructor2)
                    } else {
                        currentComposer2.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(currentComposer2).set(titleMeasures, setMeasurePolicy2)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(currentComposer2).set(localCompositionContext7, setCompositionContext2)
                    if (currentComposer2.inserting || currentComposer2.rememberedValue() != localCompositeKeyHash7) {
                        BooleanHashing.applyCompositeKeyHash(localCompositeKeyHash7, currentComposer2, localCompositeKeyHash7, setCompositeKeyHash2)
                    }
                    BooleanHashing.materializeAndStartGroup(currentComposer2, titleMaterializer, currentComposer2, 0, 2058660585)
                    // percentOrCount and the live item count are the two array elements, in that
                    // order, alongside R.string.category_items_counter.
                    val countText = q20.i_2.J0(
                        R.string.category_items_counter,
                        arrayOf<Any>(percentOrCount, itemCountState.intValue),
                        currentComposer2
                    )
                    val typographyLocal2 = ThemeLocals.typographyLocal
                    val counterStyle = (currentComposer2.consume(typographyLocal2) as ThemeProvider).counterStyle
                    val colorsLocal2 = ThemeLocals.colorsLocal
                    (currentComposer2.consume(colorsLocal2) as AppColors).yellow
                    p20.d_2.n0(
                        countText,
                        null,
                        YellowColors.mutedText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        counterStyle,
                        currentComposer2,
                        0,
                        0,
                        65530
                    )
                    // Maps the category type's ordinal to a title string. Ordinals 0 to 8 are
                    // covered and any other ordinal throws NoWhenBranchMatchedException, so a new
                    // type needs a branch here. Example: ordinal 3 picks
                    // fish_seafood_category_title.
                    val titleResId = when (category.type.ordinal) {
                        0 -> R.string.vegetables_category_title
                        1 -> R.string.fruits_category_title
                        2 -> R.string.meat_category_title
                        3 -> R.string.fish_seafood_category_title
                        4 -> R.string.grains_bread_category_title
                        5 -> R.string.diary_eggs_category_title
                        6 -> R.string.canned_dried_category_title
                        7 -> R.string.fats_vinegars_category_title
                        8 -> R.string.condiments_spices_category_title
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The counter comes first in the title column, so it sits above the category
                    // title.
                    val categoryTitle = q20.i_2.I0(titleResId, currentComposer2)
                    val sectionTitleStyle = (currentComposer2.consume(typographyLocal2) as ThemeProvider).sectionTitleStyle
                    (currentComposer2.consume(colorsLocal2) as AppColors).base
                    // The title stands on the shopping list's light background, so it takes the base
                    // palette's darkest shade (primaryText, white, is the offer's on its dark one).
                    p20.d_2.n0(
                        categoryTitle,
                        null,
                        BaseColors.Shade15,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        sectionTitleStyle,
                        currentComposer2,
                        0,
                        0,
                        65530
                    )
                    // Stands for the title column; the toggle icon that follows is its sibling in
                    // the header row.
                    BooleanHashing.endGroups(currentComposer2, false, true, false, false)
                    // Each branch keeps its icon in its own replaceable group with a distinct key,
                    // so switching between the expanded and collapsed states replaces that group's
                    // slots instead of reusing the other one's. Expanded shows collapse, collapsed
                    // shows expand.
                    val toggleIcon = if (overlayOrExpanded) {
                        currentComposer2.startReplaceableGroup(898846993)
                        val collapseIcon = x0.t_2.q0(R.drawable.collapse, currentComposer2)
                        currentComposer2.endReplaceableGroup()
                        collapseIcon
                    } else {
                        currentComposer2.startReplaceableGroup(898933235)
                        val expandIcon = x0.t_2.q0(R.drawable.expand, currentComposer2)
                        currentComposer2.endReplaceableGroup()
                        expandIcon
                    }
                    // The chosen icon, the label expandCollapseButtonAnimation and a
                    // ComposableContent built from 19, the category and onToggleExpand are passed
                    // here, so a change of icon goes through this call.
                    x0.t_2.Crossfade(
                        toggleIcon,
                        null, null,
                        "expandCollapseButtonAnimation",
                        ComposableContent(19, category, onToggleExpand),
                        currentComposer2, 27656, 6
                    )
                    // Stands for the header row; the item list below is a child of the outer
                    // column.
                    BooleanHashing.endGroups(currentComposer2, false, true, false, false)
                    // A replaceable group around the conditional list, so the rows can appear and
                    // disappear between compositions under a fixed key.
                    currentComposer2.startReplaceableGroup(1028131650)
                    if (overlayOrExpanded) {
                        // The cast checks only that items is a List; each element is cast as the
                        // loop reads it. An empty list draws no rows, and rows follow list order.
                        val items = category.items as List<IngredientUiModel>
                        for (ingredient in items) {
                            // All rows share the same unitSystem, converter and removal callback;
                            // only the ingredient differs from row to row.
                            WorkoutScreens.settingsRow(ingredient, unitSystem, converter, onItemRemoved, currentComposer2, 520)
                        }
                    }
                    BooleanHashing.endGroups(currentComposer2, false, false, true, false)
                    currentComposer2.endReplaceableGroup()
                }
                // Unit whether the body ran or was skipped.
                Unit
            }
        }
    }
}
