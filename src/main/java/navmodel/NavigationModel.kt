package navmodel

import android.os.Parcel
import app.parcel.ParcelWrapper
import events.OnboardingPage

/**
 * A Q4 onboarding entry opened at one of its pages ([page]), as the plan's details button opens it;
 * read back within the process, so it has no CREATOR.
 */
class NavigationModel(val page: OnboardingPage) : ParcelWrapper() {
    override fun getModel(): OnboardingPage = page
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(page.name)
    }
}
