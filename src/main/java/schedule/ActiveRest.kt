package schedule

/** An active rest's row (its id, name, description, image and purpose), as its date relation's query loads it. */
typealias ActiveRest = app.workout6.PurposeDetails
