package app.screen

import app.sylalio.android.R
import actionbar.ActionBar
import bottombar.BottomBarItems
import buttons.ToggleButtons
import app.ui2.StateCallback
import app.compose.lambdas.ClickActionLambda
import coach.CoachScreen
import colors.AppColors
import content.PaddedContentLambda
import expand.ExpandButtonKt
import expandable.ExpandableContent
import home.HomeViewModel
import app.navigation.CallbackAction
import navitems.CurrentPhaseNavItem
import navitems.NavItem
import navitems.TodayNavItem
import app.onboarding5.OnboardingLambda
import app.onboarding5.OnboardingViewModel
import plan.PlanSection
import planselector.EdgeDrawLambda
import planselector.PlanSectionSelector
import app.profile.tracking.DalbeLioViewModel
import auth.restorepassword.SendEmailAction
import auth.restorepassword.ViewModelStateUpdater
import app.dashboard.CallbackRunner
import scaffold.ScreenScaffold
import settings.SettingsViewModel
import settingsitem.SettingsItem
import app.login2.SignUpViewModel
import statelambdas.StateLambda
import tags.ResourceTagItem
import tags.TagItem
import tags.TextTagItem
import theme.ThemeProvider
import typography.AppTypography

// One class for several composable lambdas; kind selects the body it was created for.
class ComposeLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val kind: Int,
) : hd0.c_2 {
    /**
     * Swaps the first two arguments: kind 2 reads firstArg as the () -> Unit action and secondArg
     * as the CoachScreen, so this order must match the casts in that branch.
     */
    constructor(screen: CoachScreen, action: () -> Unit, viewModel: OnboardingViewModel) : this(action, screen, viewModel, 2)

    fun renderContent(scope: e0.t1_2, composer: x0.n_2, changed: Int) {
        val baseModifier = j1.m_2.d
        when (this.kind) {
            1 -> {
                // The body runs unless (changed and 0x51) == 16 and impl.B() is true. In that case
                // only impl.P() is called and nothing is drawn.
                if ((changed and 0x51) == 16) {
                    val impl = composer as x0.r_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val navItems = BottomBarItems.items as Iterable<*>
                val currentEntry = this.firstArg as x0.n3_2<*>
                val homeViewModel = this.secondArg as HomeViewModel
                val navController = this.thirdArg as q7.e0_2
                for (element in navItems) {
                    val item = element as NavItem
                    val isToday = item == TodayNavItem
                    val pair: Pair<Int, String>
                    if (isToday) {
                        val impl = composer as x0.r_2
                        impl.V(-1099881448)
                        val icon = R.drawable.ic_today
                        val title = q20.i_2.I0(R.string.today_section_title, impl)
                        pair = Pair(icon, title)
                        impl.t(false)
                    } else {
                        if (item != CurrentPhaseNavItem) {
                            val impl = composer as x0.r_2
                            impl.V(-1099870650)
                            impl.t(false)
                            // Only TodayNavItem and CurrentPhaseNavItem are handled. A new entry
                            // in BottomBarItems.items needs its own branch here, or composing the
                            // bar throws.
                            throw IllegalStateException(("Unknown bottom navigation item: $item").toString())
                        }
                        val impl = composer as x0.r_2
                        impl.V(-1099875843)
                        val icon = R.drawable.ic_my_program
                        val title = q20.i_2.I0(R.string.current_phase_title, impl)
                        pair = Pair(icon, title)
                        impl.t(false)
                    }
                    val iconRes = pair.first
                    val title = pair.second
                    // The empty tag is never reached in practice, because any item other than the
                    // two named ones already threw above.
                    val tabModifier = x0.t_2.C0(
                        baseModifier,
                        if (item == TodayNavItem) "TodayTabButton"
                        else if (item == CurrentPhaseNavItem) "CurrentPhaseTabButton" else ""
                    )
                    // A null back-stack entry gives a null route, so a tab is marked selected only
                    // if its own route is also null.
                    val entry = currentEntry.value as q7.l_2?
                    val route: String? = entry?.e?.K
                    val selected = route == item.route
                    ActionBar.bottomNavItem(iconRes, 0, 0, composer, tabModifier, title, CallbackAction(item, homeViewModel, navController, 8), selected)
                }
            }
            else -> {
                // Worked example: with changed = 16, bits 0xe are empty, so 2 or 4 is added
                // depending on impl.g(scope). If g returns false, 18 and 0x5b = 18 and the skip
                // check runs. If it returns true, 20 and 0x5b = 16, so the body always runs.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as x0.r_2).g(scope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as x0.r_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val image = this.firstArg
                val imageModifier = androidx.compose.ui.draw.a.c(androidx.compose.foundation.layout.c_2.m(baseModifier, 80), l0.h_2.b(24))
                val colorsLocal = ThemeProvider.colors
                val impl = composer as x0.r_2
                t20.l_2.b(
                    image,
                    androidx.compose.foundation.a.f(imageModifier, (impl.m(colorsLocal) as AppColors).base.quizImageBackground, p1.p0_2.a),
                    c2.k_2.a, null, impl, 1572920, 4024
                )
                androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.q(baseModifier, 16), impl)
                // The column takes the remaining width with weight 1.0, after the 80-unit image
                // and the 16-unit spacer.
                val columnModifier = scope.a(baseModifier, 1.0f, true)
                val title = this.secondArg as String
                val subtitle = this.thirdArg as String?
                impl.V(-483455358)
                val measurePolicy = e0.c0_2.a(e0.o_2.c, j1.a.P, impl)
                impl.V(-1323940314)
                val compoundKeyHash = impl.P
                val localMap = impl.p()
                val nodeFactory = e2.k_2.b
                val content = androidx.compose.ui.layout.a.j(columnModifier)
                // Composing the column requires impl.a to be an x0.e_2. Any other value ends in a
                // NullPointerException.
                if (impl.a !is x0.e_2<*>) {
                    kotlin.jvm.internal.p_2.F()
                    throw NullPointerException()
                }
                impl.Y()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.k0()
                }
                rd0.i0_2.Z(impl, measurePolicy, e2.k_2.f)
                rd0.i0_2.Z(impl, localMap, e2.k_2.e)
                val setCompoundHash = e2.k_2.i
                // The compound hash is written when impl.O is true or when the stored value
                // differs from compoundKeyHash. Otherwise this step is skipped.
                if (impl.O || impl.K() != compoundKeyHash) {
                    xd0.u_2.u(compoundKeyHash, impl, compoundKeyHash, setCompoundHash)
                }
                io.sentry.x_2.v(0, content, x0.m2_2(impl), impl, 2058660585)
                val typographyLocal = ThemeProvider.typography
                val titleStyle = (impl.m(typographyLocal) as AppTypography).title
                val textColor = (impl.m(colorsLocal) as AppColors).base.textPrimary
                p20.d_2.n0(title, null, textColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0, 65530)
                impl.V(157213122)
                // A null subtitle skips both the 4-unit spacer and the second text, leaving only
                // the title. The subtitle reuses the title's textColor.
                if (subtitle != null) {
                    androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.g(baseModifier, 4), impl)
                    val subtitleStyle = (impl.m(typographyLocal) as AppTypography).subtitle
                    (impl.m(colorsLocal) as AppColors).base
                    p20.d_2.n0(subtitle, null, textColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, subtitleStyle, impl, 0, 0, 65530)
                }
                xd0.u_2.A(impl, false, false, true, false)
                impl.t(false)
            }
        }
    }

    fun renderAnimatedContent(scope: y.l0_2, composer: x0.n_2, changed: Int) {
        val emptyValue = x0.m_2.d
        val thirdValue = this.thirdArg
        val secondValue = this.secondArg
        val firstValue = this.firstArg
        when (this.kind) {
            6 -> {
                val impl = composer as x0.r_2
                impl.V(218823458)
                val state = firstValue as x0.n3_2<*>
                val stateChanged = impl.g(state)
                var remembered = impl.K()
                // The dismiss lambda is rebuilt only when the state object changes or the slot is
                // still empty. Otherwise the stored instance is reused across recompositions.
                if (stateChanged || remembered == emptyValue) {
                    remembered = StateLambda(state, 2)
                    impl.h0(remembered)
                }
                val onDismiss = remembered as () -> Unit
                impl.t(false)
                val viewModel = secondValue as SignUpViewModel
                val text = thirdValue as String
                ExpandButtonKt.ExpandButton(null, onDismiss, null, null, ClickActionLambda(10, viewModel, text), CallbackRunner(22, viewModel), impl, 0, 13)
            }
            else -> {
                val impl = composer as x0.r_2
                impl.V(1476763337)
                val state = firstValue as x0.n3_2<*>
                val stateChanged = impl.g(state)
                var remembered = impl.K()
                if (stateChanged || remembered == emptyValue) {
                    remembered = StateLambda(state, 4)
                    impl.h0(remembered)
                }
                val onDismiss = remembered as () -> Unit
                impl.t(false)
                val viewModel = secondValue as DalbeLioViewModel
                val text = thirdValue as String
                ExpandButtonKt.ExpandButton(null, onDismiss, null, null, SendEmailAction(viewModel, text, 1), ViewModelStateUpdater(viewModel, 0), impl, 0, 13)
            }
        }
    }

    /**
     * Dispatches on kind. Kinds 1 and 3 both go to renderContent, and kinds 6 and 7 both go to
     * renderAnimatedContent, where the kind picks the body again. Any other kind falls through to
     * the image-state branch.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val emptyValue = x0.m_2.d
        val baseModifier = j1.m_2.d
        val thirdValue = this.thirdArg
        val secondValue = this.secondArg
        val firstValue = this.firstArg
        when (this.kind) {
            0 -> {
                val composer = arg2 as x0.n_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as x0.r_2).B()) {
                    (composer as x0.r_2).P()
                } else {
                    val helpTitle = q20.i_2.I0(R.string.help_section_settings, composer)
                    val onHelp = firstValue as () -> Unit
                    val viewModel = thirdValue as SettingsViewModel
                    SettingsItem.render(null, R.drawable.ic_help, null, helpTitle, false, onHelp, SettingsClickLambda(viewModel, 0), composer, 0, 21)
                    SettingsItem.render(null, R.drawable.ic_logout, null, q20.i_2.I0(R.string.log_out_settings, composer), false,
                        secondValue as () -> Unit, LogoutClickReference(1, viewModel), composer, 0, 21)
                }
                return Unit
            }
            1 -> {
                renderContent(arg1 as e0.t1_2, arg2 as x0.n_2, (arg3 as Number).toInt())
                return Unit
            }
            2 -> {
                val paddingValues = arg1 as e0.l1_2
                val composer = arg2 as x0.n_2
                val changed = (arg3 as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as x0.r_2).g(paddingValues)) 4 else 2) else changed) and 0x5b) == 18
                    && (composer as x0.r_2).B()) {
                    (composer as x0.r_2).P()
                } else {
                    ScreenScaffold.render(secondValue as CoachScreen, null, OnboardingLambda(5), null, "", null,
                        df0.a.E(composer, 216645051, PaddedContentLambda(paddingValues, firstValue as () -> Unit, thirdValue as OnboardingViewModel, 3)),
                        composer, 1597824, 42)
                }
                return Unit
            }
            3 -> {
                renderContent(arg1 as e0.t1_2, arg2 as x0.n_2, (arg3 as Number).toInt())
                return Unit
            }
            4 -> {
                val composer = arg2 as x0.n_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as x0.r_2).B()) {
                    (composer as x0.r_2).P()
                } else {
                    val sectionState = firstValue as x0.g1_2<*>
                    val sectionDefaults = PlanSectionSelector.sectionDefaults
                    val headerModifier = run header@{
                        // The yellow-edged header background is used only for MealPlan when at
                        // least one of the two flags is false. Every other case, including
                        // MealPlan with both flags true, uses the surface background.
                        if (sectionState.value as PlanSection == PlanSection.MealPlan) {
                            val expandedState = secondValue as x0.n3_2<*>
                            if (!(expandedState.value as Boolean) || !((thirdValue as x0.n3_2<*>).value as Boolean)) {
                                val impl = composer as x0.r_2
                                impl.V(1876778510)
                                val corner = 32f
                                val colorsLocal = ThemeProvider.colors
                                val edgeColor = (impl.m(colorsLocal) as AppColors).accents.yellow.accent
                                // The edge is drawn only while expandedState is false. When only
                                // thirdArg's flag is false, the header background is kept without
                                // the edge.
                                val drawEdge = !(expandedState.value as Boolean)
                                impl.V(2000210210)
                                val colorChanged = impl.f(edgeColor)
                                var remembered = impl.K()
                                // The draw block is cached against edgeColor, so a theme color
                                // change rebuilds it.
                                if (colorChanged || remembered == emptyValue) {
                                    remembered = EdgeDrawLambda(corner, 0, edgeColor)
                                    impl.h0(remembered)
                                }
                                val drawBlock = remembered as (Any?) -> Unit
                                impl.t(false)
                                val drawnModifier = ActionBar.drawBehindIf(baseModifier, drawEdge, drawBlock)
                                val result = androidx.compose.foundation.a.f(drawnModifier, (impl.m(colorsLocal) as AppColors).primary.headerBackground,
                                    l0.h_2.d(corner, corner, 0.0f, 0.0f, 12))
                                impl.t(false)
                                return@header result
                            }
                        }
                        val impl = composer as x0.r_2
                        impl.V(1878021765)
                        val background = (impl.m(ThemeProvider.colors) as AppColors).primary.surfaceBackground
                        val corner = 32f
                        val result = androidx.compose.foundation.a.f(baseModifier, background, l0.h_2.d(corner, corner, 0.0f, 0.0f, 12))
                        impl.t(false)
                        result
                    }
                    val section = sectionState.value as PlanSection
                    val impl = composer as x0.r_2
                    impl.V(2000256587)
                    val stateChanged = impl.g(sectionState)
                    val remembered = impl.K()
                    // The selection callback is rebuilt only when sectionState changes or nothing
                    // is stored yet.
                    val onSelect = (if (stateChanged || remembered == emptyValue) xd0.u_2.g(sectionState, 10, impl) else remembered) as (PlanSection) -> Unit
                    impl.t(false)
                    PlanSectionSelector.render(headerModifier, section, onSelect, impl, 0, 0)
                }
                return Unit
            }
            5 -> {
                val icon = arg1 as s1.c_2
                val composer = arg2 as x0.n_2
                (arg3 as Number).toInt()
                // The toggle is enabled only when an ExpandableContent is supplied in firstArg.
                val enabled = (firstValue as ExpandableContent?) != null
                val sizeModifier = androidx.compose.foundation.layout.c_2.m(baseModifier, 44)
                val vertical = 10f
                // Padding is 4 start, 10 top, 16 end and 10 bottom inside the 44-unit size, then
                // clipped.
                val clipped = androidx.compose.ui.draw.a.c(androidx.compose.foundation.layout.a.z(sizeModifier, 4, vertical, 16, vertical), l0.h_2.a)
                val colorsLocal = ThemeProvider.colors
                val impl = composer as x0.r_2
                val buttonModifier = x0.t_2.C0(
                    androidx.compose.foundation.a.f(clipped, (impl.m(colorsLocal) as AppColors).base.expandButtonBackground, p1.p0_2.a),
                    "ExpandButton"
                )
                impl.V(2125080259)
                val expandedState = secondValue as x0.g1_2<*>
                val stateChanged = impl.g(expandedState)
                val onToggle = thirdValue as (Boolean) -> Unit
                // The click callback depends on both the expanded state and onToggle. A change in
                // either one replaces the cached StateCallback.
                val anyChanged = stateChanged or impl.g(onToggle)
                var remembered = impl.K()
                if (anyChanged || remembered == emptyValue) {
                    remembered = StateCallback(2, expandedState, onToggle)
                    impl.h0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.t(false)
                ToggleButtons.toggleButton(icon, null, buttonModifier, enabled, 0L, onClick, impl, 56, 16)
                return Unit
            }
            6 -> {
                renderAnimatedContent(arg1 as y.l0_2, arg2 as x0.n_2, (arg3 as Number).toInt())
                return Unit
            }
            7 -> {
                renderAnimatedContent(arg1 as y.l0_2, arg2 as x0.n_2, (arg3 as Number).toInt())
                return Unit
            }
            8 -> {
                val index = (arg1 as Number).toInt()
                val composer = arg2 as x0.n_2
                val changed = (arg3 as Number).toInt()
                // The same mask rule as above applies, but the index is compared as an Int through
                // impl.e. With changed = 16 and an unchanged index, 2 is added, giving 18, so the
                // branch may skip.
                if (((if ((changed and 0xe) == 0) changed or (if (!(composer as x0.r_2).e(index)) 2 else 4) else changed) and 0x5b) == 18
                    && (composer as x0.r_2).B()) {
                    (composer as x0.r_2).P()
                } else {
                    // The index must be inside the current list, otherwise the list access throws.
                    // A tag that is neither a ResourceTagItem nor a TextTagItem throws here and
                    // again when its label is read.
                    val tag = ((firstValue as x0.n3_2<*>).value as List<*>)[index] as TagItem
                    val tagModifier = x0.t_2.C0(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), "ImageTag")
                    val isResource = tag is ResourceTagItem
                    val image: Any?
                    if (isResource) {
                        image = (tag as ResourceTagItem).image
                    } else {
                        if (tag !is TextTagItem) {
                            throw tc0.o_2(0)
                        }
                        image = tag.image
                    }
                    val paintedModifier = androidx.compose.ui.draw.a.h(tagModifier, d50.a.X0(image, composer, 8), null, c2.k_2.a, 0.0f, null, 54)
                    val arrangement = e0.o_2.d
                    val selectedState = secondValue as x0.n3_2<*>
                    val heightState = thirdValue as x0.e1_2
                    val impl = composer as x0.r_2
                    impl.V(-483455358)
                    val measurePolicy = e0.c0_2.a(arrangement, j1.a.P, impl)
                    impl.V(-1323940314)
                    val compoundKeyHash = impl.P
                    val localMap = impl.p()
                    val nodeFactory = e2.k_2.b
                    val content = androidx.compose.ui.layout.a.j(paintedModifier)
                    if (impl.a !is x0.e_2<*>) {
                        kotlin.jvm.internal.p_2.F()
                        throw NullPointerException()
                    }
                    impl.Y()
                    if (impl.O) {
                        impl.o(nodeFactory)
                    } else {
                        impl.k0()
                    }
                    rd0.i0_2.Z(impl, measurePolicy, e2.k_2.f)
                    rd0.i0_2.Z(impl, localMap, e2.k_2.e)
                    val setCompoundHash = e2.k_2.i
                    if (impl.O || impl.K() != compoundKeyHash) {
                        xd0.u_2.u(compoundKeyHash, impl, compoundKeyHash, setCompoundHash)
                    }
                    io.sentry.x_2.v(0, content, x0.m2_2(impl), impl, 2058660585)
                    val labelModifier = androidx.compose.foundation.layout.a.y(baseModifier, 16, 0.0f, 2)
                    impl.V(317892061)
                    val label: String
                    if (isResource) {
                        label = q20.i_2.I0((tag as ResourceTagItem).labelRes, impl)
                    } else {
                        if (tag !is TextTagItem) {
                            throw tc0.o_2(0)
                        }
                        label = tag.label
                    }
                    impl.t(false)
                    val labelStyle = (impl.m(ThemeProvider.typography) as AppTypography).label
                    val textColor: Long
                    // Selected tags use the primary selectedText color, and all others use
                    // textPrimary.
                    if (selectedState.value as Boolean) {
                        impl.V(1870261580)
                        textColor = (impl.m(ThemeProvider.colors) as AppColors).primary.selectedText
                        impl.t(false)
                    } else {
                        impl.V(1870263752)
                        textColor = (impl.m(ThemeProvider.colors) as AppColors).base.textPrimary
                        impl.t(false)
                    }
                    // The label is limited to 3 lines and padded 16 horizontally.
                    p20.d_2.n0(label, labelModifier, textColor, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, labelStyle, impl, 48, 0, 65016)
                    androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.g(baseModifier, 24), impl)
                    // This spacer's height follows heightState, converted through the current
                    // z2.b_2. The column therefore grows with that state on top of the fixed
                    // 24-unit gap.
                    androidx.compose.foundation.layout.a.d(
                        androidx.compose.foundation.layout.c_2.g(baseModifier, (impl.m(f2.p1_2.e) as z2.b_2).N((heightState as x0.v2_2).e())),
                        impl
                    )
                    impl.t(false)
                    c.l_2.p(impl, true, false, false)
                }
                return Unit
            }
            else -> {
                val imageScope = arg1 as iy.d0_2
                val composer = arg2 as x0.n_2
                var changed = (arg3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as x0.r_2).g(imageScope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && (composer as x0.r_2).B()) {
                    (composer as x0.r_2).P()
                } else {
                    // Picks a content slot from the image state: iy.f_2 uses firstArg, iy.g_2 uses
                    // secondArg, iy.e_2 uses thirdArg. A null slot falls back to the default draw
                    // below. iy.d_2 always draws the default, and any other state throws.
                    val state = (imageScope as iy.y_2).b.U.value as iy.h_2
                    val drawDefault: Int
                    if (state is iy.f_2) {
                        val impl = composer as x0.r_2
                        impl.V(1739512213)
                        val slot = firstValue as hd0.d_2?
                        if (slot != null) {
                            // Passes only the low 0xe bits of changed, with 0x40 added, to the
                            // slot. Higher bits of this lambda's mask are not forwarded.
                            slot.invoke(imageScope, state, impl, changed and 0xe or 0x40)
                            drawDefault = 0
                        } else {
                            drawDefault = 1
                        }
                        impl.t(false)
                    } else if (state is iy.g_2) {
                        val impl = composer as x0.r_2
                        impl.V(1739605461)
                        val slot = secondValue as hd0.d_2?
                        if (slot != null) {
                            slot.invoke(imageScope, state, impl, changed and 0xe or 0x40)
                            drawDefault = 0
                        } else {
                            drawDefault = 1
                        }
                        impl.t(false)
                    } else {
                        // iy.d_2 returns straight after the default draw, so drawDefault is only
                        // set by the three slot branches.
                        if (state !is iy.e_2) {
                            if (state !is iy.d_2) {
                                throw io.sentry.x_2.s(composer as x0.r_2, -82435959, false)
                            }
                            val impl = composer as x0.r_2
                            impl.V(1739782316)
                            impl.t(false)
                            s70.l1_2.s(imageScope, null, null, null, null, null, 0.0f, null, false, composer, changed and 0xe, 255)
                            return Unit
                        }
                        val impl = composer as x0.r_2
                        impl.V(1739696601)
                        val slot = thirdValue as hd0.d_2?
                        if (slot != null) {
                            slot.invoke(imageScope, state, impl, changed and 0xe or 0x40)
                            drawDefault = 0
                        } else {
                            drawDefault = 1
                        }
                        impl.t(false)
                    }
                    if (drawDefault != 0) {
                        s70.l1_2.s(imageScope, null, null, null, null, null, 0.0f, null, false, composer, changed and 0xe, 255)
                    }
                }
                return Unit
            }
        }
    }
}
