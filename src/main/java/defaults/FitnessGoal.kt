package defaults

/** The profile's fitness goal, under the name the goal list's rows (app.sylalio.lambda.MultiLambda's case 0) import. */
typealias FitnessGoal = app.profile.model.FitnessGoal
