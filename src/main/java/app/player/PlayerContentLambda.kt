/*
 * Packs the arguments of one of three composable screens into a function that takes a Composer, so
 * the screen can be stored and called later, and picks the target by kind. Kinds 0 and 1 carry
 * player arguments and call the PlayerContent composable of BillingComposablesKt or
 * CalendarComposablesKt. Kind 2 carries planner arguments and calls
 * CongratsScreenKt.PlannerScreen. Each public constructor fills only its own group of fields and
 * leaves the other group null, and invoke depends on kind matching the group that was filled.
 */
package app.player

import billing.BillingComposablesKt
import calendar.CalendarComposablesKt
import conversion.UnitSystemConverter
import planner.PlannerData
import playback.PlayerState
import playermodel.CountDown
import playermodel.PlayerCallback
import playermodel.PlayerExtraState
import androidx.compose.runtime.State as ComposeState
import androidx.compose.runtime.Composer
import screens.CongratsScreenKt
import units.UnitSystem

/**
 * Every field except kind and changedFlags defaults to null, so an instance whose kind does not
 * match its filled fields fails with NullPointerException at the first !! in invoke.
 */
class PlayerContentLambda private constructor(
    private val kind: Int,
    private val playerState: PlayerState? = null,
    private val countDownState: ComposeState<Any?>? = null,
    private val currentItem: ComposeState<Any?>? = null,
    private val callback: PlayerCallback? = null,
    private val extraStateOne: PlayerExtraState? = null,
    private val playerClickListener: PlayerControlsCallbacks? = null,
    private val countDown: CountDown? = null,
    private val onRewindState: ((Any?) -> Unit)? = null,
    private val changedFlags: Int = 0,
    private val data: PlannerData? = null,
    private val unitSystem: UnitSystem? = null,
    private val unitSystemConverter: UnitSystemConverter? = null,
    private val onCalendarClick: (() -> Unit)? = null,
    private val onExpandClick: ((Any?) -> Unit)? = null,
    private val onCheckClick: ((Any?, Any?) -> Unit)? = null,
    private val onScanKitchenChanged: ((Any?) -> Unit)? = null,
    private val onBackClick: (() -> Unit)? = null,
) : Function2<Composer, Int, Unit> {
    // Used for kinds 0 and 1.
    constructor(
        playerState: PlayerState,
        countDownState: ComposeState<Any?>,
        currentItem: ComposeState<Any?>,
        callback: PlayerCallback?,
        extraStateOne: PlayerExtraState?,
        playerClickListener: PlayerControlsCallbacks,
        countDown: CountDown,
        onRewindState: (Any?) -> Unit,
        changedFlags: Int,
        kind: Int,
    ) : this(
        kind = kind,
        playerState = playerState,
        countDownState = countDownState,
        currentItem = currentItem,
        callback = callback,
        extraStateOne = extraStateOne,
        playerClickListener = playerClickListener,
        countDown = countDown,
        onRewindState = onRewindState,
        changedFlags = changedFlags,
        data = null,
    )

    // Used for kind 2.
    constructor(
        data: PlannerData,
        unitSystem: UnitSystem,
        unitSystemConverter: UnitSystemConverter,
        onCalendarClick: () -> Unit,
        onExpandClick: (Any?) -> Unit,
        onCheckClick: (Any?, Any?) -> Unit,
        onScanKitchenChanged: (Any?) -> Unit,
        onBackClick: () -> Unit,
        changedFlags: Int,
    ) : this(
        kind = 2,
        changedFlags = changedFlags,
        data = data,
        unitSystem = unitSystem,
        unitSystemConverter = unitSystemConverter,
        onCalendarClick = onCalendarClick,
        onExpandClick = onExpandClick,
        onCheckClick = onCheckClick,
        onScanKitchenChanged = onScanKitchenChanged,
        onBackClick = onBackClick,
    )

    /**
     * The changed argument from the caller is not used; each branch instead forwards the stored
     * changedFlags with bit 1 set, passed through x0.t_2.I0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // callback and extraStateOne are forwarded unchecked because both may be null; every
            // other player field must be non-null here.
            0 -> BillingComposablesKt.PlayerContent(
                playerState!!,
                countDownState!!,
                currentItem!!,
                callback,
                extraStateOne,
                playerClickListener!!,
                countDown!!,
                onRewindState!!,
                composer,
                x0.t_2.I0(changedFlags or 1),
            )

            // Same arguments and order as kind 0, sent to the calendar module's PlayerContent
            // instead.
            1 -> CalendarComposablesKt.PlayerContent(
                playerState!!,
                countDownState!!,
                currentItem!!,
                callback,
                extraStateOne,
                playerClickListener!!,
                countDown!!,
                onRewindState!!,
                composer,
                x0.t_2.I0(changedFlags or 1),
            )

            else -> CongratsScreenKt.PlannerScreen(
                data!!,
                unitSystem!!,
                unitSystemConverter!!,
                onCalendarClick!!,
                onExpandClick!!,
                onCheckClick!!,
                onScanKitchenChanged!!,
                onBackClick!!,
                composer,
                x0.t_2.I0(changedFlags or 1),
            )
        }
    }
}
