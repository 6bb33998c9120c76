package itembuilder

/**
 * A wheel's or a row's item content in its compiled form: a composable BoxScope.(item, index) lambda
 * (the scope, the item, its index, the composer, the changed mask), as picker.PickerItemContent calls it.
 */
typealias ItemBuilder = Function5<Any?, Any?, Any?, Any?, Any?, Any?>
