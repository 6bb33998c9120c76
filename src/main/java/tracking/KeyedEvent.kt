package tracking

/** A keyed event (the congrats' clicks): the parameter names its id and its value go under. */
interface KeyedEvent {
    val idKey: String
    val valueKey: String
}
