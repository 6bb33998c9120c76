package app.quiz.screen

import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.c_2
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

/**
 * Renders the current quiz screen inside the scaffold padding plus the screen's own padding.
 */
class ScaffoldContent(
    val padding: e0.l1_2,
    val answers: h1.x_2,
    val onBack: Function1<*, *>,
    val onAction: Function1<*, *>,
    val onSelect: Function2<*, *, *>,
    val isLoading: Boolean,
    val onClick: Function1<*, *>,
    val listState: h1.x_2
) : (QuizScreenState, x0.n_2, Int) -> Unit {
    /**
     * Composable body for one quiz screen; p3 carries the change flags and is not read, so every
     * branch always composes and no work is skipped.
     */
    override fun invoke(
        p1: QuizScreenState,
        p2: x0.n_2,
        p3: Int,
    ) {
        // The screen model picks the branch below; only ConfigurableScreenModel and
        // SpecificScreenModel are handled, any other model throws.
        val screen = p1.screen
        val screenPadding = QuizScreenUtils.screenPadding(screen, p2)
        val composer = p2 as x0.r_2

        // Scaffold padding plus the screen's own padding
        composer.V(993830339)
        val localLayoutDirection = f2.p1_2.k
        // Start and end come from the current layout direction, so in right-to-left layouts start
        // is the right edge; top and bottom do not depend on it.
        val layoutDirection = composer.m(localLayoutDirection) as z2.l_2
        val start = a.i(padding, layoutDirection)
        val top = padding.d()
        val end = a.h(padding, layoutDirection)
        val bottom = padding.a()
        // Each side adds the screen's own padding to the scaffold padding, e.g. scaffold top 56
        // plus screen top 8 gives 64.
        val combinedPadding = e0.m1_2(
            a.i(screenPadding, layoutDirection) + start,
            screenPadding.b + top,
            a.h(screenPadding, layoutDirection) + end,
            screenPadding.d + bottom
        )
        composer.t(false)

        // Sentinel the composer returns when no value has been remembered yet in this slot.
        val empty = x0.m_2.d
        val modifier = j1.m_2.d
        when (screen) {
            is ConfigurableScreenModel -> {
                composer.V(834906917)
                composer.V(-111614278)
                val items = screen.items
                val itemsChanged = composer.g(items)
                var remembered = composer.K()
                // The list holder is rebuilt only when items changes or nothing is stored yet, so
                // between those it keeps the same instance across recompositions.
                if (itemsChanged || remembered == empty) {
                    remembered = rd0.i0_2.W(items, x0.q3_2.a)
                    composer.h0(remembered)
                }
                val itemsHolder: x0.n3_2 = remembered as x0.g1_2
                composer.t(false)
                composer.V(-688998982)
                // Scaffold top and bottom padding are applied first (mask 5 leaves start and end
                // unset), then the width is filled.
                val fillWidth = c_2.d(a.A(modifier, 0.0f, padding.d(), 0.0f, padding.a(), 5), 1.0f)
                val localSpacing = ThemeLocals.LocalSpacing
                // Padding is layered in order: theme vertical spacing, then combined start and end
                // only, then scroll, then the screen's own top and bottom, then one more theme
                // spacing at the bottom. Changing the order changes where the scroll region begins
                // relative to each inset.
                val listModifier = a.A(
                    a.A(
                        androidx.compose.foundation.a.r(
                            a.v(
                                QuizScreenUtils.withExtraPadding(
                                    fillWidth,
                                    a.c(
                                        0.0f,
                                        (composer.m(localSpacing) as Spacing).vertical,
                                        0.0f,
                                        (composer.m(localSpacing) as Spacing).vertical,
                                        5
                                    )
                                ),
                                a.c(
                                    a.i(combinedPadding, composer.m(localLayoutDirection) as z2.l_2),
                                    0.0f,
                                    a.h(combinedPadding, composer.m(localLayoutDirection) as z2.l_2),
                                    0.0f,
                                    10
                                )
                            ),
                            androidx.compose.foundation.a.p(0, 1, composer),
                            false,
                            14
                        ),
                        0.0f,
                        QuizScreenUtils.screenPadding(screen, composer).b,
                        0.0f,
                        QuizScreenUtils.screenPadding(screen, composer).d,
                        5
                    ),
                    0.0f,
                    0.0f,
                    0.0f,
                    (composer.m(localSpacing) as Spacing).vertical,
                    7
                )
                composer.t(false)
                // Reads the remembered holder's current value rather than screen.items, so the
                // list keeps its instance until the items change.
                QuizContent.QuestionList(
                    listModifier,
                    itemsHolder.getValue() as List<*>,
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
                composer.t(false)
            }
            is SpecificScreenModel -> {
                composer.V(836390081)
                val type = screen.type
                val params = screen.params
                // A params value of the wrong class becomes null through as?, so each screen must
                // tolerate null params.
                when (type) {
                    TargetAreaScreenType -> {
                        composer.V(836152745)

                        val targetAreaParams = params as? MMTargetAreaScreenParams
                        // Most screens get the full width plus only the scaffold's top and bottom
                        // padding; the combined screen padding is used only by the question list.
                        BodyAreaScreen.Content(
                            a.A(c_2.d(modifier, 1.0f), 0.0f, padding.d(), 0.0f, padding.a(), 5),
                            targetAreaParams?.imageUrl,
                            answers,
                            onBack,
                            onClick,
                            composer,
                            0,
                            0
                        )
                        composer.t(false)
                    }
                    is InfoScreenType -> {
                        composer.V(837157920)

                        val paddedModifier = a.A(c_2.d(modifier, 1.0f), 0.0f, padding.d(), 0.0f, padding.a(), 5)
                        // onClick is passed in two argument positions.
                        QuizContent.InfoScreen(0, 0, composer, paddedModifier, onClick, onClick)
                        composer.t(false)
                    }
                    is BmiScreenType -> {
                        composer.V(837892775)

                        BmiSummaryContent.Content(
                            a.A(c_2.d(modifier, 1.0f), 0.0f, padding.d(), 0.0f, padding.a(), 5),
                            listState,
                            answers,
                            params as? MMBmiScreenParams,
                            onAction,
                            onClick,
                            composer,
                            4096,
                            0
                        )
                        composer.t(false)
                    }
                    is HalfwayScreenType -> {
                        composer.V(838838182)

                        HalfwayScreenContent.Content(
                            a.A(c_2.d(modifier, 1.0f), 0.0f, padding.d(), 0.0f, padding.a(), 5),
                            listState,
                            answers,
                            params as? MMHalfwayScreenParams,
                            onClick,
                            composer,
                            4096,
                            0
                        )
                        composer.t(false)
                    }
                    is FinalScreenType -> {
                        composer.V(839720938)

                        FinalScreenContent.Content(
                            a.A(c_2.d(modifier, 1.0f), 0.0f, padding.d(), 0.0f, padding.a(), 5),
                            listState,
                            answers,
                            params as? MMFinalScreenParams,
                            onClick,
                            composer,
                            4096,
                            0
                        )
                        composer.t(false)
                    }
                    is ContinueScreenType -> {
                        composer.V(840606701)

                        // Callback remembered until onClick changes
                        composer.V(-111427642)
                        // Remembered per onClick like the list holder; the 15, 16 and 17 passed to
                        // ActionCallback tell apart the three callbacks built from the same
                        // onClick.
                        val onClickChanged = composer.g(onClick)
                        var callback = composer.K()
                        if (onClickChanged || callback == empty) {
                            callback = ActionCallback(onClick, 15)
                            composer.h0(callback)
                        }
                        val onContinue = callback as Function0<*>
                        composer.t(false)
                        PromptScreens.ContinueScreen(onContinue, composer, 0)
                        composer.t(false)
                    }
                    PaddedPromptScreenType -> {
                        composer.V(841611411)

                        val fillWidth = c_2.d(modifier, 1.0f)
                        // Fixed extra 16 above and 24 below the scaffold padding, with horizontal
                        // padding from the theme dimensions.
                        val paddedTop = padding.d() + 16
                        val paddedBottom = padding.a() + 24
                        val localDimensions = ThemeLocals.LocalDimensions
                        val paddedModifier = a.z(
                            fillWidth,
                            (composer.m(localDimensions) as Dimensions).horizontalPadding.start,
                            paddedTop,
                            (composer.m(localDimensions) as Dimensions).horizontalPadding.end,
                            paddedBottom
                        )
                        PromptScreens.PaddedPromptScreen(0, 0, composer, paddedModifier, onClick, onClick)
                        composer.t(false)
                    }
                    ReviewsScreenType -> {
                        composer.V(842547022)

                        // Callback remembered until onClick changes
                        composer.V(-111365050)
                        val onClickChanged = composer.g(onClick)
                        var callback = composer.K()
                        if (onClickChanged || callback == empty) {
                            callback = ActionCallback(onClick, 16)
                            composer.h0(callback)
                        }
                        val onRetry = callback as Function0<*>
                        composer.t(false)
                        ReviewsScreen.Content(onRetry, composer, 0)
                        composer.t(false)
                    }
                    ValuesScreenType -> {
                        composer.V(843542091)

                        // Unlike the other branches this one does not fill the width; it only adds
                        // 16 above and 24 below the scaffold padding.
                        QuizContent.ValuesScreen(
                            a.A(modifier, 0.0f, padding.d() + 16, 0.0f, padding.a() + 24, 5),
                            listState,
                            onAction,
                            onClick,
                            composer,
                            0,
                            0
                        )
                        composer.t(false)
                    }
                    HAResultScreenType -> {
                        composer.V(844303420)

                        val fillWidth = c_2.d(modifier, 1.0f)
                        val paddedTop = padding.d() + 16
                        // Only the top gets extra 16 here; the bottom uses the scaffold padding
                        // alone.
                        val paddedBottom = padding.a()
                        val localDimensions = ThemeLocals.LocalDimensions
                        HAResultScreen.Content(
                            a.z(
                                fillWidth,
                                (composer.m(localDimensions) as Dimensions).horizontalPadding.start,
                                paddedTop,
                                (composer.m(localDimensions) as Dimensions).horizontalPadding.end,
                                paddedBottom
                            ),
                            listState,
                            answers,
                            params as? HAResultScreenParams,
                            onAction,
                            onClick,
                            composer,
                            4096,
                            0
                        )
                        composer.t(false)
                    }
                    ValuesSummaryScreenType -> {
                        composer.V(845439787)

                        val fillWidth = c_2.d(modifier, 1.0f)
                        val paddedTop = padding.d() + 16
                        val paddedBottom = padding.a()
                        val localDimensions = ThemeLocals.LocalDimensions
                        SummaryScreens.ValuesSummary(
                            a.z(
                                fillWidth,
                                (composer.m(localDimensions) as Dimensions).horizontalPadding.start,
                                paddedTop,
                                (composer.m(localDimensions) as Dimensions).horizontalPadding.end,
                                paddedBottom
                            ),
                            listState,
                            onClick,
                            composer,
                            0,
                            0
                        )
                        composer.t(false)
                    }
                    SelectionScreenType -> {
                        composer.V(846347653)

                        SelectionScreen.Content(
                            a.A(c_2.d(modifier, 1.0f), 0.0f, padding.d(), 0.0f, padding.a(), 5),
                            answers,
                            onBack,
                            onClick,
                            composer,
                            0,
                            0
                        )
                        composer.t(false)
                    }
                    NoticeScreenType -> {
                        composer.V(847138432)

                        val paddedModifier = a.A(c_2.d(modifier, 1.0f), 0.0f, padding.d(), 0.0f, padding.a(), 5)
                        SummaryScreens.Notice(0, 0, composer, paddedModifier, onClick, onClick)
                        composer.t(false)
                    }
                    SaveScreenType -> {
                        composer.V(847888880)

                        val paddedModifier = a.A(c_2.d(modifier, 1.0f), 0.0f, padding.d(), 0.0f, padding.a(), 5)
                        // Callback remembered until onClick changes
                        composer.V(-111180860)
                        val onClickChanged = composer.g(onClick)
                        var callback = composer.K()
                        if (onClickChanged || callback == empty) {
                            callback = ActionCallback(onClick, 17)
                            composer.h0(callback)
                        }
                        val onSaveClick = callback as Function0<*>
                        composer.t(false)
                        QuizScreenUtils.SaveScreen(0, 0, composer, paddedModifier, onSaveClick)
                        composer.t(false)
                    }
                    else -> throw io.sentry.x_2.s(composer, -111566223, false)
                }
                // Closes the group opened for SpecificScreenModel; an unknown type throws before
                // reaching it.
                composer.t(false)
            }
            else -> throw io.sentry.x_2.s(composer, -111604065, false)
        }
    }
}
