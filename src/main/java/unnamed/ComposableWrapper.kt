/*
 * Replays one of thirteen stored composable calls: the constructor keeps three untyped slots, a
 * flags Int and a kind, and invoke casts the slots by kind before calling the target. Only the
 * fallback branch reads the changed Int passed to invoke, using it to skip rendering when the
 * composer is skipping.
 */
package unnamed

import cards.CardSection
import app.compose.animation.ComposableContent
import focus.StateHolder
import formatting.ListFormatter
import foundation.ItemHost
import foundation.ListScope
import foundation.ListState
import graphics.Layer
import graphics.LayerHost
import headers.HeaderHolder
import layout.LayoutState
import material.SurfaceColors
import material.SurfaceScope
import material.SurfaceStyle
import nodes.Owner
import pager.PagerStateHolder
import platform.OwnerContent
import platform.PlatformSettings
import rows.ItemRows
import runtime.ComposeHelpers
import runtime.Composer
import runtime.ComposerImpl
import screens.Screen
import app.core2.Renderer
import sections.SectionList
import promo.config.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class ComposableWrapper(val receiver: Any?, val argument: Any?, val extra: Any?, val flags: Int, val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as Composer, (p2 as Number).toInt())
    }
    operator fun invoke(p1: Composer, changed: Int) {
        val kind = kind; val flags = flags; val nested = extra; val p2 = argument; val receiver = receiver;
        when(kind) { 
            // Kinds 0 to 4 and 6 to 8 set the low bit of flags before updateChangedFlags, e.g.
            // flags 2 passes 3 into it.
            0 -> PagerStateHolder.pager(receiver as Modifier, p2, nested as Function0<*>, p1, ComposeHelpers.updateChangedFlags(flags or 1))
            1 -> ItemRows.row(receiver as ListScope, p2 as ListState, nested as LayoutState, p1, ComposeHelpers.updateChangedFlags(flags or 1))
            2 -> (receiver as ItemHost).item(p2, nested as Function2<*, *, *>, p1, ComposeHelpers.updateChangedFlags(flags or 1))
            3 -> kotlin.jvm.internal.p_2.k(receiver as Modifier, p2 as SurfaceColors, nested as Function2<*, *, *>, p1, ComposeHelpers.updateChangedFlags(flags or 1))
            4 -> kotlin.jvm.internal.p_2.l(receiver as SurfaceScope, p2 as SurfaceStyle, nested as Function2<*, *, *>, p1, ComposeHelpers.updateChangedFlags(flags or 1))
            // the changed flags are updated before the low bit is set here
            5 -> (receiver as StateHolder).render(p2, nested, p1, ComposeHelpers.updateChangedFlags(flags) or 1)
            6 -> (receiver as LayerHost).layer(p2, nested as Function2<*, *, *>, p1, ComposeHelpers.updateChangedFlags(flags or 1))
            7 -> OwnerContent.provide(receiver as Owner, p2 as PlatformSettings, nested as Function2<*, *, *>, p1, ComposeHelpers.updateChangedFlags(flags or 1))
            8 -> ListFormatter.format(receiver as Screen, p2 as Layer, nested as Function2<*, *, *>, p1, ComposeHelpers.updateChangedFlags(flags or 1))
            // Kinds 9 to 11 pass flags with its low bit set but skip updateChangedFlags entirely.
            9 -> (receiver as CardSection).render(p2 as ComposableContent, nested as Function2<*, *, *>, p1, flags or 1)
            10 -> SectionList.render(receiver as List<*>, p2 as ComposableContent, nested as Function2<*, *, *>, p1, flags or 1)
            11 -> (receiver as Renderer).render(p2 as ComposableContent, nested as Function2<*, *, *>, p1, flags or 1)
            else -> {
                // Masking with 0xb keeps bits 0, 1 and 3; only a result of exactly 2, e.g. changed
                // 2 or 0x12, lets a skipping composer jump to the group end, while changed 3 or 10
                // always renders.
                if ((changed and 0xb) == 2) {
                    // The cast assumes a ComposerImpl; any other Composer throws
                    // ClassCastException, but only on this path.
                    val composerImpl = p1 as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (receiver as HeaderHolder).content.render(p2 as String, nested as Function2<*, *, *>, p1, flags shr 3 and 0x70 or 0x200)
            }
        }
    }
}
