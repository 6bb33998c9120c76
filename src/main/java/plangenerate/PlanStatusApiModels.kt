package plangenerate

// Whether the plan generator could build a plan, as its API sends it (OK, MISSING_QUIZ_DATA, MISSING_PLAN: the
// serial names measure.FormatterFactory gives them).

enum class BelreBexStatusApiModel { Ok, MissingQuizData, MissingPlan }

enum class MealPlanStatusApiModel { Ok, MissingQuizData, MissingPlan }
