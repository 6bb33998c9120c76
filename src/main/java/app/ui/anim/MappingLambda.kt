/*
 * Picks one of four one-argument behaviours by variant: testing equality with captured, returning
 * captured for any Number, or removing captured's first occurrence from an ArrayList and returning
 * whether it was found.
 */
package app.ui.anim

import kotlin.jvm.functions.Function1

class MappingLambda(
    val variant: Int,
    val captured: Any?,
): Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when(this.variant) {
            0 -> return value == this.captured
            1 -> {
                (value as Number).toInt()
                return this.captured
            }
            2 -> {
                (value as Number).toInt()
                return this.captured
            }
            else -> return (value as ArrayList<Any?>).remove(this.captured)
        }
    }
}
