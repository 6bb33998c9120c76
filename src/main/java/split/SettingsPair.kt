/*
 * Holds a split name and value, with equality, hashing and text form all based on both fields.
 */
package split

class SettingsPair(val splitName: String, val splitValue: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsPair) return false

        if (splitName != other.splitName) return false
        if (splitValue != other.splitValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = splitName.hashCode()
        // Combines the two hashes with a multiplier of 31, so equal pairs hash equally, as equals
        // requires.
        result = 31 * result + splitValue.hashCode()
        return result
    }

    override fun toString(): String {
        // The text is labelled Split, not SettingsPair.
        return "Split(splitName=$splitName, splitValue=$splitValue)"
    }
}
