package model

/**
 * The analytics model that a Q4 onboarding entry (app.parcel.ParcelWrapper) carries beside where it
 * leads; nothing reads its members yet.
 */
interface Model

/** The 4Q onboarding opened from today's workout on the home. */
object TodayWorkout : Model
