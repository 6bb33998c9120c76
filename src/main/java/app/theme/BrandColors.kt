/*
 * Groups six colour palettes, each defaulting to its shared INSTANCE, and gives them value
 * equality, hashing and a readable form. Property names differ from the palette types they hold:
 * violet is BlueColors and pink is IndigoColors.
 */
package app.theme

class BrandColors constructor(
    val violet: BlueColors = BlueColors.INSTANCE,
    val blue: PinkColors = PinkColors.INSTANCE,
    val pink: IndigoColors = IndigoColors.INSTANCE,
    val orange: PurpleColors = PurpleColors.INSTANCE,
    val yellow: LightBlueColors = LightBlueColors.INSTANCE,
    val other: DeepPurpleColors = DeepPurpleColors.INSTANCE
) {
    /** The IndigoColors palette, [pink], under the name the paywall's offer reads it (app.billing.ComposeScreenLambda). */
    val indigo: IndigoColors get() = pink

    /**
     * Equal only when all six palettes are equal; indigo is left out because it just returns pink.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandColors) return false
        if (violet != other.violet) return false
        if (blue != other.blue) return false
        if (pink != other.pink) return false
        if (orange != other.orange) return false
        if (yellow != other.yellow) return false
        if (this.other != other.other) return false
        return true
    }

    /**
     * Folds the same six fields as equals, in order, with multiplier 31, so equal instances always
     * get equal hashes.
     */
    override fun hashCode(): Int {
        var result = violet.hashCode()
        result = 31 * result + blue.hashCode()
        result = 31 * result + pink.hashCode()
        result = 31 * result + orange.hashCode()
        result = 31 * result + yellow.hashCode()
        result = 31 * result + other.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrandColors(violet=$violet, blue=$blue, pink=$pink, orange=$orange, yellow=$yellow, other=$other)"
    }
}
