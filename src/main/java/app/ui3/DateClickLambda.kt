/*
 * Binds a date to a click callback as a no-argument function, and every kind value, listed or not,
 * calls onClick with that date.
 */
package app.ui3

import kotlinx.datetime.LocalDate as Duration

class DateClickLambda(
    val onClick: Function1<Duration, Unit>,
    val date: Duration,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> { onClick.invoke(date) }
        1 -> { onClick.invoke(date) }
        2 -> { onClick.invoke(date) }
        3 -> { onClick.invoke(date) }
        else -> { onClick.invoke(date) }
    }
}
