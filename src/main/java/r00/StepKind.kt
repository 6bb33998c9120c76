package r00

/** The kind of the quiz step whose configuration is built from the choices. */
enum class StepKind {
    Select,
    MultiSelect,
    Scale,
    Other,
}
