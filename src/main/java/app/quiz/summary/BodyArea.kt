package app.quiz.summary

/** The body zones the body area picker's figure marks, in the order its dots are drawn. */
enum class BodyArea {
    BACK,
    PECS,
    ARMS,
    BELLY,
    LEGS,
}
