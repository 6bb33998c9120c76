@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.internal

import androidx.compose.ui.node.LayoutNodeLayoutDelegate.LookaheadPassDelegate as n0_2
import androidx.compose.ui.node.LayoutNodeLayoutDelegate as q0_2
import androidx.compose.ui.node.LookaheadDelegate as u0_2
import androidx.customview.poolingcontainer.PoolingContainerListener as v2_2
import androidx.customview.poolingcontainer.removePoolingContainerListener
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap as d1_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.sqlite.execSQL
import kotlinx.coroutines.launch
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange
import androidx.compose.runtime.State as n3_2
import androidx.compose.material3.SheetState as k4_2
import androidx.compose.material3.SheetValue as l4_2
import app.chart.y2_2

class DeferredAction(
    val target: Any?,
    val context: Any?,
    val payload: Any?,
    val caseId: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        when (caseId) {
            0 -> {
                val text = (target as n3_2<*>).value as androidx.compose.foundation.lazy.LazyListIntervalContent
                val layoutCache = context as androidx.compose.foundation.lazy.LazyListState
                val fontWeight = (payload as androidx.compose.foundation.lazy.LazyItemScopeImpl)
                val style = d1_2(layoutCache.nearestRange, text)

                return androidx.compose.foundation.lazy.LazyListItemProviderImpl(layoutCache, text, fontWeight, style)
            }
            1 -> {
                return i0.s_2(
                    (target as n3_2<*>).value as kotlin.jvm.functions.Function4<*, *, *, *, *>,
                    (context as n3_2<*>).value as Function1<*, *>,
                    ((payload as Function0<*>).invoke() as Number).toInt(),
                )
            }
            2 -> {
                val requester = target as j0.n_2
                val parent = j0.n_2.P0(requester, context as androidx.compose.ui.layout.LayoutCoordinates, payload as Function0<androidx.compose.ui.geometry.Rect?>)

                return if (parent != null) {
                    val s = requester.S as b0.s_2
                    // A zero position on s.Z means the node has not been placed yet, and the
                    // offset below would be meaningless.
                    check(IntSize(s.Z) != IntSize.Zero) { "Expected BringIntoViewRequester to not be used before parents are placed." }
                    val relativeToWaitingContent = s.S0(s.Z, parent)
                    // The offset is negated so the parent moves by the child's position relative
                    // to the waiting content, bringing it into view.
                    parent.h(
                        Offset(-Offset(relativeToWaitingContent).x, -Offset(relativeToWaitingContent).y),
                    )
                } else {
                    null
                }
            }
            3 -> {
                // Both paths return true; the expand only runs when confirmValueChange accepts
                // Expanded.
                if ((target as k4_2).anchoredDraggableState.confirmValueChange(l4_2.Expanded) as Boolean) {
                    (context as kotlinx.coroutines.CoroutineScope).launch(
                        block = y2_2(payload as k4_2, null),
                    )
                    return true
                }
                return true
            }
            4 -> {
                invoke_2()
                return Unit
            }
            5 -> {
                invoke_2()
                return Unit
            }
            6 -> {
                invoke_2()
                return Unit
            }
            7 -> {
                val nasDbHelper = target as androidx.room.BaseRoomConnectionManager
                // isInitializing is set only while configureDatabase runs below; seeing it already set means the
                // database was requested again from inside that initialization.
                if (nasDbHelper.isInitializing) {
                    error(
                        "Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?",
                    )
                }
                val db = (context as androidx.room.BaseRoomConnectionManager.DriverWrapper).actual.open(payload as String)
                if (!nasDbHelper.isConfigured) {
                    // The finally resets the flag even when initialization throws, so a later open
                    // is not mistaken for recursion.
                    try {
                        nasDbHelper.isInitializing = true
                        nasDbHelper.configureDatabase(db)
                    } finally {
                        nasDbHelper.isInitializing = false
                    }
                } else {
                    val h = nasDbHelper as androidx.room.RoomConnectionManager
                    val object_ = h.configuration
                    // Write-ahead logging keeps durability with synchronous NORMAL; other journal
                    // modes get FULL so commits are synced before returning.
                    if (object_.journalMode == androidx.room.RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                        db.execSQL("PRAGMA synchronous = NORMAL")
                    } else {
                        db.execSQL("PRAGMA synchronous = FULL")
                    }
                    val statement = db.prepare("PRAGMA busy_timeout")
                    val timeout =
                        try {
                            // The statement is stepped once and column 0 read; closing in finally
                            // releases it even if the read fails.
                            statement.step()
                            statement.getLong(0)
                        } finally {
                            statement.close()
                        }
                    // The busy timeout is only raised, never lowered: a configured 5000 stays,
                    // while 0 or 1000 become 3000 milliseconds.
                    if (timeout < 3000L) {
                        db.execSQL("PRAGMA busy_timeout = 3000")
                    }
                    h.openDelegate.onOpen(db)
                }
                return db
            }
            8 -> {
                invoke_2()
                return Unit
            }
            else -> {
                return "Attempting to assign conflicting values '$target' and '$context' to field '${(payload as kotlinx.datetime.internal.format.parser.AssignableField<*, *>).name}'"
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke_2() {
        when (caseId) {
            4 -> {
                val delegate = target as n0_2
                delegate.a0.j = 0
                val nodes = delegate.a0.a_3.u()
                val size = nodes.i
                if (size > 0) {
                    val array = nodes.d
                    var i = 0
                    do {
                        val nds =
                            (array[i] as androidx.compose.ui.node.LayoutNode)
                                .a0.p!!
                        // Each child's previous K is saved into J and K reset to Int.MAX_VALUE, so
                        // the pass below can tell which children were not placed again.
                        nds.J = nds.K
                        nds.K = Int.MAX_VALUE
                        if (nds.L == 2) {
                            nds.L = 3
                        }
                        i++
                    } while (i < size)
                }

                delegate.forEachChildAlignmentLinesOwner { it.alignmentLines.usedDuringParentLayout = false }
                val parent = delegate.innerCoordinator.lookaheadDelegate
                if (parent != null) {
                    val peekIsRoot = parent.isPlacingForAlignment
                    val list = (payload as q0_2).a_3.m()
                    val listSize = list.size
                    for (i in 0 until listSize) {
                        (list[i] as androidx.compose.ui.node.LayoutNode).Z.c.Q0()?.J = peekIsRoot
                    }
                }
                (context as u0_2).measureResult.placeChildren()
                if (delegate.innerCoordinator.lookaheadDelegate != null) {
                    val list = (payload as q0_2).a_3.m()
                    val listSize = list.size
                    for (i in 0 until listSize) {
                        (list[i] as androidx.compose.ui.node.LayoutNode).Z.c.Q0()?.J = false
                    }
                }
                val nodes1 = delegate.a0.a_3.u()
                val size1 = nodes1.i
                if (size1 > 0) {
                    val array = nodes1.d
                    var i = 0
                    do {
                        val nds1 =
                            (array[i] as androidx.compose.ui.node.LayoutNode)
                                .a0.p!!
                        // A child whose K is still Int.MAX_VALUE after the pass but had a
                        // different earlier value was dropped, so w0 is called on it.
                        if (nds1.J != nds1.K && nds1.K == Int.MAX_VALUE) {
                            nds1.w0()
                        }
                        i++
                    } while (i < size1)
                }
                delegate.forEachChildAlignmentLinesOwner {
                    it.alignmentLines.previousUsedDuringParentLayout = it.alignmentLines.usedDuringParentLayout
                }
            }
            5 -> {
                val view = target as androidx.compose.ui.platform.AbstractComposeView
                // The attach listener is removed before the callback leaves the view's pooling
                // container listeners, undoing both registrations.
                view.removeOnAttachStateChangeListener(context as android.view.View.OnAttachStateChangeListener)
                val callback = payload as v2_2
                view.removePoolingContainerListener(callback)
            }
            6 -> {
                val list = target as List<*>
                val coordinatesCache = context as e3.b0_2
                val boundsObserverModifierNode = payload as e3.v_2
                var index = 0
                // size is the last valid index; an empty list gives -1 and returns at once,
                // otherwise the loop visits indices 0 through size.
                val size = list.size - 1
                if (size < 0) {
                    return
                }
                while (true) {
                    val i = index + 1
                    val focusedBound = (list[index] as androidx.compose.ui.layout.Measurable).parentData as? e3.r_2
                    if (focusedBound != null) {
                        val child = e3.i_2(focusedBound.d.a)
                        focusedBound.e.invoke(child)
                        for (element in child.b as ArrayList<*>) {
                            (element as Function1<e3.b0_2, *>).invoke(coordinatesCache)
                        }
                    }
                    boundsObserverModifierNode.I.add(focusedBound)
                    if (i > size) {
                        return
                    }
                    index = i
                }
            }
            else -> {
                (target as Function1<Any?, Any?>).invoke((context as ca0.e_2).g(payload as String))
            }
        }
    }
}
