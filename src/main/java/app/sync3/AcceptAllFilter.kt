package app.sync3

import wb0.FilterItem

/**
 * Keeps every item, so filtering with it changes nothing.
 */
object AcceptAllFilter : Function1<FilterItem, Boolean> {
    override fun invoke(it: FilterItem) = true
}
