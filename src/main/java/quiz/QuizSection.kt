package quiz

/** A quiz's section, under which its steps are grouped, in the order the quiz builder adds them. */
sealed interface QuizSection

/** The fitness goal. */
data object GoalSection : QuizSection

/** The workouts: involvement, frequency, kinds and days. */
data object FitnessSection : QuizSection

/** The cycle: its start, the period's and the cycle's lengths, and the name. */
data object CycleSection : QuizSection

/** The meals and the body: meal preference, restrictions, meals a day, age, weights and height. */
data object MealSection : QuizSection
