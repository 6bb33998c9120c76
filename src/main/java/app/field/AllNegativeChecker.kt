package app.field

import ui.timepicker.TimeFieldModel

class AllNegativeChecker(
    private val structure: SignedFormatStructure
) : (Any) -> Boolean {
    /**
     * True when at least one sign field is negative and, wherever a sign field is not,
     * the model has no non-zero hour, minutes or seconds
     */
    override fun invoke(model: Any): Boolean {
        var signEdited = false
        var anyPositive = false
        for (ref in structure.signFields) {
            if (ref.source.getFieldValue(model) == true) {
                signEdited = true
            } else {
                // Reached only when a sign field is not true; a model that is not a TimeFieldModel
                // throws ClassCastException here.
                val time = model as TimeFieldModel
                if (time.hour().nullIfZero != null ||
                    time.minutes().nullIfZero != null ||
                    time.seconds().nullIfZero != null
                ) {
                    anyPositive = true
                }
            }
        }
        // One non-zero time part anywhere outweighs every negative sign.
        return signEdited && !anyPositive
    }
}

/**
 * Zero becomes null so a zero part counts as unset; e.g. 0 gives null, 5 gives 5.
 */
inline val Int?.nullIfZero: Int? get() = if (this == 0) null else this
