package hq

/** A kind of workout the user picked at registration; Unknown is an answer the app can't name. */
enum class RegistrationWorkoutType {
    Cardio,
    Strength,
    Hiit,
    Circuits,
    Yoga,
    Pilates,
    WallPilates,
    ChairYoga,
    Barre,
    Somatic,
    Unknown,
}
