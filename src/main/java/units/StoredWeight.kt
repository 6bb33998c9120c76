package units

/** A weight as the profile stores and sends it: in grams, as [Weight] holds it. */
@JvmInline
value class StoredWeight(val value: Float)
