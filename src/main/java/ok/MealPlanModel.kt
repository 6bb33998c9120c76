/*
 * A meal plan held as four List<Any> segments, with data-class value equality.
 */
package ok

data class MealPlanModel(
    val segment1: List<Any>,
    val segment2: List<Any>,
    val segment3: List<Any>,
    val segment4: List<Any>,
)
