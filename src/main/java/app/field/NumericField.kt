/*
 * Describes one numeric field with its accessor, minimum width, maximum value, optional default
 * and format reference, and derives how many digits the maximum needs.
 */
package app.field

import ui.timepicker.FieldRef

class NumericField(
    val accessor: FieldOption,
    val minWidth: Int,
    val maxValue: Int,
    name: String = accessor.name,
    private val defaultValue: Int? = null,
    val formatField: FieldRef? = null,
) : FieldDefinition() {
    /**
     * The name parameter defaults to accessor.name, so the field keeps the accessor's name unless
     * overridden.
     */
    private val fieldName: String = name

    override fun getOption(): FieldOption {
        return accessor
    }

    override fun getDefaultValue(): Int? = defaultValue

    override fun getName(): String {
        return fieldName
    }

    override fun getType(): FieldRef? = formatField

    // Number of digits needed to write maxValue
    val digits: Int = when {
        // Values below ten, including negatives, need one digit; 59 gives 2, 999 gives 3, and 1000
        // or more fails at construction.
        maxValue < 10 -> 1
        maxValue < 100 -> 2
        maxValue < 1000 -> 3
        else -> throw IllegalArgumentException("Max value $maxValue is too large")
    }
}
