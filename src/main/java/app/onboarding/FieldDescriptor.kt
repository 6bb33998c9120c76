package app.onboarding

import kotlin.reflect.KClass

/**
 * Describes a kind of profile field by its class.
 */
class FieldDescriptor(val kClass: KClass<*>)
