package lf0

import androidx.lifecycle.e1_2
import androidx.lifecycle.h1_2
import kotlin.reflect.KClass
import y4.c_2

/**
 * Starts with a copy of the parent factory's entries if one is supplied, otherwise with an empty
 * list.
 */
class ViewModelExtrasFactory(
    factory: (() -> vf0.a?)?,
    val extras: c_2,
) : vf0.a(factory?.invoke()?.a?.toMutableList() ?: arrayListOf()) {
    // An e1_2 is built from the extras; any other type is resolved by the parent holder.
    @Suppress("UNCHECKED_CAST")
    override fun <T> c(clazz: KClass<*>): T? =
        if (clazz == e1_2::class) {
            h1_2.c(extras) as T
        } else {
            super.c(clazz)
        }
}
