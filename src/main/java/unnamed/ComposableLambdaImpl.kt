/*
 * Packs the arguments of one of thirteen composable calls into a single Function2 object and
 * replays that call when invoked with a Composer. Each constructor fills the untyped slots
 * receiver, argument and extra plus two Int slots and sets kind. invoke switches on kind to cast
 * those slots back to the callee's parameter types. Every branch forces the low bit of one Int
 * slot on and passes it through ComposeHelpers.updateChangedFlags, and no branch reads the Int
 * given to invoke.
 */
package unnamed

import androidx.lifecycle.c0_2
import androidx.lifecycle.r_2
import views.ViewHost
import layout.LayoutHost
import layout.LayoutState
import layout.MeasurePolicy
import foundation.GridScope
import foundation.GridState
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceUiState
import promo.config.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import sheets.SheetState
import flows.FlowUtils
import dialogs.DialogHost
import core.Reference
import widgets.BarState
import widgets.TabState
import runtime.Composer
import runtime.ComposeHelpers
import presence.PresenceViews
import sheetcontent.SheetViews
import windows.DialogOptions
import windows.PopupOptions
import observers.LifecycleEffects
import content.ContentSlot

class ComposableLambdaImpl private constructor() : Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke; 0 to 11 each have their own target and any other value,
     * including negatives, reaches LifecycleEffects.observe.
     */
    private var kind: Int = 0
    private var receiver: Any? = null
    private var argument: Any? = null
    private var extra: Any? = null
    /**
     * Usually becomes the changed value after its low bit is set, e.g. 4 becomes 5; kinds 1 and 2
     * instead pass it as a plain argument.
     */
    private var flags: Int = 0
    private var count: Int = 0
    
    /**
     * Kind 1 keeps the element in argument and the nested value in extra, and count, not flags,
     * later supplies the changed value.
     */
    constructor(scope: GridScope, element: Any?, flags: Int, nested: Any?, count: Int) : this() {
        this.kind = 1
        this.receiver = scope
        this.argument = element
        this.flags = flags
        this.extra = nested
        this.count = count
    }
    constructor(item: Any?, flags: Int, state: GridState, content: Function2<*, *, *>, count: Int) : this() {
        this.kind = 2
        this.receiver = item
        this.flags = flags
        this.argument = state
        this.extra = content
        this.count = count
    }
    /**
     * The element is stored as argument and the modifier as receiver, so the branch chosen by kind
     * reads them back in those roles.
     */
    constructor(element: Any?, modifier: Modifier, reference: Reference, flags: Int, count: Int, kind: Int) : this() {
        this.kind = kind
        this.argument = element
        this.receiver = modifier
        this.extra = reference
        this.flags = flags
        this.count = count
    }
    constructor(receiver: Any?, argument: Any?, extra: Any?, flags: Int, count: Int, kind: Int) : this() {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
        this.extra = extra
        this.flags = flags
        this.count = count
    }
    
    /**
     * The second argument may be any Number, such as a boxed Int or Long, and is narrowed with
     * toInt before dispatch.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as Composer, (p2 as Number).toInt())
    }
    
    operator fun invoke(p1: Composer, p2: Int) {
        // The local p2 shadows the Int parameter, so that value is never read below.
        val flags = flags; val nested = extra; val p2 = argument; val receiver = receiver; val kind = kind; val count = count;
        when(kind) { 
            0 -> PresenceViews.teamPresence(receiver as Modifier, p2 as String, nested as TeamPresenceUiState, p1, ComposeHelpers.updateChangedFlags(flags or 1), count)
            // flags passes through untouched while count gets its low bit set, e.g. count 6
            // becomes 7 before updateChangedFlags.
            1 -> kotlin.jvm.internal.p_2.v(receiver as GridScope, p2, flags, nested, p1, ComposeHelpers.updateChangedFlags(count or 1))
            2 -> PresenceViews.item(receiver, flags, p2 as GridState, nested as Function2<*, *, *>, p1, ComposeHelpers.updateChangedFlags(count or 1))
            // Kind 3 requires argument to be null, since checkNull throws ClassCastException
            // otherwise; the content call never receives argument.
            3 -> StaticHelpers.checkNull(p2).let { SheetViews.content(receiver as Modifier, nested as ContentSlot, p1, ComposeHelpers.updateChangedFlags(flags or 1), count) }
            4 -> SheetViews.sheet(p2 as SheetState, receiver as Modifier, nested as ContentSlot, p1, ComposeHelpers.updateChangedFlags(flags or 1), count)
            5 -> DialogHost.dialog(receiver as Function0<Unit>, p2 as DialogOptions, nested as Function2<in Composer, in Int, Unit>, p1, ComposeHelpers.updateChangedFlags(flags or 1), count)
            6 -> FlowUtils.bar(p2 as BarState, receiver as Modifier, nested as ContentSlot, p1, ComposeHelpers.updateChangedFlags(flags or 1), count)
            7 -> FlowUtils.tabs(p2 as TabState, receiver as Modifier, nested as ContentSlot, p1, ComposeHelpers.updateChangedFlags(flags or 1), count)
            8 -> androidx.compose.ui.layout.a.a(receiver as Modifier, p2 as Function2<*, *, *>, nested as MeasurePolicy, p1, ComposeHelpers.updateChangedFlags(flags or 1), count)
            9 -> LayoutHost.layout(p2 as LayoutState, receiver as Modifier, nested as Function2<*, *, *>, p1, ComposeHelpers.updateChangedFlags(flags or 1), count)
            // Kind 10 passes the changed value and count first and the composer third, unlike the
            // other branches.
            10 -> ViewHost.embed(ComposeHelpers.updateChangedFlags(flags or 1), count, p1, receiver as Modifier, p2 as Function1<Object?, Unit>, nested as Function1<Object?, Unit>)
            11 -> ComposeHelpers.popup(receiver as Function0<*>, p2 as PopupOptions, nested as Function2<*, *, *>, p1, ComposeHelpers.updateChangedFlags(flags or 1), count)
            else -> LifecycleEffects.observe(receiver as r_2, p2 as c0_2, nested as Function0<Unit>, p1, ComposeHelpers.updateChangedFlags(flags or 1), count)
        }
    }
}
