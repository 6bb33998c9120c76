/*
 * Iterates chars from first toward last by a signed step, and finishes after it returns last.
 */
package app.range

import kotlin.collections.CharIterator

internal class CharProgressionIterator(first: Char, last: Char, private val step: Int) : CharIterator() {
    private val last: Int = last.code
    /**
     * Starts out finished when the range is empty, for example 'c' to 'a' with step 1.
     */
    private var finished: Boolean = if (step > 0) first.compareTo(last) > 0 else first.compareTo(last) < 0
    private var next: Int = if (finished) this.last else first.code

    override fun hasNext(): Boolean {
        return !finished
    }

    override fun nextChar(): Char {
        val value = next
        if (value == last) {
            if (finished) throw NoSuchElementException()
            finished = true
        } else {
            next = value + step
        }
        return value.toChar()
    }
}
