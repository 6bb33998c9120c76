/*
 * Holds one review entry whose equality, hash and text form all cover the name, the review and the
 * alpha together.
 */
package app.bodymap

class ReviewItemData(val name: String, val review: String, val alpha: Float) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewItemData) return false
        if (name != other.name) return false
        if (review != other.review) return false
        // compareTo treats NaN as equal to itself and keeps 0.0 and -0.0 apart, which matches the
        // float hash below.
        if (alpha.compareTo(other.alpha) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + review.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReviewItemData(name=$name, review=$review, alpha=$alpha)"
    }
}
