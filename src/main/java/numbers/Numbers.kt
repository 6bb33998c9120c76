package numbers

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt

/** The amount rounded to the two decimals that are shown. */
fun Float.normalize(): Float = (this * 100).roundToInt() / 100f

/** The count a plural resource is chosen by: a whole amount as it is, a fraction as the next whole count. */
fun Float.quantityOf(): Int = ceil(this).toInt()

/** The amount without a trailing ".0": 2.0 prints as 2, 2.5 as 2.5. */
fun Float.formatNumber(): String = if (this % 1f == 0f) toInt().toString() else toString()

/** The amount with at most two decimals, in the device locale's decimal sign. */
fun Float.formatDecimal(): String = DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.getDefault())).format(this)
