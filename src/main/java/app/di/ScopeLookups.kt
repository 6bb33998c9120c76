package app.di

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The instance of [clazz] under [qualifier] that the scope resolves, made with [parameters] (Koin's
 * `Scope.get` in the compiled form the module code of this package calls it).
 */
fun <T> Scope.a(parameters: (() -> ParametersHolder)?, clazz: KClass<*>, qualifier: Qualifier?): T = get(clazz, qualifier, parameters)

/** Koin's `Scope.get` with the name the module code of this package gives its parameters argument. */
fun <T> Scope.get(clazz: KClass<*>, qualifier: Qualifier?, extraProperties: (() -> ParametersHolder)?): T =
    get(clazz, qualifier, extraProperties)

/** Koin's `Scope.get` with its parameters argument first, as `DefinitionDispatcher` and `HomeViewModel` call it. */
fun <T> Scope.get(parameters: (() -> ParametersHolder)?, clazz: KClass<*>, qualifier: Qualifier?): T =
    get(clazz, qualifier, parameters)

/** Koin's `Scope.getProperty`, under the name the module code of this package calls it (a missing property throws). */
fun Scope.d(key: String): Any = getProperty<Any>(key)
