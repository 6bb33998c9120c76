package mealplan.room

/**
 * One of the four segments (weeks) of a meal plan.
 */
enum class MealSegment { Segment1, Segment2, Segment3, Segment4 }
