package units

/** The unit system the user wants quantities shown in, e.g. on the shopping list. */
enum class DesiredUnitSystem { Metric, Imperial }
