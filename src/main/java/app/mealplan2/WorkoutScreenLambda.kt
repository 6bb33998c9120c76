/*
 * Implements one three-argument composable function whose variant picks between a plan category
 * card, a lazy-list item wrapping that card, and a workout player screen driven by a sheet state.
 * Two constructors fill the same fields. The callback constructor stores handlers for the card,
 * while the player constructor reuses those fields for player state, controls, arguments, states
 * and the view model. invoke casts its untyped arguments and hands variants 0 and 2 to render,
 * while variant 1 nests a fresh variant 0 instance inside ActionBar.Content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.mealplan2

import calendar.CalendarComposablesKt
import common.ActionBar
import common.CongratsScreenKt
import components.PlayerScreenKt
import androidx.compose.runtime.internal.composableLambda
import layout.CardScope
import plan.PlanCategory
import playback.PlayerState
import playback.PlayerStateImpl
import player.ErrorDialogAction
import player.PlayerCloseAction
import player.PlayerControls
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ComposerImpl as SlotComposer
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.State
import sheet.PlayerProgress
import sheet.PlayerScreenArguments
import sheet.PlayerSummary
import sheet.PlayerTimer
import sheet.SheetContent
import sheet.SheetError
import sheet.SheetLoading
import sheet.SheetState
import app.workout.WorkoutPlayViewModel

/**
 * Composable body shared by the plan card (variant 0), the lazy-list item that
 * hosts it (variant 1) and the full-screen workout player dialog (variant 2).
 */
class WorkoutScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in both invoke and render. Only 0 and 1 have their own branches, so every
     * other value, including 2, follows the player path.
     */
    val variant: Int
    /**
     * Fields typed Any hold callbacks for the card variants but player objects in variant 2.
     * There, onClick holds the PlayerState, onSubmit the selection, onBack the PlayerControls,
     * onItemSelected the PlayerScreenArguments and onDetailChanged the WorkoutPlayViewModel.
     */
    val onClick: Any
    val stateHolder: State<*>
    val onSubmit: Any
    val enabledProvider: () -> Boolean
    val onBack: Any
    val onItemSelected: Any
    /**
     * In variant 2 this holds the sheet state, onFieldChanged holds the sheet content slot, and
     * the next three fields hold the progress, timer and summary states that render reads.
     */
    val onSourceChanged: Any
    val onFieldChanged: Any
    val onOptionChanged: Any
    val onFilterChanged: Any
    val onSelectionChanged: Any
    val onDetailChanged: Any
    val onClose: () -> Boolean

    /**
     * Always sets variant 2. render casts each field back to the type stored here, so a field
     * holding a different type fails with ClassCastException during composition.
     */
    constructor(
        playerState: PlayerState,
        screenState: State<*>,
        selection: MutableState<Any?>,
        enabledProvider: () -> Boolean,
        controls: PlayerControls,
        arguments: PlayerScreenArguments,
        sheetState: State<*>,
        sheetContent: MutableState<Any?>,
        progress: MutableState<Any?>,
        timer: MutableState<Any?>,
        summary: State<*>,
        viewModel: WorkoutPlayViewModel,
        onClose: () -> Boolean,
    ) {
        variant = 2
        onClick = playerState
        stateHolder = screenState
        onSubmit = selection
        this.enabledProvider = enabledProvider
        onBack = controls
        onItemSelected = arguments
        onSourceChanged = sheetState
        onFieldChanged = sheetContent
        onOptionChanged = progress
        onFilterChanged = timer
        onSelectionChanged = summary
        onDetailChanged = viewModel
        this.onClose = onClose
    }

    /**
     * Used for the card and list-item variants, with the caller choosing the variant. Every
     * handler must be a function so that the casts in render and in the list-item branch succeed.
     */
    constructor(
        enabledProvider: () -> Boolean,
        onClose: () -> Boolean,
        onClick: Function0<*>,
        onSubmit: Function0<*>,
        onItemSelected: Function1<*, *>,
        onSourceChanged: Function1<*, *>,
        onFieldChanged: Function1<*, *>,
        onOptionChanged: Function1<*, *>,
        onFilterChanged: Function1<*, *>,
        onSelectionChanged: Function1<*, *>,
        onDetailChanged: Function1<*, *>,
        onBack: Function0<*>,
        stateHolder: State<*>,
        variant: Int,
    ) {
        this.variant = variant
        this.enabledProvider = enabledProvider
        this.onClose = onClose
        this.onClick = onClick
        this.onSubmit = onSubmit
        this.onItemSelected = onItemSelected
        this.onSourceChanged = onSourceChanged
        this.onFieldChanged = onFieldChanged
        this.onOptionChanged = onOptionChanged
        this.onFilterChanged = onFilterChanged
        this.onSelectionChanged = onSelectionChanged
        this.onDetailChanged = onDetailChanged
        this.onBack = onBack
        this.stateHolder = stateHolder
    }

    /**
     * Draws the card for variant 0 and the player for any other variant. Variant 1 never reaches
     * this method because invoke handles it itself.
     */
    @Suppress("UNCHECKED_CAST")
    fun render(scope: CardScope, composer: UiComposer, changed: Int) {
        when (variant) {
            0 -> {
                // When the changed flags masked with 0x51 equal 16 and the composer is skipping,
                // the group is skipped, so recomposing with unchanged inputs calls nothing below.
                if ((changed and 0x51) == 16) {
                    val slotComposer = composer as SlotComposer
                    if (slotComposer.skipping) {
                        slotComposer.skipToGroupEnd()
                        return
                    }
                }
                // Reading the state value here subscribes this composition to it, so a new
                // PlanCategory recomposes the card.
                val value = stateHolder.value as PlanCategory
                CalendarComposablesKt.PlanCategoryContent(
                    enabledProvider,
                    onClose,
                    onClick as Function0<Unit>,
                    onSubmit as Function0<Unit>,
                    onItemSelected as Function1<Any?, Unit>,
                    onSourceChanged as Function1<Any?, Unit>,
                    onFieldChanged as Function1<Any?, Unit>,
                    onOptionChanged as Function1<Any?, Unit>,
                    onFilterChanged as Function1<Any?, Unit>,
                    onSelectionChanged as Function1<Any?, Unit>,
                    onDetailChanged as Function1<Any?, Unit>,
                    onBack as Function0<Unit>,
                    value,
                    composer,
                    920325558,
                    54,
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val slotComposer = composer as SlotComposer
                    if (slotComposer.skipping) {
                        slotComposer.skipToGroupEnd()
                        return
                    }
                }
                // Its value selects exactly one of the loading, content and error groups below.
                val value = (onSourceChanged as State<*>).value as SheetState
                // The loading state draws nothing but still opens and closes its own keyed group,
                // so each branch keeps a distinct, balanced group.
                if (value == SheetLoading) {
                    val slotComposer = composer as SlotComposer
                    slotComposer.startReplaceableGroup(617302796)
                    slotComposer.endReplaceableGroup()
                } else {
                    if (value is SheetContent) {
                        val slotComposer = composer as SlotComposer
                        slotComposer.startReplaceableGroup(617428563)
                        (onFieldChanged as MutableState<Any?>).value = value.content
                        val playerState = onClick as PlayerState
                        val screenState = stateHolder
                        val selection = onSubmit as State<*>
                        // Progress, timer and summary are read by value, which subscribes this
                        // group to each of them. The screen state and selection are passed as
                        // State objects for PlayerScreen to read.
                        val progress = (onOptionChanged as State<*>).value as PlayerProgress
                        val timer = (onFilterChanged as State<*>).value as PlayerTimer
                        val enabled = enabledProvider()
                        val summary = (onSelectionChanged as State<*>).value as PlayerSummary
                        val controls = onBack as PlayerControls
                        val viewModel = onDetailChanged as WorkoutPlayViewModel
                        PlayerScreenKt.PlayerScreen(
                            playerState,
                            screenState,
                            selection,
                            progress,
                            timer,
                            enabled,
                            summary,
                            controls,
                            PlayerCloseAction(viewModel, 1),
                            slotComposer,
                            8,
                        )
                        // Each start call must pair with this end call before the method returns.
                        slotComposer.endReplaceableGroup()
                    } else {
                        // Any sheet state other than loading, content or error is unexpected.
                        if (value !is SheetError) {
                            // Throws NoWhenBranchMatchedException, so a sheet state outside the three
                            // handled cases stops composition.
                            throw (composer as SlotComposer).run { startReplaceableGroup(712648841); endReplaceableGroup(); NoWhenBranchMatchedException() }
                        }
                        // In the error branch, retry visibility comes from the error state, while
                        // the title and message come from the arguments held in onItemSelected.
                        val slotComposer = composer as SlotComposer
                        slotComposer.startReplaceableGroup(618142059)
                        val enabled = enabledProvider()
                        val showRetry = value.showRetry
                        val arguments = onItemSelected as PlayerScreenArguments
                        val title = arguments.title
                        val message = arguments.message
                        val viewModel = onDetailChanged as WorkoutPlayViewModel
                        // ErrorDialogAction receives the close callback, the view model and the
                        // arguments. The player is stopped after the dialog is emitted, on every
                        // composition of this branch.
                        CongratsScreenKt.ErrorDialog(
                            enabled,
                            showRetry,
                            title,
                            message,
                            ErrorDialogAction(onClose, viewModel, arguments),
                            null,
                            slotComposer,
                            0,
                            32,
                        )
                        (onClick as PlayerStateImpl).stop()
                        slotComposer.endReplaceableGroup()
                    }
                }
                return
            }
        }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                render(scope as CardScope, composer as UiComposer, (changed as Number).toInt())
                return Unit
            }
            1 -> {
                // Lazy-list item that wraps the plan card content (variant 0).
                val itemScope = scope as androidx.compose.foundation.lazy.LazyItemScope
                val uiComposer = composer as UiComposer
                val changedFlags = (changed as Number).toInt()
                // The list item applies the same skip test before building its content.
                if ((changedFlags and 0x51) == 16 && (uiComposer as SlotComposer).skipping) {
                    (uiComposer as SlotComposer).skipToGroupEnd()
                } else {
                    // A new variant 0 instance with the same fields is wrapped by composableLambda
                    // under a fixed key and passed as the content of ActionBar.Content.
                    ActionBar.Content(
                        null,
                        null,
                        null,
                        null,
                        composableLambda(
                            uiComposer,
                            -6262146,
                            true,
                            WorkoutScreenLambda(
                                enabledProvider,
                                onClose,
                                onClick as Function0<*>,
                                onSubmit as Function0<*>,
                                onItemSelected as Function1<*, *>,
                                onSourceChanged as Function1<*, *>,
                                onFieldChanged as Function1<*, *>,
                                onOptionChanged as Function1<*, *>,
                                onFilterChanged as Function1<*, *>,
                                onSelectionChanged as Function1<*, *>,
                                onDetailChanged as Function1<*, *>,
                                onBack as Function0<*>,
                                stateHolder,
                                0,
                            ),
                        ),
                        uiComposer,
                        24576,
                        15,
                    )
                }
                return Unit
            }
            else -> {
                // Variant 2, and any other value, reaches render, which then takes its player
                // branch.
                render(scope as CardScope, composer as UiComposer, (changed as Number).toInt())
                return Unit
            }
        }
    }
}
