package app.workout5

/**
 * Pairs an equipment type with its display name.
 */
data class WorkoutEquipment(
    val type: EquipmentType,
    val name: String,
) {}
