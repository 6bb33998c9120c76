/*
 * Builds ViewModels by resolving them from a Koin scope instead of calling a constructor, using
 * the stored class and qualifier.
 */
package koin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ScopedViewModelFactory(
    private val kClass: KClass<*>,
    private val scope: org.koin.core.scope.Scope,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val params: (() -> org.koin.core.parameter.ParametersHolder)?,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val holder = lf0.ViewModelExtrasFactory(params, extras)

        // The requested modelClass is ignored: kClass decides what is resolved, and the result is
        // cast to T unchecked. The holder built from params and extras is passed in as the
        // definition's parameters.
        return scope.get(
            kClass,
            qualifier,
            { holder }
        ) as T
    }
}
