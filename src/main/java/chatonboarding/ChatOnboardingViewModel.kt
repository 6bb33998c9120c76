package chatonboarding

/** The chat onboarding's view model (commonui.ChatOnboardingScreen): app.analytics2's one-to-one chat onboarding. */
typealias ChatOnboardingViewModel = app.analytics2.OneToOneChatOnboardingViewModel
