package app.hormone

/**
 * How strongly one hormone acts in a cycle phase; Unknown when the phase is not known.
 */
enum class HormonePriority { Low, Normal, High, Unknown }
