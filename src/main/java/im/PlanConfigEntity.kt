/*
 * Holds one plan configuration entry as a plain value. Equality, hashing and the text form all use
 * the same five properties, so two entities with equal fields act as the same key in hash-based
 * maps and sets.
 */
package im

class PlanConfigEntity(
    val section: PlanSection,
    val analyticName: String,
    val name: String,
    val description: String?,
    val type: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanConfigEntity) return false

        if (section != other.section) return false
        if (analyticName != other.analyticName) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Keep this hash in step with equals. A null description adds 0, so two entities whose
     * descriptions are both null hash alike, just as equals treats them as equal.
     */
    override fun hashCode(): Int {
        var result = section.hashCode()
        result = 31 * result + analyticName.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlanConfigEntity(section=$section, analyticName=$analyticName, name=$name, " +
            "description=$description, type=$type)"
    }
}
