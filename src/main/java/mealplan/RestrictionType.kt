package mealplan

/** A dietary restriction as the onboarding's restriction answers name it. */
typealias RestrictionType = app.profile.model.DietaryRestriction
