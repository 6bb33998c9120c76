package time

/** The clock that click throttling reads: [now] is the current wall-clock time in milliseconds. */
class Clock private constructor() {

    fun now(): Long = System.currentTimeMillis()

    companion object {
        private val instance = Clock()

        @JvmStatic
        fun getInstance(): Clock = instance
    }
}
