/*
 * Finds the app's main NavHostController by reflection. It starts from the ComposeView under the
 * activity's content view and searches depth first through array elements and the non-static,
 * non-primitive fields of androidx.compose objects and their androidx superclasses. It returns the
 * first controller whose graph has a "main" node.
 */
package testing

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController

/** The main container's nav controller: the one remembered in the composition whose graph holds "main". */
fun AppDriver.mainGraphController(): NavHostController {
    val view = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    val seen = java.util.IdentityHashMap<Any, Unit>()
    fun search(value: Any?, depth: Int): NavHostController? {
        // The identity map visits each object once, so reference cycles end; depth past 8 stops a
        // branch.
        if (value == null || depth > 8 || seen.put(value, Unit) != null) return null
        if (value is NavHostController) return value.takeIf { it.graph.findNode("main") != null }
        // Array elements are searched at the same depth, so an array does not use up a level.
        if (value is Array<*>) return value.firstNotNullOfOrNull { search(it, depth) }
        if (!value.javaClass.name.startsWith("androidx.compose")) return null
        return generateSequence<Class<*>>(value.javaClass) { it.superclass?.takeIf { c -> c.name.startsWith("androidx.") } }.flatMap { it.declaredFields.asSequence() }
            .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) && !it.type.isPrimitive }
            .firstNotNullOfOrNull { field -> field.isAccessible = true; search(field.get(value), depth + 1) }
    }
    // An IllegalStateException is thrown when no controller has "main".
    return search(view, 0) ?: error("no main graph controller")
}
