/*
 * Holds two composable bodies in one class, chosen by the kind each constructor sets. The
 * QuizScreen constructor sets kind 1 and the other constructor sets kind 0; both store their
 * arguments in untyped fields that render casts back. Kind 0 wraps a DialogBodyLambda in an
 * animated-visibility block that slides vertically, driven by the boolean held in stateHolder.
 * Kind 1 reads a QuizUiState and, when one is present, renders QuizContent wired to the screen
 * model. When none is present, it fills the space with the quiz theme background.
 */
package app.dialog

import app.quiz.theme.QuizColors
import app.sylalio.lambda.ActionLambda
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.SizeKt
import b00.QuizUiState
import df0.ComposableLambdas
import e0.BoxKt
import g00.QuizEvents
import app.compose.animation.AnimatedVisibilityContentFn
import modifier.ModifierCompanion
import kotlin.jvm.internal.SharedComposables
import app.cycle.settings.DialogBodyLambda
import p1.RectangleShapeKt
import app.quiz.screen.DismissAction
import app.quiz.screen.QuizFlowScreenModel
import app.quiz.screen.QuizScreen
import app.quiz.screen.SelectionCallbackRef
import app.quiz.screen.UnitSystemChangeHandler
import calendar.OffsetLambda
import x0.Composer
import x0.ComposerImpl
import x0.MutableFloatState
import x0.MutableIntState
import x0.MutableState
import x0.State
import y60.QuizContentKt
import z.AnimationSpecKt
import app.theme3.QuizThemeLocals
import z2.Density
import app.throttle.ThrottledAction

class DialogStateContent : Function2<Composer, Int, Unit> {
    val kind: Int
    /**
     * The fields are typed Any? because each constructor stores different objects in them. render
     * casts each field according to kind, so a field is only valid for the kind whose constructor
     * set it.
     */
    val stateHolder: Any?
    val valueState: State<*>
    val viewModel: Any?
    val listState: Any?
    val contentState: Any?
    val onDismiss: Any?
    val onAction: Any?
    val extra: Any?

    constructor(
        stateHolder: QuizScreen,
        valueState: MutableState<*>,
        viewModel: QuizFlowScreenModel,
        listState: MutableState<*>,
        contentState: MutableState<*>,
        onDismiss: Function0<Unit>,
        onAction: ThrottledAction,
        extra: QuizEvents
    ) {
        // Kind 1 selects the quiz content branch of render.
        this.kind = 1
        this.stateHolder = stateHolder
        this.valueState = valueState
        this.viewModel = viewModel
        this.listState = listState
        this.contentState = contentState
        this.onDismiss = onDismiss
        this.onAction = onAction
        this.extra = extra
    }

    constructor(
        stateHolder: MutableState<*>,
        listState: Density,
        contentState: AnimatedVisibilityContentFn,
        valueState: State<*>,
        onDismiss: MutableFloatState,
        onAction: MutableFloatState,
        extra: MutableIntState,
        viewModel: MutableState<*>
    ) {
        // Kind 0 selects the animated branch. Here the fields hold other objects than their names
        // suggest: listState holds a Density, and onDismiss and onAction each hold a
        // MutableFloatState.
        this.kind = 0
        this.stateHolder = stateHolder
        this.listState = listState
        this.contentState = contentState
        this.valueState = valueState
        this.onDismiss = onDismiss
        this.onAction = onAction
        this.extra = extra
        this.viewModel = viewModel
    }

    fun render(composer: Composer, changed: Int) {
        var unit: Unit? = null
        when (kind) {
            0 -> {
                // When the masked change flags equal 2 and the composer is skipping, the earlier
                // output is kept and nothing is emitted.
                if ((changed and 0xB) == 2) {
                    val restartableComposable = composer as ComposerImpl
                    if (restartableComposable.skipping) {
                        restartableComposable.skipToGroupEnd()
                        return
                    }
                }
                // Visibility is read from the boolean in stateHolder on each composition. Setting
                // it to true slides the body in, and setting it to false slides it out. The
                // remaining kind 0 fields are handed unchanged to DialogBodyLambda.
                SharedComposables.animatedVisibility(
                    (stateHolder as MutableState<*>).value as Boolean,
                    null,
                    EnterExitTransitionKt.slideInVertically(AnimationSpecKt.tween(0, 0, null, 7), OffsetLambda(3)),
                    EnterExitTransitionKt.slideOutVertically(AnimationSpecKt.tween(0, 0, null, 7), OffsetLambda(4)),
                    null,
                    ComposableLambdas.composableLambda(
                        composer,
                        1549511307,
                        DialogBodyLambda(
                            listState as Density,
                            contentState as AnimatedVisibilityContentFn,
                            valueState,
                            onDismiss as MutableFloatState,
                            onAction as MutableFloatState,
                            extra as MutableIntState,
                            viewModel as MutableState<*>,
                            2
                        )
                    ),
                    composer,
                    200064,
                    18
                )
                return
            }
            else -> {
                if ((changed and 0xB) == 2) {
                    val restartableComposable = composer as ComposerImpl
                    if (restartableComposable.skipping) {
                        restartableComposable.skipToGroupEnd()
                        return
                    }
                }
                // A null uiState leads to the fallback background. The replaceable group opens
                // either way, so the slot layout does not depend on whether state is present.
                val uiState = valueState.value as QuizUiState?
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1744002304)
                if (uiState != null) {
                    val model = viewModel as QuizFlowScreenModel
                    val screen = stateHolder as QuizScreen
                    // Reading the value of the list state during composition makes a change to
                    // that list recompose this body.
                    val items = (listState as State<*>).value as List<*>
                    val loading = contentState as State<*>
                    @Suppress("UNCHECKED_CAST")
                    val dismiss = onDismiss as Function0<Unit>
                    val throttledAction = onAction as ThrottledAction
                    val events = extra as QuizEvents
                    val firstField = model.firstField
                    val secondField = model.secondField
                    val contentPadding = screen.contentPadding
                    val firstCallback = SelectionCallbackRef(0, model)
                    val secondCallback = SelectionCallbackRef(1, model)
                    // A function-reference object bound to model that names
                    // QuizFlowScreenModel.onUnitSystemSelected. Its signature takes two strings
                    // and returns nothing.
                    val unitSystemHandler = UnitSystemChangeHandler(
                        2, model, QuizFlowScreenModel::class.java, "onUnitSystemSelected",
                        "onUnitSystemSelected(Ljava/lang/String;Ljava/lang/String;)V", 0
                    )
                    // The loading flag is read from contentState here, so toggling it recomposes
                    // the content with the new value.
                    val isLoading = loading.value as Boolean
                    QuizContentKt.QuizContent(
                        null, uiState, DismissAction(model, dismiss, 1), ActionLambda(throttledAction, model, events, 17),
                        items, firstField, secondField, firstCallback, secondCallback, unitSystemHandler, contentPadding,
                        false, isLoading, composerImpl, 32832, 0, 2049
                    )
                    // Marks that content was drawn. unit stays null only when uiState is null, and
                    // that case triggers the fallback below.
                    unit = Unit
                }
                // The group is closed before the fallback, so the Box is emitted outside it.
                composerImpl.end(false)
                // Without a state, only the background is drawn
                if (unit == null) {
                    // The Box fills all available space with the quiz theme's background colour,
                    // so the screen does not appear empty while no state exists.
                    BoxKt.Box(
                        BackgroundKt.background(
                            SizeKt.fillMaxSize(ModifierCompanion.instance, 1.0f),
                            (composerImpl.consume(QuizThemeLocals.colors) as QuizColors).background,
                            RectangleShapeKt.RectangleShape
                        ),
                        composerImpl,
                        0
                    )
                }
                return
            }
        }
    }

    /**
     * Both cases call render, which switches on kind itself.
     */
    override operator fun invoke(arg1: Composer, arg2: Int) {
        when (kind) {
            0 -> render(arg1, arg2)
            else -> render(arg1, arg2)
        }
    }
}
