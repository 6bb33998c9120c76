package app.parcel

import android.os.Parcel
import android.os.Parcelable
import model.Model

// The Q4 onboarding's entries (app.onboarding3.completeOnboarding): where the finished onboarding
// leads. Each is written into a bundle and read back within the process, so none has a CREATOR.

/** Opened from the cycle flow: the onboarding goes on to the Q4 cycle screen. */
class FlowContinuation(private val analyticsModel: Model) : ParcelWrapper() {
    override fun getModel(): Model = analyticsModel
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

/** Opened from a workout's start button: the onboarding goes on to the player with [navigationModel]. */
class PlayerParcel(private val analyticsModel: Model, val navigationModel: Parcelable) : ParcelWrapper() {
    override fun getModel(): Model = analyticsModel
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(navigationModel, flags)
    }
}

/** Opened from a workout card: the onboarding goes on to the workout's description. */
class WorkoutDescriptionParcel(private val analyticsModel: Model, val navigationModel: Parcelable) : ParcelWrapper() {
    override fun getModel(): Model = analyticsModel
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(navigationModel, flags)
    }
}

/** Opened from the inbox: the onboarding only closes (an event to its screen). */
class InboxParcel(private val analyticsModel: Model) : ParcelWrapper() {
    override fun getModel(): Model = analyticsModel
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
