package units

/** A weight in kilograms, as the weight inputs show it (the profile stores grams: [StoredWeight]). */
@JvmInline
value class Kilograms(val value: Float)
