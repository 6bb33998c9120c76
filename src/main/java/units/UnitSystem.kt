package units

/**
 * The unit system the user picked in the quiz; id is what the answer stores under the measurement
 * system key, and equals the name.
 */
enum class UnitSystem(val id: String) {
    METRIC("METRIC"),
    IMPERIAL("IMPERIAL"),
}
