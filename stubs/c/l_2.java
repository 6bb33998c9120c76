// Stand-in for the minified class c.l_2: code that the minifier pulled out of the inline expansion of
// Compose's Column (as xd0.u_2's A closes a Column with four groups, this closes one with three). Only the
// member called, through the public androidx.compose.runtime.Composer API:
//   p: the closing calls, one per flag: endNode() for true, endReplaceableGroup() for false.
package c;

import androidx.compose.runtime.Composer;

public final class l_2 {
    private l_2() {}

    /** Ends three groups in order: endNode() where the flag is true, endReplaceableGroup() where false. */
    public static void p(Composer composer, boolean node1, boolean node2, boolean node3) {
        end(composer, node1);
        end(composer, node2);
        end(composer, node3);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) composer.endNode(); else composer.endReplaceableGroup();
    }
}
