package media

/** The source of the plan's workout images, handed through the meal plan tab to its workout rows. */
interface WorkoutImageProvider
