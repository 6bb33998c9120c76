package lf0

import androidx.lifecycle.SavedStateHandle as e1_2
import androidx.lifecycle.createSavedStateHandle
import kotlin.reflect.KClass
import androidx.lifecycle.viewmodel.CreationExtras as c_2
import org.koin.core.parameter.ParametersHolder

/**
 * Starts with a copy of the parent factory's entries if one is supplied, otherwise with an empty
 * list.
 */
class ViewModelExtrasFactory(
    factory: (() -> ParametersHolder?)?,
    val extras: c_2,
) : ParametersHolder(factory?.invoke()?.values?.toMutableList() ?: arrayListOf()) {
    // An e1_2 is built from the extras; any other type is resolved by the parent holder.
    @Suppress("UNCHECKED_CAST")
    override fun <T> getOrNull(clazz: KClass<*>): T? =
        if (clazz == e1_2::class) {
            extras.createSavedStateHandle() as T
        } else {
            super.getOrNull(clazz)
        }
}
