package app.billing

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

// variant 0: paywall offer content; any other variant: a category header with its items
class ComposeScreenLambda(
    @JvmField val overlayOrExpanded: Boolean,
    @JvmField val closeOrCategory: Any?,
    @JvmField val percentOrCount: Int,
    @JvmField val continueOrState: Any?,
    @JvmField val restoreOrToggle: tc0.g_2?,
    @JvmField val privacyOrUnitSystem: Any?,
    @JvmField val planOrConverter: Any?,
    @JvmField val discountOrRemove: Any?,
    @JvmField val variant: Int
) : AnimatedVisibilityContentFn {

    /**
     * The width and height getters both read the same stored value, so one remembered state can
     * drive either padding.
     */
    companion object {
        @JvmStatic
        fun getAnimatedWidth(state: x0.g1_2<*>): Float = (state.value as z2.e_2).d

        @JvmStatic
        fun getAnimatedHeight(state: x0.g1_2<*>): Float = (state.value as z2.e_2).d
    }

    /**
     * Each variant casts the shared constructor fields to its own types. Building this with a
     * variant that does not match those fields fails here at runtime.
     */
    override fun invoke(
        receiver: Any,
        composerArg: Any,
        changedArg: Any
    ): Any {
        val rowScope = e0.u1_2.a
        val centerVertically = j1.a.N
        val start = j1.a.P
        val modifierCompanion = j1.m_2.d
        return when (variant) {
            // Paywall offer content
            0 -> {
                // In variant 0 the receiver must be the animated-visibility scope; FooterLinks
                // also casts it to e0.b0_2 further down.
                val animatedVisibilityScope = receiver as e0.a0_2
                val composer = composerArg as x0.n_2
                val changed = (changedArg as Number).toInt()

                // When the low change bits for the scope are zero, its state is unknown and is
                // worked out here: 4 if the composer reports the scope as changed, otherwise 2.
                val dirty = if ((changed and 0xe) == 0)
                    changed or (if ((composer as x0.r_2).g(animatedVisibilityScope)) 4 else 2)
                else changed

                // Drawing is skipped only when the masked bits equal 18 and the composer allows
                // skipping. Any other change state recomposes the whole offer.
                if ((dirty and 0x5b) == 18 && (composer as x0.r_2).B()) {
                    (composer as x0.r_2).P()
                } else {
                    val backgroundModifier = androidx.compose.foundation.layout.a.E(
                        androidx.compose.ui.draw.a.h(
                            androidx.compose.foundation.layout.c_2.d(
                                modifierCompanion,
                                1.0f
                            ),
                            d50.a.X0(2131230900, composer, 0),
                            null,
                            c2.k_2.a,
                            0.0f,
                            null,
                            54
                        )
                    )
                    // The generic fields are reinterpreted for the offer: callbacks for close,
                    // continue, restore and privacy, plus the plan and discount strings. A wrong
                    // type throws here, before anything is emitted.
                    val onClose = closeOrCategory as () -> Unit
                    val onContinue = continueOrState as () -> Unit
                    val onRestore = restoreOrToggle as () -> Unit
                    val onPrivacyPolicy = privacyOrUnitSystem as () -> Unit
                    val planName = planOrConverter as String
                    val discountText = discountOrRemove as String
                    val currentComposer = composer as x0.r_2
                    // Every V(...) group started from here on must be closed by a matching
                    // t(false) or endGroups call in the same order. Adding or removing a step
                    // without its pair corrupts the composition slot table.
                    currentComposer.V(-483455358)
                    val topArrangement = e0.o_2.c
                    val columnMeasures = e0.c0_2.a(topArrangement, start, currentComposer)
                    currentComposer.V(-1323940314)
                    val localCompositeKeyHash = currentComposer.P
                    val localCompositionContext = currentComposer.p()
                    val constructor = e2.k_2.b
                    val materializer = androidx.compose.ui.layout.a.j(backgroundModifier)
                    val applier = currentComposer.a
                    // The applier check is computed once for the outer column and reused by the
                    // two nested nodes that follow.
                    val applierIsValid = applier is x0.e_2
                    if (!applierIsValid) {
                        kotlin.jvm.internal.p_2.F()
                    }
                    currentComposer.Y()
                    // While the composer is inserting, a new layout node is created. Otherwise the
                    // existing node is reused and only its properties are refreshed below.
                    if (currentComposer.O) {
                        currentComposer.o(constructor)
                    } else {
                        currentComposer.k0()
                    }
                    val setMeasurePolicy = e2.k_2.f
                    rd0.i0_2.Z(currentComposer, columnMeasures, setMeasurePolicy)
                    val setCompositionContext = e2.k_2.e
                    rd0.i0_2.Z(currentComposer, localCompositionContext, setCompositionContext)
                    val setCompositeKeyHash = e2.k_2.i
                    // The key hash is written only on insertion or when the stored value differs,
                    // so unchanged recompositions skip the write.
                    if (currentComposer.O || currentComposer.K() != localCompositeKeyHash) {
                        BooleanHashing.applyCompositeKeyHash(localCompositeKeyHash, currentComposer, localCompositeKeyHash, setCompositeKeyHash)
                    }
                    BooleanHashing.materializeAndStartGroup(currentComposer, materializer, currentComposer, 0, 2058660585)
                    val scopeInstance = e0.e0_2.a
                    val closeIcon = x0.t_2.q0(R.drawable.ic_close_white, currentComposer)
                    ButtonComposables.ClickableIcon(
                        closeIcon,
                        null,
                        x0.t_2.C0(
                            scopeInstance.b(
                                androidx.compose.foundation.layout.a.w(
                                    modifierCompanion,
                                    16f
                                ),
                                j1.a.R
                            ),
                            "CloseButton"
                        ),
                        false,
                        0L,
                        onClose,
                        currentComposer,
                        56,
                        24
                    )
                    // The weighted spacer takes the remaining height, which pushes the content
                    // column below it toward the bottom.
                    androidx.compose.foundation.layout.a.d(
                        e0.d0_2.a(
                            scopeInstance,
                            modifierCompanion,
                            1.0f
                        ),
                        currentComposer
                    )
                    val contentModifier = androidx.compose.foundation.layout.a.y(
                        modifierCompanion,
                        24f,
                        0.0f,
                        2
                    )
                    // This nested column repeats the node setup of the outer one: start group,
                    // create or reuse the node, set measure policy, context and key hash, then
                    // materialize.
                    currentComposer.V(-483455358)
                    val columnMeasures2 = e0.c0_2.a(topArrangement, start, currentComposer)
                    currentComposer.V(-1323940314)
                    val localCompositeKeyHash2 = currentComposer.P
                    val localCompositionContext2 = currentComposer.p()
                    val contentMaterializer = androidx.compose.ui.layout.a.j(contentModifier)
                    if (!applierIsValid) {
                        kotlin.jvm.internal.p_2.F()
                    }
                    currentComposer.Y()
                    if (currentComposer.O) {
                        currentComposer.o(constructor)
                    } else {
                        currentComposer.k0()
                    }
                    rd0.i0_2.Z(currentComposer, columnMeasures2, setMeasurePolicy)
                    rd0.i0_2.Z(currentComposer, localCompositionContext2, setCompositionContext)
                    if (currentComposer.O || currentComposer.K() != localCompositeKeyHash2) {
                        BooleanHashing.applyCompositeKeyHash(localCompositeKeyHash2, currentComposer, localCompositeKeyHash2, setCompositeKeyHash)
                    }
                    BooleanHashing.materializeAndStartGroup(currentComposer, contentMaterializer, currentComposer, 0, 2058660585)
                    val titleModifier = androidx.compose.foundation.layout.c_2.e(
                        modifierCompanion,
                        1.0f
                    )
                    val titleText = q20.i_2.I0(R.string.paywall_title_dont_go, currentComposer)
                    val typographyLocal = ThemeLocals.typographyLocal
                    val titleStyle = (currentComposer.m(typographyLocal) as ThemeProvider).headlineStyle
                    val colorsLocal = ThemeLocals.colorsLocal
                    (currentComposer.m(colorsLocal) as AppColors).base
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
                    val subtitleModifier = androidx.compose.foundation.layout.a.A(
                        androidx.compose.foundation.layout.c_2.e(
                            modifierCompanion,
                            1.0f
                        ),
                        0.0f,
                        8f,
                        0.0f,
                        0.0f,
                        13
                    )
                    // percentOrCount fills the subtitle placeholder and is passed again to the
                    // badge text, so both always show the same number.
                    val offerText = q20.i_2.J0(
                        R.string.paywall_subtitle_lifetime_with_discount,
                        arrayOf<Any>(percentOrCount),
                        currentComposer
                    )
                    val subtitleStyle = (currentComposer.m(typographyLocal) as ThemeProvider).highlightStyle
                    (currentComposer.m(colorsLocal) as AppColors).yellow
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
                    val cardBase = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a.A(
                            modifierCompanion,
                            0.0f,
                            24f,
                            0.0f,
                            0.0f,
                            13
                        ),
                        1.0f
                    )
                    (currentComposer.m(colorsLocal) as AppColors).accent.indigo
                    val indigo800 = IndigoColors.base
                    val shape = l0.h_2.b(24f)
                    // All four sides are enabled, so the inner shadow surrounds the whole card.
                    val shadowSide = ShadowSide(true, true, true, true)
                    // Inner shadow: clip to the shape, then draw the shadow inside it
                    val shadowModifier = androidx.compose.ui.draw.a.f(
                        androidx.compose.ui.draw.a.c(cardBase, shape),
                        ShadowWithCacheFunction(
                            shape,
                            0.0f,
                            0.0f,
                            shadowSide,
                            indigo800,
                            16f
                        )
                    )
                    (currentComposer.m(colorsLocal) as AppColors).accent.indigo
                    val cardModifier = androidx.compose.foundation.layout.a.x(
                        androidx.compose.foundation.a.g(
                            shadowModifier,
                            2f,
                            indigo800,
                            l0.h_2.b(24f)
                        ),
                        20f,
                        16f
                    )
                    // The card row splits its width 0.6 to 0.4 between the price column and the
                    // badge box. Both use fill = true.
                    currentComposer.V(693286680)
                    val startArrangement = e0.o_2.a
                    val rowMeasures = e0.s1_2.a(startArrangement, centerVertically, currentComposer)
                    currentComposer.V(-1323940314)
                    val localCompositeKeyHash3 = currentComposer.P
                    val localCompositionContext3 = currentComposer.p()
                    val cardMaterializer = androidx.compose.ui.layout.a.j(cardModifier)
                    if (!applierIsValid) {
                        kotlin.jvm.internal.p_2.F()
                    }
                    currentComposer.Y()
                    if (currentComposer.O) {
                        currentComposer.o(constructor)
                    } else {
                        currentComposer.k0()
                    }
                    rd0.i0_2.Z(currentComposer, rowMeasures, setMeasurePolicy)
                    rd0.i0_2.Z(currentComposer, localCompositionContext3, setCompositionContext)
                    if (currentComposer.O || currentComposer.K() != localCompositeKeyHash3) {
                        BooleanHashing.applyCompositeKeyHash(localCompositeKeyHash3, currentComposer, localCompositeKeyHash3, setCompositeKeyHash)
                    }
                    BooleanHashing.materializeAndStartGroup(currentComposer, cardMaterializer, currentComposer, 0, 2058660585)
                    val leftWeight = rowScope.a(modifierCompanion, 0.6f, true)
                    currentComposer.V(-483455358)
                    val leftMeasures = e0.c0_2.a(topArrangement, start, currentComposer)
                    currentComposer.V(-1323940314)
                    val leftKeyHash = currentComposer.P
                    val leftCompositionContext = currentComposer.p()
                    val leftMaterializer = androidx.compose.ui.layout.a.j(leftWeight)
                    if (applier !is x0.e_2) {
                        kotlin.jvm.internal.p_2.F()
                    }
                    currentComposer.Y()
                    if (currentComposer.O) {
                        currentComposer.o(constructor)
                    } else {
                        currentComposer.k0()
                    }
                    rd0.i0_2.Z(currentComposer, leftMeasures, setMeasurePolicy)
                    rd0.i0_2.Z(currentComposer, leftCompositionContext, setCompositionContext)
                    if (currentComposer.O || currentComposer.K() != leftKeyHash) {
                        BooleanHashing.applyCompositeKeyHash(leftKeyHash, currentComposer, leftKeyHash, setCompositeKeyHash)
                    }
                    BooleanHashing.materializeAndStartGroup(currentComposer, leftMaterializer, currentComposer, 0, 2058660585)
                    // Remember pattern: the slot is read and, only when it is empty, a new state
                    // is created and stored. Later recompositions therefore keep the same state
                    // object, and its value survives.
                    currentComposer.V(-2005399509)
                    var rememberedOffset = currentComposer.K()
                    val emptyValue = x0.m_2.d
                    val equalityPolicy = x0.q3_2.a
                    if (rememberedOffset == emptyValue) {
                        // The price offset starts at 0. The layout callback below receives this
                        // state and can change it after text layout.
                        rememberedOffset = rd0.i0_2.W(z2.e_2(0f), equalityPolicy)
                        currentComposer.h0(rememberedOffset)
                    }
                    val priceOffset = rememberedOffset as x0.g1_2<*>
                    currentComposer.t(false)
                    val lifetimeTitle = q20.i_2.I0(R.string.paywall_lifetime_title, currentComposer)
                    val cardTitleStyle = (currentComposer.m(typographyLocal) as ThemeProvider).cardTitleStyle
                    (currentComposer.m(colorsLocal) as AppColors).base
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
                    currentComposer.V(1098475987)
                    val flowMeasures = e0.p0_2.c(startArrangement, topArrangement, Int.MAX_VALUE, currentComposer)
                    currentComposer.V(-1323940314)
                    val flowKeyHash = currentComposer.P
                    val flowCompositionContext = currentComposer.p()
                    val flowMaterializer = androidx.compose.ui.layout.a.j(modifierCompanion)
                    if (applier !is x0.e_2) {
                        kotlin.jvm.internal.p_2.F()
                    }
                    currentComposer.Y()
                    if (currentComposer.O) {
                        currentComposer.o(constructor)
                    } else {
                        currentComposer.k0()
                    }
                    rd0.i0_2.Z(currentComposer, flowMeasures, setMeasurePolicy)
                    rd0.i0_2.Z(currentComposer, flowCompositionContext, setCompositionContext)
                    if (currentComposer.O || currentComposer.K() != flowKeyHash) {
                        BooleanHashing.applyCompositeKeyHash(flowKeyHash, currentComposer, flowKeyHash, setCompositeKeyHash)
                    }
                    BooleanHashing.materializeAndStartGroup(currentComposer, flowMaterializer, currentComposer, 0, 2058660585)
                    val flowRowScope = e0.t0_2.a
                    val oldPriceModifier = androidx.compose.foundation.layout.a.A(
                        modifierCompanion, 0.0f, 2f, 4f, 0.0f, 9
                    )
                    val captionStyle = (currentComposer.m(typographyLocal) as ThemeProvider).captionStyle
                    (currentComposer.m(colorsLocal) as AppColors).base
                    // planName is drawn at half-alpha primary color with a text decoration, as the
                    // reference price next to the discounted one.
                    p20.d_2.n0(
                        planName,
                        oldPriceModifier,
                        p1.t_2.b(primaryText, 0.5f),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        x2.j_2.d,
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

                    // The top padding of the price line is read from priceOffset during
                    // composition, so any change the layout callback makes triggers recomposition
                    // with the new padding.
                    val textLineModifier =
                        androidx.compose.foundation.layout.a.A(
                            modifierCompanion, 0.0f,
                            getAnimatedHeight(priceOffset),
                            0.0f, 0.0f, 13
                        )

                    currentComposer.V(2090250720)
                    val rememberedPriceCallback = currentComposer.K()
                    // The callback is created once and reused from the slot. A new lambda on every
                    // pass would restart the text layout hookup each time.
                    val onTextLayout = (if (rememberedPriceCallback == emptyValue)
                        BooleanHashing.rememberLayoutCallback(priceOffset, 6, currentComposer)
                    else rememberedPriceCallback) as (Any?) -> Unit
                    currentComposer.t(false)
                    val priceModifier = androidx.compose.ui.layout.a.k(textLineModifier, onTextLayout)
                    val bodyStyle = (currentComposer.m(typographyLocal) as ThemeProvider).bodyStyle
                    (currentComposer.m(colorsLocal) as AppColors).base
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
                    // These two closes end the flow row and the left column, in that order.
                    BooleanHashing.endGroups(currentComposer, false, true, false, false)
                    BooleanHashing.endGroups(currentComposer, false, true, false, false)
                    val rightWeight = rowScope.a(
                        androidx.compose.foundation.layout.a.A(
                            modifierCompanion,
                            8f,
                            0.0f,
                            0.0f,
                            0.0f,
                            14
                        ), 0.4f, true
                    )
                    val centerAlignment = j1.a.I
                    currentComposer.V(733328855)
                    val boxMeasures = e0.u_2.c(centerAlignment, false, currentComposer)
                    currentComposer.V(-1323940314)
                    val localCompositeKeyHash4 = currentComposer.P
                    val localCompositionContext4 = currentComposer.p()
                    val boxMaterializer = androidx.compose.ui.layout.a.j(rightWeight)
                    if (applier !is x0.e_2) {
                        kotlin.jvm.internal.p_2.F()
                    }
                    currentComposer.Y()
                    if (currentComposer.O) {
                        currentComposer.o(constructor)
                    } else {
                        currentComposer.k0()
                    }
                    rd0.i0_2.Z(currentComposer, boxMeasures, setMeasurePolicy)
                    rd0.i0_2.Z(currentComposer, localCompositionContext4, setCompositionContext)
                    if (currentComposer.O || currentComposer.K() != localCompositeKeyHash4) {
                        BooleanHashing.applyCompositeKeyHash(localCompositeKeyHash4, currentComposer, localCompositeKeyHash4, setCompositeKeyHash)
                    }
                    BooleanHashing.materializeAndStartGroup(currentComposer, boxMaterializer, currentComposer, 0, 2058660585)
                    currentComposer.V(-2005337972)
                    // The badge padding starts at 12 and, like the price offset, lives in a
                    // remembered state that its layout callback can change.
                    var rememberedPadding = currentComposer.K()
                    if (rememberedPadding == emptyValue) {
                        rememberedPadding = rd0.i0_2.W(z2.e_2(12f), equalityPolicy)
                        currentComposer.h0(rememberedPadding)
                    }
                    val badgePadding = rememberedPadding as x0.g1_2<*>
                    currentComposer.t(false)
                    (currentComposer.m(colorsLocal) as AppColors).accent.indigo
                    // The horizontal badge padding comes from the remembered state, while the
                    // vertical padding stays fixed at 1.
                    val badgeModifier = androidx.compose.foundation.layout.a.x(
                        androidx.compose.foundation.a.f(
                            modifierCompanion,
                            indigo800, l0.h_2.b(12f)
                        ), getAnimatedWidth(badgePadding), 1f
                    )
                    val badgeText = q20.i_2.J0(
                        R.string.paywall_discount_off,
                        arrayOf<Any>(percentOrCount),
                        currentComposer
                    )
                    val badgeStyle = (currentComposer.m(typographyLocal) as ThemeProvider).highlightStyle
                    (currentComposer.m(colorsLocal) as AppColors).yellow
                    val yellow50 = YellowColors.Shade11
                    val badgeFontSize = q20.i_2.R(16)
                    currentComposer.V(-2005309100)
                    val rememberedBadgeCallback = currentComposer.K()
                    // Here the badge state is paired with 7 rather than 6, so the two callbacks
                    // are created with different arguments over separate states.
                    val onBadgeLayout = (if (rememberedBadgeCallback == emptyValue)
                        BooleanHashing.rememberLayoutCallback(badgePadding, 7, currentComposer)
                    else rememberedBadgeCallback) as (Any?) -> Unit
                    currentComposer.t(false)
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
                    // These close the badge box and then the card row.
                    BooleanHashing.endGroups(currentComposer, false, true, false, false)
                    BooleanHashing.endGroups(currentComposer, false, true, false, false)
                    val buttonModifier = x0.t_2.C0(
                        androidx.compose.foundation.layout.a.A(
                            modifierCompanion,
                            0.0f,
                            24f,
                            0.0f,
                            0.0f,
                            13
                        ), "PurchaseButton"
                    )
                    val buttonLabel = q20.i_2.I0(R.string.paywall_continue_button, currentComposer)
                    (currentComposer.m(colorsLocal) as AppColors).base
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
                    PaywallComponents.FooterLinks(
                        onRestore,
                        onPrivacyPolicy,
                        (animatedVisibilityScope as e0.b0_2).b(),
                        currentComposer,
                        0
                    )
                    // The last two closes end the content column and the outer column. The overlay
                    // below is emitted after both, so it is not a child of either.
                    BooleanHashing.endGroups(currentComposer, false, true, false, false)
                    BooleanHashing.endGroups(currentComposer, false, true, false, false)
                    // overlayOrExpanded shows the overlay in variant 0 and means the expanded
                    // state in the category variant.
                    if (overlayOrExpanded) {
                        PaywallComponents.Overlay(currentComposer, 0)
                    }
                }
                Unit
            }

            // Category header with its items
            else -> {
                // In the category variant the receiver must be a column scope, and the shared
                // fields carry the category, state, callbacks, unit system and converter.
                val columnScope = receiver as e0.y_2
                val composer2 = composerArg as x0.n_2
                val changed2 = (changedArg as Number).toInt()

                // This variant uses the mask 0x51 and expects 16 before it may skip, a different
                // test from the 0x5b mask in variant 0.
                if ((changed2 and 0x51) == 16 && (composer2 as x0.r_2).B()) {
                    (composer2 as x0.r_2).P()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(
                        modifierCompanion, 1.0f
                    )
                    val category = closeOrCategory as CategoryUiModel
                    val itemCountState = continueOrState as x0.e1_2
                    val onToggleExpand = restoreOrToggle as (Any?) -> Unit
                    val unitSystem = privacyOrUnitSystem as DesiredUnitSystem
                    val converter = planOrConverter as UnitSystemConverter
                    val onItemRemoved = discountOrRemove as (Any?) -> Unit
                    val currentComposer2 = composer2 as x0.r_2
                    currentComposer2.V(-483455358)
                    val topArrangement2 = e0.o_2.c
                    val columnMeasures4 = e0.c0_2.a(topArrangement2, start, currentComposer2)
                    currentComposer2.V(-1323940314)
                    val localCompositeKeyHash5 = currentComposer2.P
                    val localCompositionContext5 = currentComposer2.p()
                    val constructor2 = e2.k_2.b
                    val columnMaterializer = androidx.compose.ui.layout.a.j(rowModifier)
                    val applierIsValid2 = currentComposer2.a is x0.e_2
                    if (!applierIsValid2) {
                        kotlin.jvm.internal.p_2.F()
                    }
                    currentComposer2.Y()
                    if (currentComposer2.O) {
                        currentComposer2.o(constructor2)
                    } else {
                        currentComposer2.k0()
                    }
                    val setMeasurePolicy2 = e2.k_2.f
                    rd0.i0_2.Z(currentComposer2, columnMeasures4, setMeasurePolicy2)
                    val setCompositionContext2 = e2.k_2.e
                    rd0.i0_2.Z(currentComposer2, localCompositionContext5, setCompositionContext2)
                    val setCompositeKeyHash2 = e2.k_2.i
                    if (currentComposer2.O || currentComposer2.K() != localCompositeKeyHash5) {
                        BooleanHashing.applyCompositeKeyHash(localCompositeKeyHash5, currentComposer2, localCompositeKeyHash5, setCompositeKeyHash2)
                    }
                    BooleanHashing.materializeAndStartGroup(currentComposer2, columnMaterializer, currentComposer2, 0, 2058660585)
                    val expandCollapseTitle = androidx.compose.foundation.layout.c_2.e(
                        modifierCompanion, 1.0f
                    )
                    currentComposer2.V(693286680)
                    val rowPolicies = e0.s1_2.a(e0.o_2.a, centerVertically, currentComposer2)
                    currentComposer2.V(-1323940314)
                    val localCompositeKeyHash6 = currentComposer2.P
                    val localCompositionContext6 = currentComposer2.p()
                    val headerMaterializer = androidx.compose.ui.layout.a.j(expandCollapseTitle)
                    if (!applierIsValid2) {
                        kotlin.jvm.internal.p_2.F()
                    }
                    currentComposer2.Y()
                    if (currentComposer2.O) {
                        currentComposer2.o(constructor2)
                    } else {
                        currentComposer2.k0()
                    }
                    rd0.i0_2.Z(currentComposer2, rowPolicies, setMeasurePolicy2)
                    rd0.i0_2.Z(currentComposer2, localCompositionContext6, setCompositionContext2)
                    if (currentComposer2.O || currentComposer2.K() != localCompositeKeyHash6) {
                        BooleanHashing.applyCompositeKeyHash(localCompositeKeyHash6, currentComposer2, localCompositeKeyHash6, setCompositeKeyHash2)
                    }
                    BooleanHashing.materializeAndStartGroup(currentComposer2, headerMaterializer, currentComposer2, 0, 2058660585)
                    val countTitle = rowScope.a(modifierCompanion, 1.0f, true)
                    currentComposer2.V(-483455358)
                    val titleMeasures = e0.c0_2.a(topArrangement2, start, currentComposer2)
                    currentComposer2.V(-1323940314)
                    val localCompositeKeyHash7 = currentComposer2.P
                    val localCompositionContext7 = currentComposer2.p()
                    val titleMaterializer = androidx.compose.ui.layout.a.j(countTitle)
                    if (!applierIsValid2) {
                        kotlin.jvm.internal.p_2.F()
                    }
                    currentComposer2.Y()
                    if (currentComposer2.O) {
                        currentComposer2.o(constructor2)
                    } else {
                        currentComposer2.k0()
                    }
                    rd0.i0_2.Z(currentComposer2, titleMeasures, setMeasurePolicy2)
                    rd0.i0_2.Z(currentComposer2, localCompositionContext7, setCompositionContext2)
                    if (currentComposer2.O || currentComposer2.K() != localCompositeKeyHash7) {
                        BooleanHashing.applyCompositeKeyHash(localCompositeKeyHash7, currentComposer2, localCompositeKeyHash7, setCompositeKeyHash2)
                    }
                    BooleanHashing.materializeAndStartGroup(currentComposer2, titleMaterializer, currentComposer2, 0, 2058660585)
                    // The counter takes percentOrCount first and the value read from
                    // itemCountState second, so the template must accept two arguments in that
                    // order.
                    val countText = q20.i_2.J0(
                        R.string.category_items_counter,
                        arrayOf<Any>(percentOrCount, (itemCountState as x0.v2_2).e()),
                        currentComposer2
                    )
                    val typographyLocal2 = ThemeLocals.typographyLocal
                    val counterStyle = (currentComposer2.m(typographyLocal2) as ThemeProvider).counterStyle
                    val colorsLocal2 = ThemeLocals.colorsLocal
                    (currentComposer2.m(colorsLocal2) as AppColors).yellow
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
                    // Titles follow the enum ordinal, so reordering or adding category types needs
                    // a matching change here. Any ordinal above 8 throws.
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
                        else -> throw tc0.o_2(0)
                    }
                    val categoryTitle = q20.i_2.I0(titleResId, currentComposer2)
                    val sectionTitleStyle = (currentComposer2.m(typographyLocal2) as ThemeProvider).sectionTitleStyle
                    (currentComposer2.m(colorsLocal2) as AppColors).base
                    p20.d_2.n0(
                        categoryTitle,
                        null,
                        BaseColors.primaryText,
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
                    BooleanHashing.endGroups(currentComposer2, false, true, false, false)
                    // Each icon branch opens its own keyed group, so switching between expanded
                    // and collapsed never reuses the other branch's slots.
                    val toggleIcon = if (overlayOrExpanded) {
                        currentComposer2.V(898846993)
                        val collapseIcon = x0.t_2.q0(R.drawable.collapse, currentComposer2)
                        currentComposer2.t(false)
                        collapseIcon
                    } else {
                        currentComposer2.V(898933235)
                        val expandIcon = x0.t_2.q0(R.drawable.expand, currentComposer2)
                        currentComposer2.t(false)
                        expandIcon
                    }
                    // The icon swap is animated under the given label, and the content lambda
                    // receives the category and the toggle callback.
                    rd0.i0_2.g(
                        toggleIcon,
                        null, null,
                        "expandCollapseButtonAnimation",
                        df0.a.E(currentComposer2, 1679770923, ComposableContent(19, category, onToggleExpand)),
                        currentComposer2, 27656, 6
                    )
                    // This closes the header row. The outer column stays open for the item list.
                    BooleanHashing.endGroups(currentComposer2, false, true, false, false)
                    // This group is opened whether or not the category is expanded, which keeps
                    // the slot structure the same in both states. Only its contents differ.
                    currentComposer2.V(1028131650)
                    if (overlayOrExpanded) {
                        // The unchecked cast assumes every element is an IngredientUiModel. A
                        // wrong element type fails inside the loop, not at the cast.
                        val items = category.items as List<IngredientUiModel>
                        // Items are emitted in list order without keys. An empty list emits
                        // nothing but still leaves the group open and closed.
                        for (ingredient in items) {
                            WorkoutScreens.settingsRow(ingredient, unitSystem, converter, onItemRemoved, currentComposer2, 520)
                        }
                    }
                    // This closes the outer column, with a flag pattern different from the other
                    // closes. The t(false) that follows ends the item group opened above.
                    BooleanHashing.endGroups(currentComposer2, false, false, true, false)
                    currentComposer2.t(false)
                }
                Unit
            }
        }
    }
}
