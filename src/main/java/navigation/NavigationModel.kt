package navigation

/** A 4Q onboarding entry opened at one of its pages, under the name flowui.OnboardingFlowScreen's restart lambda imports. */
typealias NavigationModel = navmodel.NavigationModel
