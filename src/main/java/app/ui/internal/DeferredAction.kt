/*
 * Packs three untyped captured values and a case number into a no-argument function. invoke
 * chooses among nine numbered cases and a fallback by caseId, and casts target, context and
 * payload to the types that case needs. Cases 4, 5, 6 and 8 delegate to invoke_2 and return Unit.
 * The other cases return a value: a computed object, null, true, a database handle or a message
 * string. A caseId paired with values of the wrong types fails with ClassCastException at the
 * first cast.
 */
package app.ui.internal

import e2.n0_2
import e2.q0_2
import e2.u0_2
import f2.v2_2
import g0.d1_2
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange
import x0.n3_2
import app.chart.k4_2
import app.chart.l4_2
import app.chart.y2_2

/**
 * Nothing checks that target, context and payload suit caseId; a mismatch shows up only when
 * invoke runs.
 */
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
                // Case 0 reads the current text from the state holder and builds a d1_2 from it
                // and the IntRange held in layoutCache; all four values go to f0.o_2.
                val text = (target as n3_2<*>).value as f0.h_2
                val layoutCache = context as f0.i0_2
                val fontWeight = (payload as f0.b_2)
                val style = d1_2(layoutCache.c_3.e.value as IntRange, text)

                return f0.o_2(layoutCache, text, fontWeight, style)
            }
            // Case 1 reads two state holders and calls payload, which must return a Number; its
            // value is truncated to Int.
            1 -> {
                return i0.s_2(
                    (target as n3_2<*>).value as hd0.d_2,
                    (context as n3_2<*>).value as Function1<*, *>,
                    ((payload as Function0<*>).invoke() as Number).toInt(),
                )
            }
            2 -> {
                val requester = target as j0.n_2
                val parent = j0.n_2.P0(requester, context as c2.t_2, payload as Function0<o1.d_2>)

                // When P0 finds no parent, the case returns null without any placement check.
                return if (parent != null) {
                    val s = requester.S as b0.s_2
                    // Throws IllegalStateException with this message when z2.k_2.a reports true
                    // for s.Z and 0L.
                    check(!z2.k_2.a(s.Z, 0L)) { "Expected BringIntoViewRequester to not be used before parents are placed." }
                    val relativeToWaitingContent = s.S0(s.Z, parent)
                    // Both coordinates are negated before being passed to parent.h, so an offset
                    // of (10, 20) becomes (-10, -20).
                    parent.h(
                        x0.t_2.q(-o1.c_2.d(relativeToWaitingContent), -o1.c_2.e(relativeToWaitingContent)),
                    )
                } else {
                    null
                }
            }
            3 -> {
                // Case 3 returns true on both paths; only the call to yb0.b_2.s depends on target
                // reporting l4_2.Expanded.
                if ((target as k4_2).c.c(l4_2.Expanded) as Boolean) {
                    yb0.b_2.s(
                        context as rd0.f0_2,
                        null,
                        null,
                        y2_2(payload as k4_2, null),
                        3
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
                val nasDbHelper = target as a8.b_2
                // Flag b is set only while the initialization call below runs, so a nested call
                // during that time throws IllegalStateException instead of recursing.
                if (nasDbHelper.b) {
                    error(
                        "Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?",
                    )
                }
                val db = (context as a8.a).a.a(payload as String)
                if (!nasDbHelper.a) {
                    // The finally block clears b even when initialization throws, so a later
                    // attempt is not mistaken for recursion.
                    try {
                        nasDbHelper.b = true
                        a8.b_2.a(nasDbHelper, db)
                    } finally {
                        nasDbHelper.b = false
                    }
                } else {
                    val h = nasDbHelper as a8.f0_2
                    val object_ = h.c
                    // The synchronous mode follows the journal mode: NORMAL under write-ahead
                    // logging, FULL otherwise.
                    if (object_.g == a8.i0_2.WRITE_AHEAD_LOGGING) {
                        h6.u_2.G(db, "PRAGMA synchronous = NORMAL")
                    } else {
                        h6.u_2.G(db, "PRAGMA synchronous = FULL")
                    }
                    // The statement is closed in finally, so it is released even if stepping or
                    // reading column 0 throws.
                    val statement = db.c("PRAGMA busy_timeout")
                    val timeout =
                        try {
                            statement.q()
                            statement.j(0)
                        } finally {
                            statement.close()
                        }
                    // SQLite busy_timeout is in milliseconds and is only raised here, never
                    // lowered: 0 becomes 3000, while 5000 stays 5000.
                    if (timeout < 3000L) {
                        h6.u_2.G(db, "PRAGMA busy_timeout = 3000")
                    }
                    h.d.d(db)
                }
                return db
            }
            8 -> {
                invoke_2()
                return Unit
            }
            else -> {
                // Any caseId outside 0 to 8 returns this message as a value rather than throwing
                // it.
                return "Attempting to assign conflicting values '$target' and '$context' to field '${(payload as je0.a).name}'"
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke_2() {
        when (caseId) {
            4 -> {
                val delegate = target as n0_2
                // The first pass copies each node's K into J, sets K to Int.MAX_VALUE as a marker,
                // and moves L from 2 to 3.
                delegate.a0.j = 0
                val nodes = delegate.a0.a_3.u()
                val size = nodes.i
                if (size > 0) {
                    val array = nodes.d
                    var i = 0
                    do {
                        val nds =
                            (array[i] as androidx.compose.ui.node.a)
                                .a0.p!!
                        nds.J = nds.K
                        nds.K = Int.MAX_VALUE
                        if (nds.L == 2) {
                            nds.L = 3
                        }
                        i++
                    } while (i < size)
                }

                // e2.f_2.i and e2.f_2.v are set around the whole pass, so the steps between run
                // under the first state.
                delegate.J(e2.f_2.i)
                val parent = delegate.f().k0
                if (parent != null) {
                    // During A0().b(), the child nodes take their J flag from the parent, and they
                    // are reset to false afterwards.
                    val peekIsRoot = parent.J
                    val list = (payload as q0_2).a_3.m()
                    val listSize = list.size
                    for (i in 0 until listSize) {
                        (list[i] as androidx.compose.ui.node.a).Z.c.Q0()?.J = peekIsRoot
                    }
                }
                (context as u0_2).A0().b()
                if (delegate.f().k0 != null) {
                    val list = (payload as q0_2).a_3.m()
                    val listSize = list.size
                    for (i in 0 until listSize) {
                        (list[i] as androidx.compose.ui.node.a).Z.c.Q0()?.J = false
                    }
                }
                val nodes1 = delegate.a0.a_3.u()
                val size1 = nodes1.i
                if (size1 > 0) {
                    val array = nodes1.d
                    var i = 0
                    do {
                        val nds1 =
                            (array[i] as androidx.compose.ui.node.a)
                                .a0.p!!
                        // A node gets w0() only when K is still the marker and differs from its
                        // earlier value: a K of 2 becomes J 2 with K still MAX_VALUE, so w0 runs;
                        // a node whose K was already MAX_VALUE is skipped.
                        if (nds1.J != nds1.K && nds1.K == Int.MAX_VALUE) {
                            nds1.w0()
                        }
                        i++
                    } while (i < size1)
                }
                delegate.J(e2.f_2.v)
            }
            5 -> {
                val view = target as f2.a
                // Case 5 detaches the listener from the view and also removes the callback from
                // the collection that O returns for that view.
                view.removeOnAttachStateChangeListener(context as androidx.appcompat.view.menu.f_2)
                val callback = payload as v2_2
                val autofills = w20.f_2.O(view)
                autofills.a.remove(callback)
            }
            6 -> {
                val list = target as List<*>
                val coordinatesCache = context as e3.b0_2
                val boundsObserverModifierNode = payload as e3.v_2
                var index = 0
                // size is the last index, so an empty list returns at once and a one-element list
                // runs the loop once.
                val size = list.size - 1
                if (size < 0) {
                    return
                }
                while (true) {
                    val i = index + 1
                    val focusedBound = (list[index] as c2.l0_2).c() as? e3.r_2
                    if (focusedBound != null) {
                        // A fresh e3.i_2 is filled by focusedBound.e, and each function it
                        // collects in b is then called with coordinatesCache.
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
