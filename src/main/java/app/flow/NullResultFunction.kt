package app.flow

import kotlin.jvm.internal.Lambda

/**
 * One-argument function that ignores its input; the constructor value is never stored or read.
 */
public class NullResultFunction(value: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // Return null for any input value
        return null
    }

    /**
     * Three shared instances; all behave identically, always returning null.
     */
    public companion object {
        @JvmField
        public val FIRST: NullResultFunction = NullResultFunction(0)

        @JvmField
        public val SECOND: NullResultFunction = NullResultFunction(1)

        @JvmField
        public val THIRD: NullResultFunction = NullResultFunction(2)

        /** The shared instances as the plan settings' option lists name them, their rows' content types. */
        public val styleContentType: NullResultFunction get() = FIRST
        public val mealsPerDayContentType: NullResultFunction get() = SECOND
        public val optionContentType: NullResultFunction get() = THIRD
    }
}
