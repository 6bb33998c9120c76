/*
 * Turns a Kotlin class reference into a name string using Koin's platform class-name lookup.
 */
package qf0

import kotlin.reflect.KClass as d_2
import org.koin.mp.KoinPlatformTools

object a : (d_2<*>) -> String {
    override fun invoke(clazz: d_2<*>): String = KoinPlatformTools.getClassName(clazz)
}
