package formatting

import android.content.Context
import measure.MeasureFormatter
import measure.MeasurementUnit

/** An amount of energy in kcal. */
typealias CalorieValue = measure.KcalUnit

/** A weight in the unit system it was converted to. */
typealias MeasureValue = measure.Weight

/** [value] as [MeasureFormatter] writes it, without its unit's symbol when [omitSymbol]. */
fun formatValue(value: MeasurementUnit, context: Context, omitSymbol: Boolean = false): String =
    MeasureFormatter.format(value, context, omitSymbol)
