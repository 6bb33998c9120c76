package hq

/** The fitness goal answered at registration. */
enum class Goal {
    LoseWeight,
    StayFit,
    BuildMuscles,
    FocusOnYoga,
    FocusOnPilates,
    FocusOnWallPilates,
    FocusOnChairYoga,
    FocusOnSomatic,
}
