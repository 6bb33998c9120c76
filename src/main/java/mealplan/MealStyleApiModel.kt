package mealplan

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The meal style as the plan network API sends it; the names are the wire values, UNKNOWN stands for any other value. */
@Serializable
@SerialName("app.sylalio.feature.plan.network.model.mealplan.MealStyleApiModel")
enum class MealStyleApiModel { OMNIVORE, VEGETARIAN, VEGAN, UNKNOWN }
