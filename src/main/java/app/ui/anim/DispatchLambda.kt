/*
 * Stands in for many small two-argument functions: variant picks the behaviour, and captured holds
 * the single object that behaviour closes over, cast to whatever that branch needs. The
 * two-argument invoke is the entry point. Variants 10 and 12 route back into the composer
 * overload, 4, 5 and 8 into onChanged, and 15 and 16 into appendValues, each of which switches on
 * variant again to pick its captured type. Results are a Boolean, null, a wrapped value or Unit,
 * depending on the branch. A variant paired with a captured object of the wrong type fails with
 * ClassCastException on first use.
 */
package app.ui.anim

import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import app.flow.pipeline.l4_2

import app.support3.a3_2
import app.support3.f2_2
import app.support3.n3_2
import app.support3.z1_2

class DispatchLambda(
    val variant: Int,
    val captured: Any?,
): Function2<Any?, Any?, Any?> {

    /**
     * Reached from variants 10 and 12: 10 draws captured as f2.a through Content, and any other
     * value draws it as cy.a through h, both with 8. Flags whose bits under 0xb equal 2, such as 2
     * or 6, let B() decide whether P() is called and the drawing skipped; 3 and 0xb gives 3, so no
     * check is made.
     */
    fun invoke(composer: x0.n_2, flags: Int) {
        when (this.variant) {
            10 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as x0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                (this.captured as f2.a).Content(composer, 8)
            }
            else -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as x0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                (this.captured as cy.a).h(composer, 8)
            }
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when(this.variant) {
            0 -> {
                val enter = first as t0_2
                val exit = second as t0_2
                var bl = true
                // True only when both states are PostExit and captured's c.e is false; a PostExit
                // paired with any other state gives false without reading captured.
                if (enter != t0_2.PostExit || exit != t0_2.PostExit) {
                    bl = false
                } else {
                    bl = !(this.captured as d1_2 as e1_2).c.e
                }
                return bl
            }
            // Takes first's a as the middle argument of captured's a, with 0L before it and second
            // after, and wraps the result in z2.i_2.
            1 -> return z2.i_2((this.captured as j1.d_2 as j1.g_2).a(0L, (first as z2.k_2).a, second as z2.l_2))
            2 -> {
                // Returns null whatever the arguments; only captured is passed on, to
                // unnamed.c_2.w.
                unnamed.c_2.w(this.captured)
                val local = o0.n0_2.a
                return null
            }
            // Ignores first and hands second's a to captured's g.
            3 -> {
                (this.captured as m0.r1_2).g((second as o1.c_2).a)
                return Unit
            }
            4 -> {
                onChanged(first as Set<Any>)
                return Unit
            }
            5 -> {
                onChanged(first as Set<Any>)
                return Unit
            }
            // Forwards first to captured, drops its result and returns Unit; second is ignored.
            6 -> {
                (this.captured as Function1<Any?, Unit>).invoke(first)
                return Unit
            }
            7 -> {
                // Saves a state: anything other than an h1.s_2 fails require with
                // IllegalArgumentException. A null from the saver's b returns null; otherwise W
                // combines the saved value with the policy from the state's b().
                val saverScope = first as g1.r_2
                val state: n3_2<*> = second as x0.g1_2<*>
                require(state is h1.s_2<*>) {
                    "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()"
                }
                var restored: Any? = null
                val saved = (this.captured as g1.o_2<Any?, Any>).b(saverScope, state.value)
                if (saved != null) {
                    val policy = state.b() as a3_2<Any?>
                    restored = rd0.i0_2.W(saved, policy)
                }
                return restored
            }
            8 -> {
                onChanged(first as Set<Any>)
                return Unit
            }
            9 -> {
                // Elements that are not j1.j_2 are chained as given; the result is always
                // modifier.m of the possibly replaced element.
                val modifier = first as j1.p_2
                var element: j1.p_2 = second as j1.n_2
                // Composed elements are materialized with the captured composer before chaining.
                if (element is j1.j_2) {
                    val factory = element.e as hd0.c_2<j1.p_2, x0.n_2, Int, j1.p_2>
                    val composer = this.captured as x0.n_2
                    element = e20.a.A(composer, factory.invoke(j1.m_2.d, composer, 0))
                }
                return modifier.m(element)
            }
            10 -> {
                invoke(first as x0.n_2, (second as Number).toInt())
                return Unit
            }
            11 -> {
                val newPrepend = (first as s7.h0_2)
                val newAppend = (second as s7.h0_2)
                val newRefresh = this.captured as l4_2
                // The captured value is offered to prepend first, then to append. A holder's a_3
                // is replaced and its b.d notified only when y0 accepts the value for that load
                // type, so neither, one or both holders may change.
                if (f50.g_2.y0(newRefresh, newPrepend.a_3, s7.q0_2.PREPEND)) {
                    newPrepend.a_3 = newRefresh
                    newPrepend.b.d(newRefresh)
                }
                if (f50.g_2.y0(newRefresh, newAppend.a_3, s7.q0_2.APPEND)) {
                    newAppend.a_3 = newRefresh
                    newAppend.b.d(newRefresh)
                }
                return Unit
            }
            12 -> {
                invoke(first as x0.n_2, (second as Number).toInt())
                return Unit
            }
            13 -> {
                // first is unused; second may be null and goes, with the captured list and 8, into
                // a new m20.c_2.
                c30.m0_2.O(m20.c_2(8, second as Int?, this.captured as List<*>))
                return Unit
            }
            // addRequestProperty adds a value next to any existing ones for the same key rather
            // than replacing them, and throws IllegalStateException once the connection is open.
            14 -> {
                (this.captured as HttpURLConnection).addRequestProperty(first as String, second as String)
                return Unit
            }
            15 -> {
                appendValues(first as String, second as List<String>)
                return Unit
            }
            16 -> {
                appendValues(first as String, second as List<String>)
                return Unit
            }
            else -> {
                // Each listener gets toggled = enabled != current, where current is
                // listener.a.a[first] with null counted as false. For example, enabled true over a
                // stored true gives false, and over a missing entry gives true.
                val enabled = second as Boolean
                for (listener in (this.captured as he0.w_2).b as Set<fe0.c1_2>) {
                    val toggled = enabled != (listener.a.a[first] == true)
                    listener.a.a(first, toggled)
                }
                return Unit
            }
        }
    }

    /**
     * Variant 15 sends name and values to captured's i.d; 16 and any other variant call d on
     * captured directly.
     */
    fun appendValues(name: String, values: List<String>) {
        when (this.variant) {
            15 -> (this.captured as ac0.b0_2).i.d(name, values)
            else -> (this.captured as hc0.s_2).d(name, values)
        }
    }

    /**
     * Handles a changed set for variants 4 and 5; 8 and any other value take the else branch.
     */
    fun onChanged(set: Set<Any>) {
        when (this.variant) {
            4 -> {
                val recomposer = this.captured as f2_2
                var continuation: xc0.a<Unit>? = null
                // All work except resuming happens while holding recomposer.b. The continuation is
                // resumed after the lock is released, so whatever it runs does not execute under
                // that lock.
                synchronized(recomposer.b) {
                    // A set is taken only when r's state compares at or above Idle; below that the
                    // set is dropped and nothing is resumed.
                    if ((recomposer.r.value as z1_2).compareTo(z1_2.Idle) >= 0) {
                        // Both loops keep the same elements: any element that is not an h1.h0_2,
                        // and an h1.h0_2 only when c(1) is true. The z0.c_2 path reads its backing
                        // array e directly, up to size d.
                        if (set is z0.c_2<*>) {
                            val elements = set.e
                            val size = set.d
                            for (index in 0 until size) {
                                val element = elements[index] as Any
                                if (element !is h1.h0_2 || element.c(1)) {
                                    recomposer.g.add(element)
                                }
                            }
                        } else {
                            for (element in set) {
                                if (element is h1.h0_2 && !element.c(1)) {
                                    continue
                                }
                                recomposer.g.add(element)
                            }
                        }
                        continuation = recomposer.u()
                    }
                }
                continuation?.resumeWith(Result.success(Unit))
            }
            5 -> {
                // Forwards the whole set, unfiltered, once any element is not an h1.h0_2 or passes
                // c(4); otherwise nothing happens.
                if (set.any { it !is h1.h0_2 || it.c(4) }) {
                    (this.captured as td0.p_2<Any?>).i(set)
                }
            }
            else -> {
                val observer = this.captured as h1.a0_2
                // Adds the changed set to the pending notifications with a compare-and-set retry loop.
                while (true) {
                    val pending: AtomicReference<Any?> = observer.b
                    val old = pending.get()
                    // An empty slot takes the set as it is. An existing Set is merged with it by
                    // j, and an existing List is joined through b0 with the set wrapped by c;
                    // anything else reaches H.
                    val updated: Collection<*> = when (old) {
                        null -> set
                        is Set<*> -> uc0.a0_2.j(old, set)
                        is List<*> -> uc0.k0_2.b0(uc0.z_2.c(set), old)
                        else -> x0.t_2.H("Unexpected notification")
                    }
                    // compareAndSet compares by identity, so the inner loop retries the same
                    // updated only while the slot still holds old. Once another thread changes the
                    // slot, the outer loop rebuilds updated from the new value. After a successful
                    // swap, observer.a receives a new m0_2 only when h1.a0_2.a(observer) returns
                    // true.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            if (h1.a0_2.a(observer)) {
                                observer.a.invoke(z.m0_2(19, observer))
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }
}
