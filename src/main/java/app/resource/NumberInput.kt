/*
 * Pairs a name with a Float value as a Resource, with equality written out by hand.
 */
package app.resource

class NumberInput(
    val value: Float,
    val name: String,
) : Resource() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NumberInput) return false
        if (name != other.name) return false
        // compareTo counts NaN as equal to NaN and -0f as different from 0f. This agrees with
        // Float.hashCode, so equal objects hash alike.
        return value.compareTo(other.value) == 0
    }

    override fun hashCode(): Int = name.hashCode() * 31 + value.hashCode()

    override fun toString(): String = "NumberInput(name=$name, value=$value)"
}
