package measure

/** A decimal value to split into its whole part and its hundredths (utils.splitDecimal). */
@JvmInline
value class DecimalNumber(val value: Float)
