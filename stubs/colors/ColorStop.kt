// Stand-in for the minified name colors.ColorStop, for Java callers in compiled form: Compose Color's
// value-class members (equals-impl0, toString-impl) have JVM names Java can't spell. Each member hands
// on to the real Color.
package colors

import androidx.compose.ui.graphics.Color

object ColorStop {
    /** Color.equals-impl0(a, b). */
    @JvmStatic
    fun equalValues(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    /** Color.toString-impl(value). */
    @JvmStatic
    fun format(value: Long): String = Color(value.toULong()).toString()

    /** Color.box-impl(value): a boxed Color from its packed value. */
    @JvmStatic
    fun box(value: Long): Any = Color(value.toULong())

    /** Color.unbox-impl(): the packed value of a boxed Color. */
    @JvmStatic
    fun unbox(color: Any): Long = (color as Color).value.toLong()

    /** Color.equals-impl0(a, b), under the name `paywall2.PaywallColors` calls it. */
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = equalValues(a, b)

    /** Color.toString-impl(value), under the name `paywall2.PaywallColors` calls it. */
    @JvmStatic
    fun asString(value: Long): String = format(value)

    /** Color's compiled stability flag ($stable), which `paywall2.PaywallColors` reads. */
    @JvmField
    val stable: Int = 0
}
