// Stand-in for the minified class xd0.u_2: code that the minifier pulled out of the inline expansion of
// Compose's Layout (and Box, Row, Column ...) into shared helpers. Only the members called; each does what
// that expansion does, through the public androidx.compose.runtime.Composer API:
//   u: the compound-key-hash update (updateRememberedValue, then apply with the setter),
//   z: the modifier materializer called with a SkippableUpdater, then startReplaceableGroup(key),
//   A: the closing calls, one per flag: endNode() for true, endReplaceableGroup() for false.
//   i: two startReplaceableGroup calls, then rememberedValue() (a remember's lookup).
package xd0;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class u_2 {
    private u_2() {}

    /** composer.updateRememberedValue(remembered); composer.apply(value, setter). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void u(Object remembered, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, setter);
    }

    /** materializer(SkippableUpdater(composer), composer, changed); composer.startReplaceableGroup(key). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void z(Composer composer, Function3 materializer, Composer invokeComposer, Integer changed, int key) {
        materializer.invoke(LayoutStandIn.skippableUpdater(composer), invokeComposer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Ends four groups in order: endNode() where the flag is true, endReplaceableGroup() where false. */
    public static void A(Composer composer, boolean node1, boolean node2, boolean node3, boolean node4) {
        end(composer, node1);
        end(composer, node2);
        end(composer, node3);
        end(composer, node4);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) composer.endNode(); else composer.endReplaceableGroup();
    }

    /** i: opens groups k1 and k2, then returns composer.rememberedValue() (a remember's lookup). */
    public static Object i(Composer composer, int k1, int k2) {
        composer.startReplaceableGroup(k1);
        composer.startReplaceableGroup(k2);
        return composer.rememberedValue();
    }
}
