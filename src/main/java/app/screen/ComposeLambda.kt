/*
 * Renders Compose UI pieces from one three-argument function object, choosing the body by the
 * integer kind: settings rows, a bottom navigation row, an onboarding scaffold, a plan section
 * header, an expand toggle, animated expand buttons, an image tag tile and async image state
 * slots. Each kind casts the captured firstArg, secondArg and thirdArg to the types its body
 * expects, so an instance built with the wrong values fails with a ClassCastException only when
 * invoked. invoke unpacks a scope or value, a Composer and a changed bit mask, then draws inline
 * or hands off: kinds 1 and 3 go to renderContent, and kinds 6 and 7 go to renderAnimatedContent.
 * Bodies other than kinds 5, 6 and 7 first test the changed mask against the composer's skipping
 * flag and may skip their group. Remembered callbacks are rebuilt only when an input reports
 * changed or no value is stored yet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package app.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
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
import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel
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
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width

// One class for several composable lambdas; kind selects the body it was created for.
class ComposeLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Builds the kind 2 instance with the arguments reordered: action becomes firstArg and screen
     * becomes secondArg. This matches the kind 2 branch of invoke, which casts secondArg to
     * CoachScreen and firstArg to the click callback.
     */
    constructor(screen: CoachScreen, action: () -> Unit, viewModel: OnboardingViewModel) : this(action, screen, viewModel, 2)

    /**
     * Draws the kind 1 navigation row, or the image cell for any other kind; invoke reaches it for
     * kinds 1 and 3. Kind 1 expects firstArg to be a State of the current back stack entry,
     * secondArg a HomeViewModel and thirdArg a NavHostController. Other kinds expect an image, a
     * title String and a nullable subtitle String.
     */
    fun renderContent(scope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Every modifier chain in this method starts from the empty Modifier companion.
        val baseModifier = androidx.compose.ui.Modifier
        when (this.kind) {
            1 -> {
                // The body runs unless (changed and 0x51) == 16 and impl.skipping is true. In that case
                // only impl.skipToGroupEnd() is called and nothing is drawn.
                if ((changed and 0x51) == 16) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Emits one bottom navigation item per entry, in the order BottomBarItems.items
                // yields them.
                val navItems = BottomBarItems.items as Iterable<*>
                val currentEntry = this.firstArg as androidx.compose.runtime.State<*>
                val homeViewModel = this.secondArg as HomeViewModel
                val navController = this.thirdArg as androidx.navigation.NavHostController
                for (element in navItems) {
                    val item = element as NavItem
                    val isToday = item == TodayNavItem
                    val pair: Pair<Int, String>
                    if (isToday) {
                        val impl = composer
                        // Each accepted item opens a replaceable group with its own key, so the
                        // composer can tell the branches apart when the list changes between
                        // compositions.
                        impl.startReplaceableGroup(-1099881448)
                        val icon = R.drawable.ic_today
                        val title = q20.i_2.I0(R.string.today_section_title, impl)
                        pair = Pair(icon, title)
                        impl.endReplaceableGroup()
                    } else {
                        // Only TodayNavItem and CurrentPhaseNavItem are accepted. Any other item
                        // first opens and closes an empty group, which keeps starts and ends
                        // paired, and then throws IllegalStateException naming the item.
                        if (item != CurrentPhaseNavItem) {
                            val impl = composer
                            impl.startReplaceableGroup(-1099870650)
                            impl.endReplaceableGroup()
                            throw IllegalStateException(("Unknown bottom navigation item: $item").toString())
                        }
                        val impl = composer
                        impl.startReplaceableGroup(-1099875843)
                        val icon = R.drawable.ic_my_program
                        val title = q20.i_2.I0(R.string.current_phase_title, impl)
                        pair = Pair(icon, title)
                        impl.endReplaceableGroup()
                    }
                    val iconRes = pair.first
                    val title = pair.second
                    // The test tag is chosen by the same identity checks that picked the icon and
                    // title.
                    val tabModifier = baseModifier.testTag(
                        if (item == TodayNavItem) "TodayTabButton"
                        else if (item == CurrentPhaseNavItem) "CurrentPhaseTabButton" else ""
                    )
                    // Reading the State's value during composition ties this row to back stack
                    // changes. A null entry or destination gives a null route, so selected is then
                    // true only if item.route is also null.
                    val entry = currentEntry.value as androidx.navigation.NavBackStackEntry?
                    val route: String? = entry?.destination?.route
                    // For example, if the destination route equals TodayNavItem.route, only the
                    // Today tab is marked selected.
                    val selected = route == item.route
                    // A new CallbackAction carrying the item, the view model and the controller is
                    // built on every composition rather than remembered.
                    ActionBar.bottomNavItem(iconRes, 0, 0, composer, tabModifier, title, CallbackAction(item, homeViewModel, navController, 8), selected)
                }
            }
            else -> {
                // Worked example: with changed = 16, bits 0xe are empty, so 2 or 4 is added
                // depending on impl.changed(scope). If changed returns false, 18 and 0x5b = 18 and the skip
                // check runs. If it returns true, 20 and 0x5b = 16, so the body always runs.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kinds other than 1 draw a row cell: an 80 dp image, a 16 dp gap, then a column
                // that takes the remaining width and holds the title and an optional subtitle.
                val image = this.firstArg
                // RoundedCornerShape with an Int argument takes a percent, so each corner radius
                // is 24 percent of the 80 dp side, which is 19.2 dp.
                val imageModifier = (baseModifier.size(androidx.compose.ui.unit.Dp(80f))).clip(androidx.compose.foundation.shape.RoundedCornerShape(24))
                val colorsLocal = ThemeProvider.colors
                val impl = composer
                // clip comes before background in the chain, so the quiz image background color is
                // painted only inside the rounded shape.
                t20.l_2.b(
                    image,
                    imageModifier.background((impl.consume(colorsLocal) as AppColors).base.quizImageBackground, androidx.compose.ui.graphics.RectangleShape),
                    androidx.compose.ui.layout.ContentScale.Crop, null, impl, 1572920, 4024
                )
                androidx.compose.foundation.layout.a.d(baseModifier.width(androidx.compose.ui.unit.Dp(16f)), impl)
                // weight is a RowScope member, which is why scope is entered with with. Passing
                // true for fill makes the column take all the width left after the image and the
                // gap.
                val columnModifier = with(scope) { baseModifier.weight(1.0f, true) }
                val title = this.secondArg as String
                // A null subtitle drops both the 4 dp gap and the second text below.
                val subtitle = this.thirdArg as String?
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = e0.c0_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, impl)
                impl.startReplaceableGroup(-1323940314)
                // The key hash and the current composition locals are read before the node is
                // created so that both can be written into it.
                val compoundKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                val content = androidx.compose.ui.layout.a.j(columnModifier)
                // Composing the column requires impl.applier to be an Applier. Any other value ends in a
                // NullPointerException.
                if (impl.applier !is androidx.compose.runtime.Applier<*>) {
                    androidx.compose.runtime.invalidApplier()
                    throw NullPointerException()
                }
                // On first insertion a new node is created from ComposeUiNode.Constructor. On
                // later compositions the existing node is reused.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                // Updater.set writes the measure policy and then the resolved locals into the
                // node, applying each only on insertion or when it differs from the stored value.
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setCompoundHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The compound hash is written when impl.inserting is true or when the stored value
                // differs from compoundKeyHash. Otherwise this step is skipped.
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    xd0.u_2.u(compoundKeyHash, impl, compoundKeyHash, setCompoundHash)
                }
                xd0.u_2.z(impl, content, impl, 0, 2058660585)
                val typographyLocal = ThemeProvider.typography
                // Typography and colors are read with consume, so a theme change recomposes this
                // text.
                val titleStyle = (impl.consume(typographyLocal) as AppTypography).title
                val textColor = (impl.consume(colorsLocal) as AppColors).base.textPrimary
                p20.d_2.n0(title, null, textColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0, 65530)
                // The subtitle sits in its own replaceable group, so adding or removing it between
                // compositions does not shift the slots that come after it.
                impl.startReplaceableGroup(157213122)
                if (subtitle != null) {
                    // A 4 dp spacer separates the subtitle from the title. The subtitle reuses the
                    // title's textColor and differs only in style.
                    androidx.compose.foundation.layout.a.d(baseModifier.height(androidx.compose.ui.unit.Dp(4f)), impl)
                    val subtitleStyle = (impl.consume(typographyLocal) as AppTypography).subtitle
                    (impl.consume(colorsLocal) as AppColors).base
                    p20.d_2.n0(subtitle, null, textColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, subtitleStyle, impl, 0, 0, 65530)
                }
                xd0.u_2.A(impl, false, false, true, false)
                impl.endReplaceableGroup()
            }
        }
    }

    /**
     * Draws an expand button inside an animated visibility block. Kind 6 binds a SignUpViewModel
     * and any other kind binds a RestorePasswordViewModel; invoke reaches it for kinds 6 and 7. In
     * both branches firstArg is a State, secondArg the view model and thirdArg a String. Neither
     * the scope nor the changed mask is read.
     */
    fun renderAnimatedContent(scope: androidx.compose.animation.AnimatedVisibilityScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Composer.Empty is the sentinel that rememberedValue returns when nothing has been stored
        // in this slot yet.
        val emptyValue = androidx.compose.runtime.Composer.Empty
        val thirdValue = this.thirdArg
        val secondValue = this.secondArg
        val firstValue = this.firstArg
        when (this.kind) {
            6 -> {
                val impl = composer
                impl.startReplaceableGroup(218823458)
                val state = firstValue as androidx.compose.runtime.State<*>
                // The dismiss lambda is remembered. It is rebuilt only when the State instance
                // reports changed or the slot is empty, so compositions with the same State reuse
                // one StateLambda.
                val stateChanged = impl.changed(state)
                var remembered = impl.rememberedValue()
                if (stateChanged || remembered == emptyValue) {
                    remembered = StateLambda(state, 2)
                    impl.updateRememberedValue(remembered)
                }
                val onDismiss = remembered as () -> Unit
                impl.endReplaceableGroup()
                val viewModel = secondValue as SignUpViewModel
                val text = thirdValue as String
                // Unlike onDismiss, the two callbacks built from the view model and the text are
                // created anew on every composition.
                ExpandButtonKt.ExpandButton(null, onDismiss, null, null, ClickActionLambda(10, viewModel, text), CallbackRunner(22, viewModel), impl, 0, 13)
            }
            else -> {
                val impl = composer
                impl.startReplaceableGroup(1476763337)
                val state = firstValue as androidx.compose.runtime.State<*>
                val stateChanged = impl.changed(state)
                var remembered = impl.rememberedValue()
                if (stateChanged || remembered == emptyValue) {
                    // The same remember pattern as kind 6, but under a different group key and
                    // with 4 instead of 2 passed to StateLambda.
                    remembered = StateLambda(state, 4)
                    impl.updateRememberedValue(remembered)
                }
                val onDismiss = remembered as () -> Unit
                impl.endReplaceableGroup()
                val viewModel = secondValue as auth.restorepassword.RestorePasswordViewModel
                val text = thirdValue as String
                // SendEmailAction gets the view model, the text and true, while
                // ViewModelStateUpdater gets the view model and false. Both are rebuilt on each
                // composition.
                ExpandButtonKt.ExpandButton(null, onDismiss, null, null, SendEmailAction(viewModel, text, true), ViewModelStateUpdater(viewModel, false), impl, 0, 13)
            }
        }
    }

    /**
     * Single entry point for all kinds. arg2 is always cast to Composer and arg3 to a Number
     * holding the changed mask, while the type of arg1 depends on kind. Kinds 0 and 4 ignore arg1,
     * kind 5 takes a Painter, kind 8 an Int index, and unlisted kinds a SubcomposeAsyncImageScope.
     * Every path that does not throw returns Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val emptyValue = androidx.compose.runtime.Composer.Empty
        val baseModifier = androidx.compose.ui.Modifier
        val thirdValue = this.thirdArg
        val secondValue = this.secondArg
        val firstValue = this.firstArg
        when (this.kind) {
            0 -> {
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = (arg3 as Number).toInt()
                // With a changed value of 16, the mask test holds, so a skipping composer leaves
                // both settings rows as they were last drawn.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The help row uses firstArg as its click and a SettingsClickLambda on the
                    // view model. The log out row uses secondArg and a LogoutClickReference.
                    // thirdArg must be the SettingsViewModel.
                    val helpTitle = q20.i_2.I0(R.string.help_section_settings, composer)
                    val onHelp = firstValue as () -> Unit
                    val viewModel = thirdValue as SettingsViewModel
                    SettingsItem.render(null, R.drawable.ic_help, null, helpTitle, false, onHelp, SettingsClickLambda(viewModel, 0), composer, 0, 21)
                    SettingsItem.render(null, R.drawable.ic_logout, null, q20.i_2.I0(R.string.log_out_settings, composer), false,
                        secondValue as () -> Unit, LogoutClickReference(1, viewModel), composer, 0, 21)
                }
                return Unit
            }
            // renderContent chooses its branch by kind, so kind 1 draws the navigation row and
            // kind 3 draws the image cell.
            1 -> {
                renderContent(arg1 as androidx.compose.foundation.layout.RowScope, arg2 as androidx.compose.runtime.Composer, (arg3 as Number).toInt())
                return Unit
            }
            2 -> {
                val paddingValues = arg1 as androidx.compose.foundation.layout.PaddingValues
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = (arg3 as Number).toInt()
                // Uses the same mask test as renderContent's image branch, but the extra bit comes
                // from comparing the PaddingValues.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18
                    && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The padding is not applied here; it is passed into PaddedContentLambda.
                    // composableLambda keeps one lambda object for key 216645051 across
                    // compositions and updates its block, so the scaffold receives a stable
                    // content slot.
                    ScreenScaffold.render(secondValue as CoachScreen, null, OnboardingLambda(5), null, "", null,
                        androidx.compose.runtime.internal.composableLambda(composer, 216645051, true, PaddedContentLambda(paddingValues, firstValue as () -> Unit, thirdValue as OnboardingViewModel, 3)),
                        composer, 1597824, 42)
                }
                return Unit
            }
            3 -> {
                renderContent(arg1 as androidx.compose.foundation.layout.RowScope, arg2 as androidx.compose.runtime.Composer, (arg3 as Number).toInt())
                return Unit
            }
            // Builds the plan section header. firstArg is the MutableState of the selected
            // PlanSection, and secondArg and thirdArg are Boolean States.
            4 -> {
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sectionState = firstValue as androidx.compose.runtime.MutableState<*>
                    val sectionDefaults = PlanSectionSelector.sectionDefaults
                    // The header modifier is chosen in a labelled run block. MealPlan with either
                    // flag false returns early with the accent header. Every other case falls
                    // through to the plain surface background; for example, MealPlan with both
                    // flags true, or any other section.
                    val headerModifier = run header@{
                        if (sectionState.value as PlanSection == PlanSection.MealPlan) {
                            val expandedState = secondValue as androidx.compose.runtime.State<*>
                            if (!(expandedState.value as Boolean) || !((thirdValue as androidx.compose.runtime.State<*>).value as Boolean)) {
                                val impl = composer
                                impl.startReplaceableGroup(1876778510)
                                val corner = 32f
                                val colorsLocal = ThemeProvider.colors
                                val edgeColor = (impl.consume(colorsLocal) as AppColors).accents.yellow.accent
                                // drawEdge depends only on secondArg. If secondArg is false, the
                                // edge is drawn. If secondArg is true and thirdArg is false, the
                                // header color is used without the edge.
                                val drawEdge = !(expandedState.value as Boolean)
                                impl.startReplaceableGroup(2000210210)
                                // The EdgeDrawLambda is remembered against the accent color, so it
                                // is rebuilt only when the theme's yellow accent changes. The 32
                                // corner value is fixed and is not a key.
                                val colorChanged = impl.changed(edgeColor)
                                var remembered = impl.rememberedValue()
                                if (colorChanged || remembered == emptyValue) {
                                    remembered = EdgeDrawLambda(corner, 0, edgeColor)
                                    impl.updateRememberedValue(remembered)
                                }
                                val drawBlock = remembered as (Any?) -> Unit
                                impl.endReplaceableGroup()
                                // The edge flag and the remembered block go to
                                // ActionBar.drawBehindIf, and the header background is chained
                                // after it.
                                val drawnModifier = ActionBar.drawBehindIf(baseModifier, drawEdge, drawBlock)
                                // Only the top two corners are rounded by 32 dp; the bottom
                                // corners keep a zero radius.
                                val result = drawnModifier.background((impl.consume(colorsLocal) as AppColors).primary.headerBackground, androidx.compose.foundation.shape.RoundedCornerShape(topStart = androidx.compose.ui.unit.Dp(corner), topEnd = androidx.compose.ui.unit.Dp(corner)))
                                impl.endReplaceableGroup()
                                return@header result
                            }
                        }
                        val impl = composer
                        // Each header style opens a group with a different key, so switching
                        // styles replaces the group instead of reading the EdgeDrawLambda slot in
                        // the wrong place.
                        impl.startReplaceableGroup(1878021765)
                        val background = (impl.consume(ThemeProvider.colors) as AppColors).primary.surfaceBackground
                        val corner = 32f
                        val result = baseModifier.background(background, androidx.compose.foundation.shape.RoundedCornerShape(topStart = androidx.compose.ui.unit.Dp(corner), topEnd = androidx.compose.ui.unit.Dp(corner)))
                        impl.endReplaceableGroup()
                        result
                    }
                    // section and the MealPlan check both read the same State, so one change of
                    // selection updates the header style and the selector together.
                    val section = sectionState.value as PlanSection
                    val impl = composer
                    impl.startReplaceableGroup(2000256587)
                    val stateChanged = impl.changed(sectionState)
                    val remembered = impl.rememberedValue()
                    // onSelect is a StateUpdater built from the MutableState and 10. It is rebuilt
                    // only when that state instance reports changed or nothing is stored.
                    val onSelect = (if (stateChanged || remembered == emptyValue) app.ui2.StateUpdater(sectionState as androidx.compose.runtime.MutableState<Any?>, 10).also { impl.updateRememberedValue(it) } else remembered) as (PlanSection) -> Unit
                    impl.endReplaceableGroup()
                    PlanSectionSelector.render(headerModifier, section, onSelect, impl, 0, 0)
                }
                return Unit
            }
            // Draws the expand toggle without any skip check, so its body runs on every
            // invocation. firstArg only sets enabled: the button is enabled exactly when firstArg
            // is non-null.
            5 -> {
                val icon = arg1 as androidx.compose.ui.graphics.painter.Painter
                val composer = arg2 as androidx.compose.runtime.Composer
                (arg3 as Number).toInt()
                val enabled = (firstValue as ExpandableContent?) != null
                val sizeModifier = baseModifier.size(androidx.compose.ui.unit.Dp(44f))
                val vertical = 10f
                // Inside the fixed 44 dp box, the padding is 4 dp start, 10 dp top, 16 dp end and
                // 10 dp bottom. That leaves a circle of 44 - 4 - 16 = 24 dp wide and 44 - 10 - 10
                // = 24 dp tall, and the later background fills only that circle.
                val clipped = (sizeModifier.padding(androidx.compose.ui.unit.Dp(4f), androidx.compose.ui.unit.Dp(vertical), androidx.compose.ui.unit.Dp(16f), androidx.compose.ui.unit.Dp(vertical))).clip(androidx.compose.foundation.shape.CircleShape)
                val colorsLocal = ThemeProvider.colors
                val impl = composer
                val buttonModifier = clipped.background((impl.consume(colorsLocal) as AppColors).base.expandButtonBackground, androidx.compose.ui.graphics.RectangleShape)
                    .testTag("ExpandButton")
                impl.startReplaceableGroup(2125080259)
                val expandedState = secondValue as androidx.compose.runtime.MutableState<*>
                val stateChanged = impl.changed(expandedState)
                val onToggle = thirdValue as (Boolean) -> Unit
                // Using or rather than || means impl.changed(onToggle) is always called. The
                // composer therefore records both inputs every time, even when the state has
                // already changed.
                val anyChanged = stateChanged or impl.changed(onToggle)
                var remembered = impl.rememberedValue()
                if (anyChanged || remembered == emptyValue) {
                    // StateCallback receives 2, the MutableState and onToggle. It is rebuilt when
                    // either input differs or nothing is stored.
                    remembered = StateCallback(2, expandedState as androidx.compose.runtime.MutableState<Any?>, onToggle as (Any?) -> Unit)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.endReplaceableGroup()
                // The Painter passed in arg1 becomes the button icon.
                ToggleButtons.toggleButton(icon, null, buttonModifier, enabled, 0L, onClick, impl, 56, 16)
                return Unit
            }
            6 -> {
                renderAnimatedContent(arg1 as androidx.compose.animation.AnimatedVisibilityScope, arg2 as androidx.compose.runtime.Composer, (arg3 as Number).toInt())
                return Unit
            }
            7 -> {
                renderAnimatedContent(arg1 as androidx.compose.animation.AnimatedVisibilityScope, arg2 as androidx.compose.runtime.Composer, (arg3 as Number).toInt())
                return Unit
            }
            // Draws one tag tile. firstArg is a State of a List of TagItem indexed by arg1,
            // secondArg is a Boolean State for selection, and thirdArg is a MutableIntState for an
            // extra bottom spacer height.
            8 -> {
                val index = (arg1 as Number).toInt()
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = (arg3 as Number).toInt()
                // The same mask rule as above applies, but the index is compared as an Int through
                // impl.changed. With changed = 16 and an unchanged index, 2 is added, giving 18, so the
                // branch may skip.
                if (((if ((changed and 0xe) == 0) changed or (if (!composer.changed(index)) 2 else 4) else changed) and 0x5b) == 18
                    && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // An index outside the list throws IndexOutOfBoundsException, and the element
                    // must be a TagItem or the cast fails.
                    val tag = ((firstValue as androidx.compose.runtime.State<*>).value as List<*>)[index] as TagItem
                    val tagModifier = baseModifier.fillMaxSize(1.0f).testTag("ImageTag")
                    // Only ResourceTagItem and TextTagItem are handled; any other TagItem throws
                    // NoWhenBranchMatchedException. isResource is computed once and reused for the
                    // label below.
                    val isResource = tag is ResourceTagItem
                    val image: Any?
                    if (isResource) {
                        image = (tag as ResourceTagItem).image
                    } else {
                        if (tag !is TextTagItem) {
                            throw NoWhenBranchMatchedException()
                        }
                        image = tag.image
                    }
                    // paint is placed on the full-size modifier, so the image spans the whole tile
                    // behind the column's children and is cropped to fit.
                    val paintedModifier = tagModifier.paint(x0.t_2.q0(image, composer), contentScale = androidx.compose.ui.layout.ContentScale.Crop)
                    // Arrangement.Bottom stacks the label and both spacers against the bottom edge
                    // of the tile.
                    val arrangement = androidx.compose.foundation.layout.Arrangement.Bottom
                    val selectedState = secondValue as androidx.compose.runtime.State<*>
                    val heightState = thirdValue as androidx.compose.runtime.MutableIntState
                    val impl = composer
                    impl.startReplaceableGroup(-483455358)
                    val measurePolicy = e0.c0_2.a(arrangement, androidx.compose.ui.Alignment.Start, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val compoundKeyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    val content = androidx.compose.ui.layout.a.j(paintedModifier)
                    if (impl.applier !is androidx.compose.runtime.Applier<*>) {
                        androidx.compose.runtime.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompoundHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                        xd0.u_2.u(compoundKeyHash, impl, compoundKeyHash, setCompoundHash)
                    }
                    xd0.u_2.z(impl, content, impl, 0, 2058660585)
                    val labelModifier = baseModifier.padding(horizontal = androidx.compose.ui.unit.Dp(16f))
                    // The label lookup sits in its own group because the resource branch calls
                    // into the composer while the text branch does not.
                    impl.startReplaceableGroup(317892061)
                    val label: String
                    if (isResource) {
                        label = q20.i_2.I0((tag as ResourceTagItem).labelRes, impl)
                    } else {
                        if (tag !is TextTagItem) {
                            throw NoWhenBranchMatchedException()
                        }
                        label = tag.label
                    }
                    impl.endReplaceableGroup()
                    val labelStyle = (impl.consume(ThemeProvider.typography) as AppTypography).label
                    val textColor: Long
                    // Selection picks the label color, primary.selectedText when true and
                    // base.textPrimary when false. Each color is read inside its own group key.
                    if (selectedState.value as Boolean) {
                        impl.startReplaceableGroup(1870261580)
                        textColor = (impl.consume(ThemeProvider.colors) as AppColors).primary.selectedText
                        impl.endReplaceableGroup()
                    } else {
                        impl.startReplaceableGroup(1870263752)
                        textColor = (impl.consume(ThemeProvider.colors) as AppColors).base.textPrimary
                        impl.endReplaceableGroup()
                    }
                    // The label is padded 16 dp on each side and drawn in the typography's label
                    // style.
                    p20.d_2.n0(label, labelModifier, textColor, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, labelStyle, impl, 48, 0, 65016)
                    // A fixed 24 dp spacer comes first, followed by the state-driven spacer below
                    // it.
                    androidx.compose.foundation.layout.a.d(baseModifier.height(androidx.compose.ui.unit.Dp(24f)), impl)
                    // This spacer's height follows heightState, converted through the current
                    // Density. The column therefore grows with that state on top of the fixed
                    // 24-unit gap.
                    androidx.compose.foundation.layout.a.d(
                        baseModifier.height(with(impl.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density) { (heightState as androidx.compose.runtime.SnapshotMutableIntStateImpl).intValue.toDp() }),
                        impl
                    )
                    impl.endReplaceableGroup()
                    c.l_2.p(impl, true, false, false)
                }
                return Unit
            }
            else -> {
                // Any kind not handled above, for example 9, treats arg1 as a
                // SubcomposeAsyncImageScope. In that case firstArg, secondArg and thirdArg are
                // nullable four-argument content slots.
                val imageScope = arg1 as coil.compose.SubcomposeAsyncImageScope
                val composer = arg2 as androidx.compose.runtime.Composer
                var changed = (arg3 as Number).toInt()
                // changed is updated in place so the bit it gains reaches the slots and the
                // default content. For example, a changed value of 0 with an unchanged scope
                // becomes 2, and each slot then receives 2 or 0x40, which is 66.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(imageScope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Picks a content slot from the image state: Loading uses firstArg, Success uses
                    // secondArg, Error uses thirdArg. A null slot falls back to the default draw
                    // below. Empty always draws the default, and any other state throws.
                    val state = imageScope.painter.state
                    val drawDefault: Int
                    if (state is coil.compose.AsyncImagePainter.State.Loading) {
                        val impl = composer
                        impl.startReplaceableGroup(1739512213)
                        val slot = firstValue as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>?
                        if (slot != null) {
                            slot.invoke(imageScope, state, impl, changed and 0xe or 0x40)
                            drawDefault = 0
                        } else {
                            drawDefault = 1
                        }
                        impl.endReplaceableGroup()
                    } else if (state is coil.compose.AsyncImagePainter.State.Success) {
                        val impl = composer
                        impl.startReplaceableGroup(1739605461)
                        val slot = secondValue as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>?
                        if (slot != null) {
                            slot.invoke(imageScope, state, impl, changed and 0xe or 0x40)
                            drawDefault = 0
                        } else {
                            drawDefault = 1
                        }
                        impl.endReplaceableGroup()
                    } else {
                        // Empty returns straight after the default draw, so drawDefault is only
                        // set by the three slot branches.
                        if (state !is coil.compose.AsyncImagePainter.State.Error) {
                            if (state !is coil.compose.AsyncImagePainter.State.Empty) {
                                // A state outside the four handled types opens and closes an empty
                                // group before throwing NoWhenBranchMatchedException.
                                throw (composer as androidx.compose.runtime.ComposerImpl).run { startReplaceableGroup(-82435959); endReplaceableGroup(); NoWhenBranchMatchedException() }
                            }
                            val impl = composer
                            impl.startReplaceableGroup(1739782316)
                            impl.endReplaceableGroup()
                            x0.t_2.SubcomposeAsyncImageContent(imageScope, null, null, null, null, null, 0.0f, null, false, composer, changed and 0xe, 255)
                            return Unit
                        }
                        val impl = composer
                        impl.startReplaceableGroup(1739696601)
                        val slot = thirdValue as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>?
                        if (slot != null) {
                            slot.invoke(imageScope, state, impl, changed and 0xe or 0x40)
                            drawDefault = 0
                        } else {
                            drawDefault = 1
                        }
                        impl.endReplaceableGroup()
                    }
                    // drawDefault is 1 exactly when the slot for the current state was null, so
                    // the default content is drawn in that slot's place.
                    if (drawDefault != 0) {
                        x0.t_2.SubcomposeAsyncImageContent(imageScope, null, null, null, null, null, 0.0f, null, false, composer, changed and 0xe, 255)
                    }
                }
                return Unit
            }
        }
    }
}
