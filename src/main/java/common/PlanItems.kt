package common

import workout.PlanItem

/** A plan workout type as the type lists hold their items: by the type's key, which is also the option's id. */
fun toItemModel(item: PlanItem): String = item
