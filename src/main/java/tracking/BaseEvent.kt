package tracking

/** An event that carries a workout: the parameter names its id and its value go under. */
interface BaseEvent {
    val idKey: String
    val valueKey: String
}
