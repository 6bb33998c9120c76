package app.onboarding3

import analytics.Analytics

/** The analytics the onboarding's slide actions track their events with. */
internal val Q4OnboardingViewModel.eventTracker: Analytics
    get() = analytics
