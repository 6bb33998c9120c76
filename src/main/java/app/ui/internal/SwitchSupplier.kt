/*
 * Reads the current value of one captured state holder on each call and turns it into a result
 * chosen by caseId. Depending on the case it wraps the value, calls it, returns it as a Boolean,
 * rebuilds it as o1.c_2, or keeps only the list elements whose e.d equals "composable". An empty
 * list gives an empty result.
 */
package app.ui.internal

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import x0.n3_2

class SwitchSupplier(
    val lazyValue: n3_2<*>,
    val caseId: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> f0.h_2(lazyValue.value as Function1<*, *>)
            // The held function's result must be a g0.f0_2 or null, or the cast throws.
            1 -> (lazyValue.value as Function0<*>).invoke() as g0.f0_2?
            2 -> h0.g_2(lazyValue.value as Function1<*, *>)
            3 -> lazyValue.value as Boolean
            // Cases 4 and 5 both build a new o1.c_2 from the held value's a field.
            4 -> {
                val j =
                    when (caseId) {
                        4 -> (lazyValue.value as o1.c_2).a
                        else -> {
                            val lr = o0.l0_2.a
                            (lazyValue.value as o1.c_2).a
                        }
                    }
                o1.c_2(j)
            }
            5 -> {
                val j =
                    when (caseId) {
                        4 -> (lazyValue.value as o1.c_2).a
                        else -> {
                            val lr = o0.l0_2.a
                            (lazyValue.value as o1.c_2).a
                        }
                    }
                o1.c_2(j)
            }
            else ->
                (lazyValue.value as List<*>)
                    .filter { (it as q7.l_2).e.d == "composable" }
        }
    }
}
