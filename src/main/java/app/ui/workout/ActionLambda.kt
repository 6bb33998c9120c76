/*
 * Combines two no-argument callbacks into one handler that always returns Unit; WorkoutButtonCard
 * builds it with variant 0 and passes isUnlocked as the condition.
 */
package app.ui.workout

/** Click handler that picks between [first] and [second] by [condition]; [variant] selects the rule. */
class ActionLambda(
    val condition: Boolean,
    val first: Function0<Unit>?,
    val second: Function0<Unit>,
    val variant: Int,
) : () -> Any? {

    /**
     * Takes its arguments in a different order and fixes the variant at 1.
     */
    constructor(first: Function0<Unit>?, second: Function0<Unit>, condition: Boolean) : this(condition, first, second, 1)

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                if (condition) {
                    first!!.invoke()
                } else {
                    second.invoke()
                }
                return Unit
            }
            1 -> {
                // Variant 1 calls first whenever it is non-null, then calls second only when
                // condition is true; with condition false only first runs.
                first?.invoke()
                if (condition) {
                    second.invoke()
                }
                return Unit
            }
            else -> {
                if (condition) {
                    first!!.invoke()
                } else {
                    second.invoke()
                }
                return Unit
            }
        }
    }
}
