package formatters

import android.content.Context
import androidx.annotation.StringRes
import app.sylalio.android.R
import numbers.formatNumber
import numbers.normalize
import quantities.ImperialLength

/** An amount in the unit whose symbol is [unitRes], with the number of decimals that suits the unit. */
data class FormattedValue(@StringRes val unitRes: Int, val value: Float, val decimals: Int)

/** Lengths: an amount with its unit symbol, and an imperial length as whole feet or inches. */
class LengthFormatter {
    fun format(value: FormattedValue, context: Context, omitSymbol: Boolean): String {
        val symbol = if (omitSymbol) "" else context.getString(value.unitRes)
        return "${value.value.normalize().formatNumber()} $symbol".trim()
    }

    companion object {
        /** Whole feet from 12 inches up, unless [forceShort] keeps inches. */
        fun toFormattedValue(length: ImperialLength, forceShort: Boolean): FormattedValue =
            if (length.inches >= 12 && !forceShort) {
                FormattedValue(R.string.unit_ft, (length.inches / 12).toInt().toFloat(), 0)
            } else {
                FormattedValue(R.string.unit_in, length.inches, 0)
            }
    }
}

// The other units' formatters, which measure.MeasureFormatter creates once and formats inline.
class CupFormatter
class WeightFormatter
class BarFormatter
class PieceFormatter
class CountFormatter
class PortionFormatter
class SliceFormatter
class SpoonFormatter
class TableSpoonFormatter
class KcalFormatter
class VolumeFormatter
