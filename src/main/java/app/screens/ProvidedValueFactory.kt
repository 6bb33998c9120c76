@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import kotlinx.serialization.internal.ObjectSerializer

/**
 * Default values and lazies' initializers, chosen by [index]. Case 15 is the default of
 * app.config.AppConstants' composition local, which has none: reading the local where nothing
 * provides it fails (as app.cache.release.LocalNavigatorDefault does). Cases 0 to 2 are the
 * serializers of the specific screen types MMTargetArea, UMGenerate and UMNotification (the others'
 * are serialization.SerializerFactory's). The other cases belong to callers still left out of the build.
 */
class ProvidedValueFactory(private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> ObjectSerializer("MMTargetArea", MMTargetArea.INSTANCE, emptyArray())
        1 -> ObjectSerializer("UMGenerate", UMGenerate.INSTANCE, emptyArray())
        2 -> ObjectSerializer("UMNotification", UMNotification.INSTANCE, emptyArray())
        15 -> error("CompositionLocal shared not provided")
        else -> throw IllegalArgumentException("No value for case $index")
    }
}
