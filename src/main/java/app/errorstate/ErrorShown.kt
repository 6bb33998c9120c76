package app.errorstate

/** The error a form shows after a failed request, under the name app.onboarding2.StateSelector asks for (its selector 1). */
typealias ErrorShown = app.password.ErrorState
