/*
 * Draws the body of one quiz screen. It takes the screen from the QuizScreenState it is invoked
 * with and adds the screen's own padding to the scaffold padding it was built with. A
 * ConfigurableScreenModel becomes a scrolling QuestionList, while a SpecificScreenModel is
 * dispatched on its type to a dedicated screen that gets the answers, list state, cast params and
 * callbacks it needs. Each branch runs inside its own replaceable group, and the Continue, Reviews
 * and Save screens get an ActionCallback remembered per onClick. A model or type not listed ends
 * composition with NoWhenBranchMatchedException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.quiz.screen

import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.a
import callbacks.ActionCallback
import dimens.Dimensions
import app.quiz.summary.BmiSummaryContent
import mmscreens.BodyAreaScreen
import mmscreens.FinalScreenContent
import mmscreens.HalfwayScreenContent
import prompts.PromptScreens
import quizcontent.QuizContent
import quizstate.QuizScreenState
import quizsteps.ReviewsScreen
import quizsteps.SelectionScreen
import quizui.QuizScreenUtils
import results.HAResultScreen
import screenmodel.BmiScreenType
import app.screen2.ConfigurableScreenModel
import screenmodel.ContinueScreenType
import screenmodel.FinalScreenType
import app.screen2.HAResultScreenParams
import screenmodel.HAResultScreenType
import screenmodel.HalfwayScreenType
import screenmodel.InfoScreenType
import app.screen2.MMBmiScreenParams
import app.screen2.MMFinalScreenParams
import app.screen2.MMHalfwayScreenParams
import app.screen2.MMTargetAreaScreenParams
import screenmodel.NoticeScreenType
import screenmodel.PaddedPromptScreenType
import screenmodel.ReviewsScreenType
import screenmodel.SaveScreenType
import screenmodel.SelectionScreenType
import app.screen2.SpecificScreenModel
import screenmodel.TargetAreaScreenType
import screenmodel.ValuesScreenType
import screenmodel.ValuesSummaryScreenType
import spacing.Spacing
import summaries.SummaryScreens
import theme.ThemeLocals
import androidx.compose.foundation.layout.fillMaxSize

/**
 * Renders the current quiz screen inside the scaffold padding plus the screen's own padding.
 */
class ScaffoldContent(
    val padding: androidx.compose.foundation.layout.PaddingValues,
    val answers: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>,
    val onBack: Function1<*, *>,
    val onAction: Function1<*, *>,
    val onSelect: Function2<*, *, *>,
    val isLoading: Boolean,
    val onClick: Function1<*, *>,
    val listState: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>
) : (QuizScreenState, androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Only the screen comes from p1; padding, answers, listState and every callback come from the
     * fields fixed when this object was built, so a new ScaffoldContent is needed for new padding
     * or callbacks.
     */
    override fun invoke(
        p1: QuizScreenState,
        p2: androidx.compose.runtime.Composer,
        p3: Int,
    ) {
        val screen = p1.screen
        // The screen's own padding is read here for the combined padding; the list branch reads it
        // again for the top and bottom inside its scrolled content.
        val screenPadding = QuizScreenUtils.screenPadding(screen, p2)
        val composer = p2 as androidx.compose.runtime.Composer

        // Scaffold padding plus the screen's own padding
        composer.startReplaceableGroup(993830339)
        // Start and end depend on layout direction, so the current LocalLayoutDirection is read
        // from the composition; in a right-to-left layout the start padding is the right-hand
        // side.
        val localLayoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
        val layoutDirection = composer.consume(localLayoutDirection) as androidx.compose.ui.unit.LayoutDirection
        val start = padding.calculateStartPadding(layoutDirection)
        val top = padding.calculateTopPadding()
        val end = padding.calculateEndPadding(layoutDirection)
        val bottom = padding.calculateBottomPadding()
        // Each side adds the scaffold inset to the screen's own value, e.g. a screen start of 16dp
        // plus a scaffold start of 0dp gives 16dp; its start and end feed the list's horizontal
        // padding in the ConfigurableScreenModel branch.
        val combinedPadding = androidx.compose.foundation.layout.PaddingValues(
            screenPadding.calculateStartPadding(layoutDirection) + start,
            screenPadding.b + top,
            screenPadding.calculateEndPadding(layoutDirection) + end,
            screenPadding.d + bottom
        )
        // The padding group is closed before the dispatch, so each branch below opens and closes
        // its own groups at the same nesting level; every start must meet a matching end or the
        // composition's group structure breaks.
        composer.endReplaceableGroup()

        // rememberedValue returns Composer.Empty when nothing was stored yet in that slot, so the
        // remember blocks below compare against it to detect first composition.
        val empty = androidx.compose.runtime.Composer.Empty
        val modifier = androidx.compose.ui.Modifier
        // Dispatches on the model class first; any model other than ConfigurableScreenModel or
        // SpecificScreenModel throws.
        when (screen) {
            is ConfigurableScreenModel -> {
                // The outer group spans the whole list branch and closes after QuestionList; the
                // nested group holds only the remembered items holder.
                composer.startReplaceableGroup(834906917)
                composer.startReplaceableGroup(-111614278)
                val items = screen.items
                // composer.changed compares items with the value recorded in the previous
                // composition by equality, so an equal list keeps the old holder and a different
                // one causes a new holder.
                val itemsChanged = composer.changed(items)
                var remembered = composer.rememberedValue()
                // A new state holder is made on first composition, when nothing is remembered, or
                // when items changed, and it is stored for the next pass.
                if (itemsChanged || remembered == empty) {
                    remembered = androidx.compose.runtime.mutableStateOf(items, androidx.compose.runtime.structuralEqualityPolicy())
                    composer.updateRememberedValue(remembered)
                }
                // QuestionList reads the items through this holder's value, which is cast to List
                // when passed.
                val itemsHolder: androidx.compose.runtime.State<*> = remembered as androidx.compose.runtime.MutableState<*>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-688998982)
                // Base modifier: the scaffold's top and bottom insets are applied outside, then
                // the rest of the space is filled.
                val fillWidth = modifier.padding(top = androidx.compose.ui.unit.Dp(padding.calculateTopPadding().value), bottom = androidx.compose.ui.unit.Dp(padding.calculateBottomPadding().value)).fillMaxSize(1.0f)
                val localSpacing = ThemeLocals.LocalSpacing
                // Order matters here. The theme spacing and the horizontal padding come before
                // verticalScroll, so they sit outside the scrolling viewport. The screen padding
                // and the extra bottom spacing come after it, so they are inside the scrolled
                // content and move with it. Start and end come from combinedPadding and so already
                // include the scaffold inset.
                val listModifier = QuizScreenUtils.withExtraPadding(
                                    fillWidth,
                                    androidx.compose.foundation.layout.PaddingValues(top = androidx.compose.ui.unit.Dp((composer.consume(localSpacing) as Spacing).vertical), bottom = androidx.compose.ui.unit.Dp((composer.consume(localSpacing) as Spacing).vertical))
                                ).padding(androidx.compose.foundation.layout.PaddingValues(start = androidx.compose.ui.unit.Dp(combinedPadding.calculateStartPadding(composer.consume(localLayoutDirection) as androidx.compose.ui.unit.LayoutDirection).value), end = androidx.compose.ui.unit.Dp(combinedPadding.calculateEndPadding(composer.consume(localLayoutDirection) as androidx.compose.ui.unit.LayoutDirection).value))).verticalScroll(QuizScreenUtils.scrollState(composer)).padding(top = QuizScreenUtils.screenPadding(screen, composer).b, bottom = QuizScreenUtils.screenPadding(screen, composer).d).padding(bottom = androidx.compose.ui.unit.Dp((composer.consume(localSpacing) as Spacing).vertical))
                composer.endReplaceableGroup()
                // Gets the answers map and the onBack, onAction, onSelect, isLoading and onClick
                // fields, which come from ScaffoldBody under different names.
                QuizContent.QuestionList(
                    listModifier,
                    itemsHolder.value as List<*>,
                    answers,
                    onBack,
                    onAction,
                    onSelect,
                    isLoading,
                    onClick,
                    composer,
                    64,
                    0
                )
                // Closes the outer list group opened at the start of this branch.
                composer.endReplaceableGroup()
            }
            is SpecificScreenModel -> {
                // Second level of dispatch. The type picks the screen, and params is cast with as?
                // to that screen's params class, so a params object of another class reaches the
                // screen as null rather than throwing.
                composer.startReplaceableGroup(836390081)
                val type = screen.type
                val params = screen.params
                when (type) {
                    // Matched by equality, like the other branches written without is, so only a
                    // value equal to TargetAreaScreenType enters; InfoScreenType and the other is
                    // branches match any instance of their type.
                    TargetAreaScreenType -> {
                        composer.startReplaceableGroup(836152745)

                        // Null when params is not MMTargetAreaScreenParams; imageUrl is then
                        // passed as null.
                        val targetAreaParams = params as? MMTargetAreaScreenParams
                        // Fills the size and keeps only the scaffold's top and bottom insets; no
                        // horizontal padding and none of the screen's own padding is added here.
                        BodyAreaScreen.Content(
                            modifier.fillMaxSize(1.0f).padding(top = androidx.compose.ui.unit.Dp(padding.calculateTopPadding().value), bottom = androidx.compose.ui.unit.Dp(padding.calculateBottomPadding().value)),
                            targetAreaParams?.imageUrl,
                            answers,
                            onBack,
                            onClick,
                            composer,
                            0,
                            0
                        )
                        composer.endReplaceableGroup()
                    }
                    is InfoScreenType -> {
                        composer.startReplaceableGroup(837157920)

                        val paddedModifier = modifier.fillMaxSize(1.0f).padding(top = androidx.compose.ui.unit.Dp(padding.calculateTopPadding().value), bottom = androidx.compose.ui.unit.Dp(padding.calculateBottomPadding().value))
                        // The same onClick is passed in both of the last two argument positions.
                        QuizContent.InfoScreen(0, 0, composer, paddedModifier, onClick, onClick)
                        composer.endReplaceableGroup()
                    }
                    is BmiScreenType -> {
                        composer.startReplaceableGroup(837892775)

                        // Gets listState, answers, onAction and onClick; params is null unless it
                        // is MMBmiScreenParams.
                        BmiSummaryContent.Content(
                            modifier.fillMaxSize(1.0f).padding(top = androidx.compose.ui.unit.Dp(padding.calculateTopPadding().value), bottom = androidx.compose.ui.unit.Dp(padding.calculateBottomPadding().value)),
                            listState,
                            answers,
                            params as? MMBmiScreenParams,
                            onAction,
                            onClick,
                            composer,
                            4096,
                            0
                        )
                        composer.endReplaceableGroup()
                    }
                    is HalfwayScreenType -> {
                        composer.startReplaceableGroup(838838182)

                        // Same arguments as the BMI branch except that onAction is not passed;
                        // params is null unless it is MMHalfwayScreenParams.
                        HalfwayScreenContent.Content(
                            modifier.fillMaxSize(1.0f).padding(top = androidx.compose.ui.unit.Dp(padding.calculateTopPadding().value), bottom = androidx.compose.ui.unit.Dp(padding.calculateBottomPadding().value)),
                            listState,
                            answers,
                            params as? MMHalfwayScreenParams,
                            onClick,
                            composer,
                            4096,
                            0
                        )
                        composer.endReplaceableGroup()
                    }
                    is FinalScreenType -> {
                        composer.startReplaceableGroup(839720938)

                        // Same argument shape as the halfway branch, with params cast to
                        // MMFinalScreenParams.
                        FinalScreenContent.Content(
                            modifier.fillMaxSize(1.0f).padding(top = androidx.compose.ui.unit.Dp(padding.calculateTopPadding().value), bottom = androidx.compose.ui.unit.Dp(padding.calculateBottomPadding().value)),
                            listState,
                            answers,
                            params as? MMFinalScreenParams,
                            onClick,
                            composer,
                            4096,
                            0
                        )
                        composer.endReplaceableGroup()
                    }
                    is ContinueScreenType -> {
                        composer.startReplaceableGroup(840606701)

                        // Callback remembered until onClick changes
                        composer.startReplaceableGroup(-111427642)
                        // The ActionCallback is rebuilt only on first composition or when onClick
                        // differs from the last pass, so ContinueScreen otherwise receives the
                        // same callback object on every recomposition.
                        val onClickChanged = composer.changed(onClick)
                        var callback = composer.rememberedValue()
                        if (onClickChanged || callback == empty) {
                            // Wraps onClick with an integer argument of its own; the Reviews and
                            // Save branches follow the same pattern with different integers.
                            callback = ActionCallback(onClick, 15)
                            composer.updateRememberedValue(callback)
                        }
                        // Cast to a no-argument function before it is handed to ContinueScreen.
                        val onContinue = callback as Function0<*>
                        composer.endReplaceableGroup()
                        PromptScreens.ContinueScreen(onContinue, composer, 0)
                        composer.endReplaceableGroup()
                    }
                    PaddedPromptScreenType -> {
                        composer.startReplaceableGroup(841611411)

                        val fillWidth = modifier.fillMaxSize(1.0f)
                        // Top adds 16dp and bottom adds 24dp to the scaffold insets, e.g. insets
                        // of 56dp and 80dp become 72dp and 104dp.
                        val paddedTop = padding.calculateTopPadding().value + 16
                        val paddedBottom = padding.calculateBottomPadding().value + 24
                        val localDimensions = ThemeLocals.LocalDimensions
                        // Start and end come from the theme's Dimensions horizontalPadding, not
                        // from the scaffold insets or the screen padding.
                        val paddedModifier = fillWidth.padding(androidx.compose.ui.unit.Dp((composer.consume(localDimensions) as Dimensions).horizontalPadding.start), androidx.compose.ui.unit.Dp(paddedTop), androidx.compose.ui.unit.Dp((composer.consume(localDimensions) as Dimensions).horizontalPadding.end), androidx.compose.ui.unit.Dp(paddedBottom))
                        // onClick again fills both of the last two argument positions.
                        PromptScreens.PaddedPromptScreen(0, 0, composer, paddedModifier, onClick, onClick)
                        composer.endReplaceableGroup()
                    }
                    ReviewsScreenType -> {
                        composer.startReplaceableGroup(842547022)

                        // Callback remembered until onClick changes
                        composer.startReplaceableGroup(-111365050)
                        // Remembered per onClick in the same way as the Continue callback; this
                        // one is passed to ReviewsScreen.Content.
                        val onClickChanged = composer.changed(onClick)
                        var callback = composer.rememberedValue()
                        if (onClickChanged || callback == empty) {
                            callback = ActionCallback(onClick, 16)
                            composer.updateRememberedValue(callback)
                        }
                        val onRetry = callback as Function0<*>
                        composer.endReplaceableGroup()
                        ReviewsScreen.Content(onRetry, composer, 0)
                        composer.endReplaceableGroup()
                    }
                    ValuesScreenType -> {
                        composer.startReplaceableGroup(843542091)

                        // Unlike its neighbours it does not fill the size and gets no horizontal
                        // padding: only the top inset plus 16dp and the bottom inset plus 24dp.
                        QuizContent.ValuesScreen(
                            modifier.padding(top = androidx.compose.ui.unit.Dp(padding.calculateTopPadding().value + 16), bottom = androidx.compose.ui.unit.Dp(padding.calculateBottomPadding().value + 24)),
                            listState,
                            onAction,
                            onClick,
                            composer,
                            0,
                            0
                        )
                        composer.endReplaceableGroup()
                    }
                    HAResultScreenType -> {
                        composer.startReplaceableGroup(844303420)

                        val fillWidth = modifier.fillMaxSize(1.0f)
                        // Top adds 16dp but the bottom keeps the bare scaffold inset, unlike the
                        // padded prompt's extra 24dp.
                        val paddedTop = padding.calculateTopPadding().value + 16
                        val paddedBottom = padding.calculateBottomPadding().value
                        val localDimensions = ThemeLocals.LocalDimensions
                        HAResultScreen.Content(
                            fillWidth.padding(androidx.compose.ui.unit.Dp((composer.consume(localDimensions) as Dimensions).horizontalPadding.start), androidx.compose.ui.unit.Dp(paddedTop), androidx.compose.ui.unit.Dp((composer.consume(localDimensions) as Dimensions).horizontalPadding.end), androidx.compose.ui.unit.Dp(paddedBottom)),
                            listState,
                            answers,
                            params as? HAResultScreenParams,
                            onAction,
                            onClick,
                            composer,
                            4096,
                            0
                        )
                        composer.endReplaceableGroup()
                    }
                    ValuesSummaryScreenType -> {
                        composer.startReplaceableGroup(845439787)

                        val fillWidth = modifier.fillMaxSize(1.0f)
                        // Same padding as the HA result branch: top inset plus 16dp, bare bottom
                        // inset, theme horizontal padding at start and end.
                        val paddedTop = padding.calculateTopPadding().value + 16
                        val paddedBottom = padding.calculateBottomPadding().value
                        val localDimensions = ThemeLocals.LocalDimensions
                        SummaryScreens.ValuesSummary(
                            fillWidth.padding(androidx.compose.ui.unit.Dp((composer.consume(localDimensions) as Dimensions).horizontalPadding.start), androidx.compose.ui.unit.Dp(paddedTop), androidx.compose.ui.unit.Dp((composer.consume(localDimensions) as Dimensions).horizontalPadding.end), androidx.compose.ui.unit.Dp(paddedBottom)),
                            listState,
                            onClick,
                            composer,
                            0,
                            0
                        )
                        composer.endReplaceableGroup()
                    }
                    SelectionScreenType -> {
                        composer.startReplaceableGroup(846347653)

                        // Gets answers, onBack and onClick with only the scaffold's top and bottom
                        // insets.
                        SelectionScreen.Content(
                            modifier.fillMaxSize(1.0f).padding(top = androidx.compose.ui.unit.Dp(padding.calculateTopPadding().value), bottom = androidx.compose.ui.unit.Dp(padding.calculateBottomPadding().value)),
                            answers,
                            onBack,
                            onClick,
                            composer,
                            0,
                            0
                        )
                        composer.endReplaceableGroup()
                    }
                    NoticeScreenType -> {
                        composer.startReplaceableGroup(847138432)

                        val paddedModifier = modifier.fillMaxSize(1.0f).padding(top = androidx.compose.ui.unit.Dp(padding.calculateTopPadding().value), bottom = androidx.compose.ui.unit.Dp(padding.calculateBottomPadding().value))
                        // onClick fills both of the last two argument positions, as for the info
                        // screen.
                        SummaryScreens.Notice(0, 0, composer, paddedModifier, onClick, onClick)
                        composer.endReplaceableGroup()
                    }
                    SaveScreenType -> {
                        composer.startReplaceableGroup(847888880)

                        val paddedModifier = modifier.fillMaxSize(1.0f).padding(top = androidx.compose.ui.unit.Dp(padding.calculateTopPadding().value), bottom = androidx.compose.ui.unit.Dp(padding.calculateBottomPadding().value))
                        // Callback remembered until onClick changes
                        composer.startReplaceableGroup(-111180860)
                        // Remembered per onClick like the Continue and Reviews callbacks, inside
                        // its own nested group.
                        val onClickChanged = composer.changed(onClick)
                        var callback = composer.rememberedValue()
                        if (onClickChanged || callback == empty) {
                            callback = ActionCallback(onClick, 17)
                            composer.updateRememberedValue(callback)
                        }
                        val onSaveClick = callback as Function0<*>
                        composer.endReplaceableGroup()
                        // Only the remembered callback is passed; onClick itself does not reach
                        // SaveScreen directly.
                        QuizScreenUtils.SaveScreen(0, 0, composer, paddedModifier, onSaveClick)
                        composer.endReplaceableGroup()
                    }
                    else -> throw composer.run { startReplaceableGroup(-111566223); endReplaceableGroup(); NoWhenBranchMatchedException() }
                }
                // Closes the SpecificScreenModel group once whichever type branch ran has closed
                // its own.
                composer.endReplaceableGroup()
            }
            else -> throw composer.run { startReplaceableGroup(-111604065); endReplaceableGroup(); NoWhenBranchMatchedException() }
        }
    }
}
