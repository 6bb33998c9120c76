package mealplanmodel

/** A dietary restriction in the domain model; `app.model4.ModelBundle` carries a list of them as its items. */
enum class DietaryRestriction { LactoseFree, GlutenFree, Unknown }
