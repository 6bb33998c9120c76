/*
 * Fills a three-argument composable slot in two ways around one captured state holder. With
 * caseIndex 0 it casts the visibility scope it is given, remembers two callbacks built over
 * selectedTab and passes them to the calendar action buttons. With any other index it treats p1 as
 * the tab positions and draws the indicator under the tab whose index selectedTab holds.
 */
package app.onboarding4

import ac0.CalendarComposablesKt
import app.mealplan2.TabIndicatorKt
import x0.Composer
import x0.ComposerImpl

// Case 0 shows the action buttons inside an animated visibility scope; otherwise draws the selected tab indicator.
class TabIndicatorLambda(
    @JvmField val selectedTab: x0.n3_2<*>,
    @JvmField val caseIndex: Int,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p1 as androidx.compose.animation.AnimatedVisibilityScope
                val composer = p2 as Composer?
                (p3 as Number).toInt()
                // The composer must be the concrete ComposerImpl, since the remembered-value calls
                // below go through it; a null composer fails this cast.
                val composerImpl = composer as ComposerImpl
                // Each callback lives in its own replaceable group, opened and closed in pairs,
                // and is rebuilt only when the composer reports selectedTab changed or the slot
                // still holds Composer.Empty, so the same lambda instance survives ordinary
                // recompositions.
                composerImpl.startReplaceableGroup(-1025285178)
                val firstChanged = composerImpl.changed(selectedTab)
                var firstRemembered = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (firstChanged || firstRemembered === empty) {
                    firstRemembered = app.dashboard.StateActionLambda(selectedTab, 13)
                    composerImpl.updateRememberedValue(firstRemembered)
                }
                val firstAction = firstRemembered as () -> Unit
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(-1025283644)
                val secondChanged = composerImpl.changed(selectedTab)
                var secondRemembered = composerImpl.rememberedValue()
                if (secondChanged || secondRemembered === empty) {
                    secondRemembered = app.dashboard.StateActionLambda(selectedTab, 14)
                    composerImpl.updateRememberedValue(secondRemembered)
                }
                val secondAction = secondRemembered as () -> Unit
                composerImpl.endReplaceableGroup()
                // The remembered callbacks fill the second and fifth parameters, and the other
                // slots are left null.
                CalendarComposablesKt.ActionButtons(
                    null,
                    firstAction,
                    null,
                    null,
                    secondAction,
                    null,
                    composerImpl,
                    0,
                    45
                )
                return Unit
            }
            else -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as Composer?
                (p3 as Number).toInt()
                val defaultIndicator: androidx.compose.runtime.saveable.Saver<*, *> = TabIndicatorKt.defaultIndicator
                // The index read from selectedTab is checked against the list size before use:
                // with three tabs, a value of 1 draws under tabPositions[1] and a value of 3 draws
                // nothing.
                if ((selectedTab.value as Number).toInt() < tabPositions.size) {
                    val tabPosition = tabPositions[(selectedTab.value as Number).toInt()] as androidx.compose.material3.TabPosition
                    TabIndicatorKt.TabIndicator(
                        with(androidx.compose.material3.TabRowDefaults) { androidx.compose.ui.Modifier.tabIndicatorOffset(tabPosition) },
                        composer,
                        0,
                        0
                    )
                }
                return Unit
            }
        }
    }
}
