/*
 * Supplies a ViewModelProvider.Factory singleton that builds any requested ViewModel from its
 * class alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lifecycle2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders as ViewModelCreator

object ViewModelFactory:ViewModelProvider.Factory
{
    // The creation extras are ignored; only the Java class of the KClass is passed on.
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = ViewModelCreator.createViewModel<T>(
        modelClass.java
    )
}
