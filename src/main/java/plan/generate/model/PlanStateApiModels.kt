package plan.generate.model

/** The fitness plan's state as user/status answers it: app.model6's Wrapper, which its serializer names BelreBexStateApiModel. */
typealias FitnessPlanStateApiModel = app.model6.Wrapper

/** The meal plan's state as meal-plan/status answers it: app.model6's LinkedItem, which its serializer names MealPlanStateApiModel. */
typealias MealPlanStateApiModel = app.model6.LinkedItem
