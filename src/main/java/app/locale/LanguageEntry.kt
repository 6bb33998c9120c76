/*
 * Value type for a language and country pair plus a variant that is the same for every instance,
 * comparing and hashing on all three fields.
 */
package app.locale

public class LanguageEntry(public val language: String, public val country: String) {
    public val variant: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageEntry) return false
        if (language != other.language) return false
        if (country != other.country) return false
        if (variant != other.variant) return false
        return true
    }

    /**
     * Folds the three hashes with multiplier 31, so entries that are equal always hash equally.
     */
    override fun hashCode(): Int {
        var result = language.hashCode()
        result = result * 31 + country.hashCode()
        return result * 31 + variant.hashCode()
    }

    override fun toString(): String =
        "AppLocale(language=$language, country=$country, variant=$variant)"
}
