package userstate

/** The plan the user follows, under the name the phase navigation's restart lambda (app.compose.lambdas.PhaseNavigationLambda) gives it. */
typealias PlanCategory = user.PlanCategory
