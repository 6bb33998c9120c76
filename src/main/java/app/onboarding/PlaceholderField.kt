/*
 * Abstract ProfileField base that stores type and key and parses strings through convertValue. Its
 * companion gathers six field constants into one shared list.
 */
package app.onboarding

import answers.AnswerValue
import options.AnswerOption
import resolvers.convertValue

abstract class PlaceholderField(
    override val type: AnswerType,
    override val key: String
) : ProfileField {
    override fun decode(
        userSelectedMap: LinkedHashMap<String, AnswerValue>,
        defaultValues: Map<String, List<AnswerOption>>
    ): Any? {
        TODO("Not yet implemented")
    }

    override fun parseValue(value: String): Any? {
        return convertValue(value)
    }

    companion object {
        /**
         * The list keeps this fixed order. It is built when the companion first loads, so each
         * constant it names must already be initialised by then.
         */
        val entries = listOf(
            FieldKindA.FIELD_A,
            FieldKindB.FIELD_B,
            FieldKindC.FIELD_C,
            FieldKindD.FIELD_D,
            FieldKindE.FIELD_E,
            FieldKindF.FIELD_F
        )
    }
}
