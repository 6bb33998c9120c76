/*
 * Wraps a field provider so its fields can carry a sign. Construction collects the sign field
 * references from the provider and rejects a provider with none. The formatter uses a checker that
 * reads those references, and the validator combines a sign rule with the provider's own value
 * validation.
 */
package app.field

import app.format2.ConditionalFormatter
import app.format2.Formatter
import app.formatting.collectFields
import app.parsing.concat
import app.validation.NamedValidation
import app.validation.Validator

class SignedFormatStructure constructor(
    val format: FieldProvider
) : FieldSource {
    override fun formatter(): Formatter {
        // Passing this hands the checker the already built signFields set.
        return ConditionalFormatter(format.keyInfo, AllNegativeChecker(this))
    }

    override fun createFormatter(): Validator {
        val definition = NamedValidation(name = "sign for $signFields") { formatModel ->
            val sign = signFields.any { field -> field.source.getFieldValue(formatModel) == true }
            // Passes only when every field supports a sign or holds 0; a field without sign
            // support holding 5 fails.
            val signValue = formatModel.fields().all { field -> field.supportsSign() || field.getValue() == 0 }
            // The rule holds when no sign field is set true, or when signValue holds.
            signValue || !sign
        }
        // The sign rule is placed before the provider's own validation in the combined validator.
        return listOf(Validator(listOf(definition), emptyList()), format.valueInfo).concat()
    }

    /**
     * Null types are dropped and duplicates merged; an empty result throws
     * IllegalArgumentException during construction.
     */
    val signFields = buildList<FieldBinding> { collectFields(format) }
        .mapNotNull { it.field.getType() }
        .toSet()
        .also { require(it.isNotEmpty()) { "Signed format must contain at least one field with a sign" } }

    override fun equals(other: Any?): Boolean {
        // Equality depends only on format, and hashCode mixes in a constant, so equal objects hash
        // equally.
        return other is SignedFormatStructure && format == other.format
    }

    override fun hashCode(): Int {
        var result = format.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String {
        return "SignedFormatStructure($format)"
    }
}
