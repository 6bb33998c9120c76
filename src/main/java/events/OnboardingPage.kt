package events

import model.Model

/** The Q4 onboarding's page it is opened at, its analytics model. */
enum class OnboardingPage : Model {
    Q4DetailsPage,
}
