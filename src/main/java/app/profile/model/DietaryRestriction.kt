package app.profile.model

/** A dietary restriction for the meal plan; None is no restriction, Unknown one the app can't name. */
enum class DietaryRestriction { None, LactoseFree, GlutenFree, Unknown }
