package fitness

/** The goal the plan settings offer, as their goal list names it: app.profile.model.FitnessGoal (the one app.sylalio.lambda.MultiLambda's goal rows read). */
typealias FitnessGoal = app.profile.model.FitnessGoal
