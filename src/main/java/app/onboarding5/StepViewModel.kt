package app.onboarding5

import android.content.Context

/** A view model of steps that its screen's continue button moves on (the onboarding's and the quiz's). */
interface StepViewModel {
    /** Goes on from the current step: to the next one, or ends the steps after the last. */
    fun proceed(context: Context)
}
