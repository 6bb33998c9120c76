package outlines

import androidx.compose.runtime.Composer

/**
 * Code the minifier pulled out of compiled Compose bodies into shared helpers (mealplan.MealPlanSettingsSection
 * calls them), each doing what that expansion does through the public Composer API. A closing flag
 * is true for endNode() and false for endReplaceGroup(), as xd0.u_2.A takes them.
 */
object ComposeOutlines {
    /** The string [id] read within a replace group [key]; [isNode] closes it. */
    fun stringResourceGroup(composer: Composer, key: Int, id: Int, invokeComposer: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = q20.i_2.I0(id, invokeComposer)
        end(composer, isNode)
        return text
    }

    /** Runs [content] with its [changed] mask, then closes the two groups it sits in. */
    fun invokeContent(changed: Int, content: Function2<Composer, Int, Unit>, composer: Composer, firstIsNode: Boolean, secondIsNode: Boolean) {
        content.invoke(composer, changed)
        end(composer, firstIsNode)
        end(composer, secondIsNode)
    }

    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }
}
