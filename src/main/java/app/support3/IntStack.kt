/*
 * Growable int stack whose push doubles the backing array when full; size marks the next free
 * slot.
 */
package app.support3

import java.util.Arrays

class IntStack {
    var values: IntArray = IntArray(10)

    var size: Int = 0

    fun pop(): Int = this.values[--this.size]

    fun push(i: Int) {
        if (this.size >= this.values.size) {
            this.values = Arrays.copyOf(this.values, this.values.size * 2)
        }
        values[this.size++] = i
    }
}
