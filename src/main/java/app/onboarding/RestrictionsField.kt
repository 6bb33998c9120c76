/*
 * Decodes the dietary restrictions answer into a list of RestrictionOption values. It reuses
 * readStringList from AbstractField, so the user's answers take priority over the default options.
 * Each converted value is then matched to an option. RESTRICTIONS is the shared list-type instance
 * under the restrictions key.
 */
package app.onboarding

import answers.AnswerValue
import options.AnswerOption
import app.quiz.model.RestrictionOption

class RestrictionsField(
    type: AnswerType,
    key: String
) : AbstractField(
    type = type,
    key = key
) {
    override fun decode(
        userSelectedMap: LinkedHashMap<String, AnswerValue>,
        defaultValues: Map<String, List<AnswerOption>>
    ): List<RestrictionOption>? {
        // Values that match no option are dropped, and UNKNOWN matches are removed. Order and
        // duplicates are kept. For example, a known value, an unmatched value and a second copy of
        // the known value give two entries. The result is null only when readStringList returns
        // null.
        return readStringList(userSelectedMap, defaultValues)
            ?.mapNotNull { value ->
                RestrictionOption.entries.find { restrictionOption ->  restrictionOption .value == value }
            }
            ?.filter { option ->
                option != RestrictionOption.UNKNOWN
            }
    }

    /**
     * Any two RestrictionsField objects compare equal, whatever key they hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestrictionsField) return false
        return true
    }

    override fun hashCode(): Int = 2044334548

    override fun toString(): String = "RESTRICTIONS"

    companion object {
        private val optionValues = RestrictionOption.entries.map { option -> option.value }

        val RESTRICTIONS = RestrictionsField(
            type = ListAnswerType,
            key = "restrictions"
        )
    }
}
