/*
 * Wraps a string so that equality, hashing and toString use only its value.
 */
package app.stringvalue

class StringValue(private val value: String) {

    override fun equals(other: Any?) = value == (other as? StringValue)?.value

    override fun hashCode() = value.hashCode()

    override fun toString() = value
}
