/*
 * Turns a MeasurementUnit into display text by matching its concrete type in one when expression.
 * Most branches normalize the value, format the number and append a unit symbol read from Android
 * resources, using a plural form chosen by quantity where the unit has one. Weight, volume and
 * metric length switch to the larger unit once the amount reaches a threshold, unless forceShort
 * is set. omitSymbol replaces the symbol with an empty string, and trim then removes the space
 * left behind. The object holds only lazily created formatters, so calls need no set order.
 */
package measure

import android.content.Context
import app.sylalio.android.R
import formatters.BarFormatter
import formatters.CountFormatter
import formatters.CupFormatter
import formatters.FormattedValue
import formatters.KcalFormatter
import formatters.LengthFormatter
import formatters.PieceFormatter
import formatters.PortionFormatter
import formatters.SliceFormatter
import formatters.SpoonFormatter
import formatters.TableSpoonFormatter
import formatters.VolumeFormatter
import formatters.WeightFormatter
import numbers.formatDecimal
import numbers.formatNumber
import numbers.normalize
import numbers.quantityOf
import quantities.ImperialLength
import quantities.ImperialVolume
import quantities.ImperialWeight
import quantities.MetricLength
import quantities.MetricVolume
import quantities.MetricWeight
import java.util.Locale

object MeasureFormatter {

    /**
     * Each formatter is built on the first access to its property and reused after that.
     */
    private val cupFormatter by lazy { CupFormatter() }
    private val weightFormatter by lazy { WeightFormatter() }
    private val barFormatter by lazy { BarFormatter() }
    private val pieceFormatter by lazy { PieceFormatter() }
    private val countFormatter by lazy { CountFormatter() }
    private val portionFormatter by lazy { PortionFormatter() }
    private val sliceFormatter by lazy { SliceFormatter() }
    private val spoonFormatter by lazy { SpoonFormatter() }
    private val tableSpoonFormatter by lazy { TableSpoonFormatter() }
    private val kcalFormatter by lazy { KcalFormatter() }
    private val volumeFormatter by lazy { VolumeFormatter() }
    private val lengthFormatter by lazy { LengthFormatter() }

    /**
     * The result is the number, a space and the symbol. For example, a MetricWeight of 1500
     * becomes 1.5 with the kg string, or 1500 with the g string when forceShort is true. With
     * omitSymbol the symbol is empty and only the number remains after trim.
     */
    fun format(
        unit: MeasurementUnit,
        context: Context,
        omitSymbol: Boolean = false,
        forceShort: Boolean = false
    ): String {
        return when (unit) {
            is BarUnit -> {
                // The plural form is chosen from the quantity of the normalized value, which is
                // the same value that gets printed.
                val normalized = unit.value.normalize()
                val quantity = normalized.quantityOf()
                val symbol = if (omitSymbol) "" else context.resources.getQuantityString(R.plurals.unit_bar, quantity)
                "${normalized.formatNumber()} $symbol".trim()
            }

            is CountUnit -> {
                // Counts are printed as a bare integer with no symbol, so neither omitSymbol nor
                // forceShort changes this result.
                unit.value.toInt().toString()
            }

            is CupUnit -> {
                // The plural form comes from the normalized value, while the printed number is
                // formatDecimal of the value as given.
                val quantity = unit.value.normalize().quantityOf()
                val symbol = if (omitSymbol) "" else context.resources.getQuantityString(R.plurals.unit_cup, quantity)
                "${unit.value.formatDecimal()} $symbol".trim()
            }

            is KcalUnit -> {
                val normalized = unit.value.normalize()
                // Kilocalories use one fixed string rather than a plural, so no quantity is
                // computed.
                val symbol = if (omitSymbol) "" else context.getString(R.string.unit_kcal)
                "${normalized.formatNumber()} $symbol".trim()
            }

            is PieceUnit -> {
                // This follows the cup pattern: the plural comes from the normalized value and the
                // number from the raw value.
                val quantity = unit.value.normalize().quantityOf()
                val symbol = if (omitSymbol) "" else context.resources.getQuantityString(R.plurals.unit_piece, quantity)
                "${unit.value.formatDecimal()} $symbol".trim()
            }

            is PortionUnit -> {
                val normalized = unit.value.normalize()
                val quantity = normalized.quantityOf()
                val symbol = if (omitSymbol) "" else context.resources.getQuantityString(R.plurals.unit_portion, quantity)
                "${normalized.formatNumber()} $symbol".trim()
            }

            is RawUnit -> {
                // Raw values print only the normalized number, and both flags are ignored.
                unit.value.normalize().formatNumber()
            }

            is SliceUnit -> {
                // Slices, spoons and tablespoons take the quantity from the value as given,
                // without normalize.
                val quantity = unit.value.quantityOf()
                val symbol = if (omitSymbol) "" else context.resources.getQuantityString(R.plurals.unit_slice, quantity)
                "${unit.value.formatDecimal()} $symbol".trim()
            }

            is SpoonUnit -> {
                val quantity = unit.value.quantityOf()
                val symbol = if (omitSymbol) "" else context.resources.getQuantityString(R.plurals.unit_spoon, quantity)
                "${unit.value.formatDecimal()} $symbol".trim()
            }

            is TableSpoonUnit -> {
                val quantity = unit.value.quantityOf()
                val symbol = if (omitSymbol) "" else context.resources.getQuantityString(R.plurals.unit_table_spoon, quantity)
                "${unit.value.formatDecimal()} $symbol".trim()
            }

            is Weight -> {
                // This when is an expression with no else branch, so it compiles only if
                // ImperialWeight and MetricWeight cover every WeightValue subtype.
                when (val v = unit.value) {
                    is ImperialWeight -> {
                        // Sixteen ounces or more switch to pounds. For example, 20 becomes 1.25
                        // with the lbs string, while 12 stays as 12 oz. forceShort keeps ounces at
                        // any size.
                        val r = if (v.amount >= 16 && !forceShort) {
                            FormattedValue(R.string.unit_lbs, v.amount / 16f, 2)
                        } else {
                            FormattedValue(R.string.unit_oz, v.amount, 2)
                        }
                        val normalized = r.value.normalize()
                        // The symbol comes from the resource id stored in r, so it always matches
                        // the unit chosen by the branch above.
                        val symbol = if (omitSymbol) "" else context.getString(r.unitRes)
                        "${normalized.formatNumber()} $symbol".trim()
                    }

                    is MetricWeight -> {
                        // At 1000 g or more the weight switches to kilograms, so 2500 becomes 2.5
                        // kg and 999 stays 999 g.
                        val r = if (v.amount >= 1000 && !forceShort) {
                            FormattedValue(R.string.unit_kg, v.amount / 1000f, 2)
                        } else {
                            FormattedValue(R.string.unit_g, v.amount, 2)
                        }
                        val normalized = r.value.normalize()
                        val symbol = if (omitSymbol) "" else context.getString(r.unitRes)
                        "${normalized.formatNumber()} $symbol".trim()
                    }
                }
            }

            is Volume -> {
                when (val v = unit.value) {
                    is ImperialVolume -> {
                        // At 128 ounces or more the volume switches to gallons. For example, 192
                        // becomes 1.5 with the gal string. Below 128, the same oz string used for
                        // weight applies.
                        val r = if (v.amount >= 128 && !forceShort) {
                            FormattedValue(R.string.unit_gal, v.amount / 128f, 1)
                        } else {
                            FormattedValue(R.string.unit_oz, v.amount, 1)
                        }
                        val normalized = r.value.normalize()
                        val symbol = if (omitSymbol) "" else context.getString(r.unitRes)
                        "${normalized.formatNumber()} $symbol".trim()
                    }

                    is MetricVolume -> {
                        // Millilitres become litres from 1000 upward, so 2500 becomes 2.5 with the
                        // l string.
                        val r = if (v.amount >= 1000 && !forceShort) {
                            FormattedValue(R.string.unit_l, v.amount / 1000f, 1)
                        } else {
                            FormattedValue(R.string.unit_ml, v.amount, 1)
                        }
                        val normalized = r.value.normalize()
                        val symbol = if (omitSymbol) "" else context.getString(r.unitRes)
                        "${normalized.formatNumber()} $symbol".trim()
                    }
                }
            }

            is Length -> {
                // As with weight and volume, the two branches must cover every LengthValue subtype
                // for this when to compile.
                when (val v = unit.value) {
                    is ImperialLength -> {
                        // The whole length and the inches left over after full feet, joined
                        val remainingInches = v.inches % 12
                        // Both parts go through lengthFormatter with the same forceShort and
                        // omitSymbol, joined by one space. The second part carries the inches
                        // modulo 12, so 70 inches gives 10 for that part.
                        String.format(
                            Locale.getDefault(),
                            "%s %s",
                            lengthFormatter.format(LengthFormatter.toFormattedValue(v, forceShort), context, omitSymbol),
                            lengthFormatter.format(LengthFormatter.toFormattedValue(ImperialLength(remainingInches), forceShort), context, omitSymbol)
                        )
                    }
                    is MetricLength -> {
                        // From 100 cm upward the length is shown in metres, so 250 becomes 2.5
                        // with the m string, and 99 stays in centimetres.
                        val r = if (v.amount >= 100 && !forceShort) {
                            FormattedValue(R.string.unit_m, v.amount / 100f, 0)
                        } else {
                            FormattedValue(R.string.unit_cm, v.amount, 0)
                        }
                        // Metric length hands the chosen FormattedValue to lengthFormatter rather
                        // than building the string here, so the final text depends on that
                        // formatter.
                        lengthFormatter.format(r, context, omitSymbol)
                    }
                }
            }

            // MeasurementUnit is a Java interface: any other unit fails as a compiled sealed 'when' does.
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
