package userproperty

/** The analytics user property that keeps the unit system chosen in a Sylalio quiz. */
object UnitSystemProperty {
    val key: String? = "unit_system"
}

/** The analytics user property that keeps the unit system chosen in a MadMuscles quiz. */
object MeasurementUnitProperty {
    val key: String? = "measurement_unit"
}

/** The analytics user property that keeps the unit system chosen in a Unimeal quiz. */
object UnitPreference {
    val key: String? = "unit_preference"
}
