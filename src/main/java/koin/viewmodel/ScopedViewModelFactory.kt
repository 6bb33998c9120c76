package koin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ScopedViewModelFactory(
    private val kClass: KClass<*>,
    private val scope: yf0.a,
    private val qualifier: wf0.a?,
    private val params: (() -> Any?)?,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Params and creation extras are bundled so the scope resolver receives them through a
        // single lambda.
        val holder = lf0.a(params, extras)

        // The cast is unchecked, so a mismatch between kClass and modelClass surfaces later as a
        // ClassCastException.
        return scope.a(
            { holder },
            kClass,
            qualifier
        ) as T
    }
}
